/*
 * Binds rows of one of two kinds, chosen once in the constructor. Kind 0 shows alarms from
 * AlarmBean; any other kind shows to-dos from TaskBean. The kind also picks the row layout passed
 * to the base adapter. convert fills each row from its bean and then wires the row's tap targets
 * to the listener fields, which callers may set before or after binding.
 */
package adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.bean.AlarmBean;
import com.lorvitra.naozhongfengziii.bean.TaskBean;

import listener.OnItemChildClickListener;
import listener.OnItemClickListener;
import listener.OnItemSwitchListener;
import loadmore.BaseLoadMoreAdapter;

/**
 * Kind 0: alarm rows (item_home). Kind 1: to-do rows (item_task).
 */
public final class AlarmListAdapter extends BaseLoadMoreAdapter {
    /**
     * Fixed for the adapter's life, since the layout given to super can't change; convert casts
     * each item by it, so an item of the other bean type throws ClassCastException.
     */
    public final int kind;
    public OnItemSwitchListener switchListener;
    public OnItemChildClickListener listener;

    public AlarmListAdapter(int kind) {
        super(kind == 0 ? R.layout.item_home : R.layout.item_task);
        this.kind = kind;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setItemSwitchListener(OnItemSwitchListener listener) {
        this.switchListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        if (kind == 0) {
            AlarmBean bean = (AlarmBean) item;
            // Same 12-hour form as the home header: noon is 12 PM, midnight 12 AM.
            String mins = bean.minute >= 10 ? String.valueOf(bean.minute) : "0" + bean.minute;
            // Hours 0 and 12 both map to 12. For example, hour 0 and minute 5 give "12:05" with
            // AM, and hour 13 gives "1:05" with PM.
            holder.setText(R.id.tv_time, (bean.hour % 12 == 0 ? 12 : bean.hour % 12) + ":" + mins);
            holder.setText(R.id.tv_time_type, bean.hour >= 12 ? "PM" : "AM");
            holder.setText(R.id.tv_title, bean.label == null ? "" : bean.label);
            // Days are numbered 1 = 日 .. 7 = 六, as in the add screen.
            StringBuilder week = new StringBuilder();
            if (bean.repeatDays != null) {
                for (int day : bean.repeatDays) {
                    if (day >= 1 && day <= 7) {
                        // Each valid day adds one character, with a space before every entry but
                        // the first. For example, repeatDays {2, 4} gives "周一 周三"; values outside
                        // 1..7 are skipped.
                        week.append(week.length() == 0 ? "周" : " 周").append("日一二三四五六".charAt(day - 1));
                    }
                }
            }
            holder.setText(R.id.tv_week, week);
            holder.setImageResource(R.id.iv_enabled, bean.enabled ? R.mipmap.ic_home_alarm_item_on : R.mipmap.ic_home_alarm_item_un);
            // The handler is set again on each bind, so a recycled row never keeps the previous
            // item's handler. The position is read at tap time, and -1 means the row is no longer
            // bound, so that tap is ignored.
            holder.getView(R.id.iv_enabled).setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position >= 0 && switchListener != null) {
                    switchListener.onItemSwitchChanged(this, v, position);
                }
            });
        } else {
            TaskBean bean = (TaskBean) item;
            String time = bean.time;
            holder.setText(R.id.tv_title, bean.title);
            holder.setText(R.id.tv_remark, bean.remark);
            // Only the first 16 characters of a longer time are shown; a null or shorter value is
            // shown unchanged.
            holder.setText(R.id.tv_time, time != null && time.length() > 16 ? time.substring(0, 16) : time);
            // Done rows: full tick and greyed text; open rows: a faint tick to tap.
            float alpha = bean.isSuccess ? 0.4f : 1f;
            holder.getView(R.id.tv_title).setAlpha(alpha);
            holder.getView(R.id.tv_remark).setAlpha(alpha);
            holder.getView(R.id.tv_time).setAlpha(alpha);
            holder.setImageResource(R.id.ivSuccess, R.mipmap.ic_task_item_right);
            holder.getView(R.id.ivSuccess).setAlpha(bean.isSuccess ? 1f : 0.3f);
            // Delete and tick share one handler, so the receiver tells them apart by the view
            // passed in.
            View.OnClickListener click = v -> {
                int position = holder.getBindingAdapterPosition();
                if (position >= 0 && listener != null) {
                    listener.onItemChildClick(this, v, position);
                }
            };
            holder.getView(R.id.ivDelete).setOnClickListener(click);
            holder.getView(R.id.ivSuccess).setOnClickListener(click);
        }
    }
}
