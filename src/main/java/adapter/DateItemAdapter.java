/*
 * Binds one date cell of a list: the item is cast to AlarmAddDateBean, its date text goes into
 * item_date, and isSelect picks the cell's oval background and text colour.
 */
package adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.bean.AlarmAddDateBean;

import util.DensityUtil;
import ui.EmptyStateAdapter;

public final class DateItemAdapter extends EmptyStateAdapter {
    public DateItemAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        AlarmAddDateBean bean = (AlarmAddDateBean) item;
        holder.setText(R.id.item_date, bean.date);
        TextView view = holder.getView(R.id.item_date);
        Drawable drawable;
        // Selected cells get a solid green oval with white text; unselected ones get a 0.5dp grey
        // outline with text in the same grey, so only the selection shows as filled.
        if (bean.isSelect) {
            drawable = new DrawableCreator.Builder().setShape(DrawableCreator.Shape.Oval).setSolidColor(Color.parseColor("#25B195")).build();
            holder.setTextColor(R.id.item_date, Color.parseColor("#FFFFFF"));
        } else {
            drawable = new DrawableCreator.Builder().setShape(DrawableCreator.Shape.Oval).setStrokeColor(Color.parseColor("#B4B5BB")).setStrokeWidth(DensityUtil.dpToPx(0.5f)).build();
            holder.setTextColor(R.id.item_date, Color.parseColor("#B4B5BB"));
        }
        view.setBackground(drawable);
    }
}
