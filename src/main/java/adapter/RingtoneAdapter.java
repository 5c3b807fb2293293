/*
 * Shows each ringtone's title, plus a check flag on the row whose index in the adapter data equals
 * selectedPosition; that field starts at 0, so the first row is flagged until it is set.
 */
package adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.bean.RingtoneBean;

import ui.EmptyStateAdapter;

public final class RingtoneAdapter extends EmptyStateAdapter {
    public int selectedPosition;

    public RingtoneAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        RingtoneBean bean = (RingtoneBean) item;
        holder.setText(R.id.text_title, bean.title);
        int position = -1;
        if (!data.isEmpty()) {
            position = data.indexOf(bean);
        }
        holder.setVisible(R.id.image_select_flag, selectedPosition == position);
    }
}
