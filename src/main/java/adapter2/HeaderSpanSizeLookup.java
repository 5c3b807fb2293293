/*
 * Makes the adapter's empty, header, footer and load-more items span the whole grid row and leaves
 * every other item's width to the wrapped lookup. getSpanSize reads the view type at the position
 * from the adapter, then either returns the grid's span count or forwards the position to the
 * delegate.
 */
package adapter2;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseAlarmAdapter adapter;
    public final GridLayoutManager layoutManager;
    public final GridLayoutManager.SpanSizeLookup delegate;

    public HeaderSpanSizeLookup(BaseAlarmAdapter baseAlarmAdapter, GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        super();
        this.adapter = baseAlarmAdapter;
        this.layoutManager = layoutManager;
        this.delegate = spanSizeLookup;
    }

    @Override
    public final int getSpanSize(int position) {
        int itemViewType = this.adapter.getItemViewType(position);
        // 这些视图类型占满整行
        if (itemViewType != BaseAlarmAdapter.EMPTY && itemViewType != BaseAlarmAdapter.HEADER && itemViewType != BaseAlarmAdapter.FOOTER && itemViewType != BaseAlarmAdapter.LOAD_MORE) {
            return this.delegate.getSpanSize(position);
        }
        return this.layoutManager.getSpanCount();
    }
}
