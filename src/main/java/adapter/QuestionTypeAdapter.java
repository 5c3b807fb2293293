/*
 * Binds one row for each unlock-task key string. A switch maps the key to a title, an icon and a
 * description, and the row's rounded background shows whether the key equals the public
 * selectedType field. convert reads selectedType at bind time, so a change to it shows only on
 * rows bound after the change.
 */
package adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.lorvitra.naozhongfengziii.R;

import util.DensityUtil;
import util.DrawableUtil;
import ui.EmptyStateAdapter;

/**
 * Lists unlock-task keys; selectedType holds the key drawn as chosen.
 */
public final class QuestionTypeAdapter extends EmptyStateAdapter {
    public String selectedType;

    public QuestionTypeAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        String key = (String) item;
        TextView view = holder.getView(R.id.text_title);
        LinearLayout layout = holder.getView(R.id.layout_item);
        // Only the three keys below fill the row; any other key leaves the title, icon and
        // description as the holder last had them.
        switch (key) {
            case "question_shake": {
                view.setText("大力摇晃");
                DrawableUtil.setCompoundDrawable(view, R.mipmap.ic_alarm_task2);
                holder.setText(R.id.text_desc, "大脑热身必选");
                break;
            }
            case "question_math": {
                view.setText("数学计算");
                DrawableUtil.setCompoundDrawable(view, R.mipmap.ic_alarm_task1);
                holder.setText(R.id.text_desc, "大脑热身必选");
                break;
            }
            case "question_none": {
                view.setText("无解锁任务");
                DrawableUtil.setCompoundDrawable(view, R.mipmap.ic_alarm_task6);
                holder.setText(R.id.text_desc, "不设置解锁任务");
                break;
            }
        }
        Drawable drawable;
        // TextUtils.equals handles a null selectedType, which highlights nothing.
        if (TextUtils.equals(selectedType, key)) {
            // A selected row gets a pale green fill with a green 0.5dp stroke, and an unselected
            // row gets white with a light grey stroke; both use 15dp corners, so only colour tells
            // them apart.
            drawable = new DrawableCreator.Builder().setSolidColor(Color.parseColor("#EBFBF8")).setStrokeColor(Color.parseColor("#25B195")).setStrokeWidth(DensityUtil.dpToPx(0.5f)).setCornersRadius(DensityUtil.dpToPx(15.0f)).build();
        } else {
            drawable = new DrawableCreator.Builder().setSolidColor(Color.parseColor("#FFFFFF")).setStrokeColor(Color.parseColor("#E4E4E6")).setStrokeWidth(DensityUtil.dpToPx(0.5f)).setCornersRadius(DensityUtil.dpToPx(15.0f)).build();
        }
        layout.setBackground(drawable);
    }
}
