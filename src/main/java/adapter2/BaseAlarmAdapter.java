/*
 * Adapter that inflates layoutId for every row and hands each item to the subclass's convert, with
 * one extra row kind for the empty layout. Whether the empty row shows depends on mEmptyLayout,
 * isEmptyLayoutShown and data together. getItemCount, getItemViewType and onBindViewHolder all ask
 * hasEmptyView, so changing any of those fields must be followed by a notify call to keep the
 * counts consistent. Row taps go to onItemClickListener with the row's current position.
 */
package adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import holder.EmptyHolder;
import listener.OnItemClickListener;

/**
 * List adapter on one row layout. While data is empty and the empty layout is shown, the list is
 * one EMPTY row holding mEmptyLayout.
 */
public abstract class BaseAlarmAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int HEADER = 268435729;
    public static final int LOAD_MORE = 268436002;
    public static final int FOOTER = 268436275;
    public static final int EMPTY = 268436821;

    public final int layoutId;
    public List data;
    public RecyclerView recyclerView;
    public OnItemClickListener onItemClickListener;
    public FrameLayout mEmptyLayout;
    public boolean isEmptyLayoutShown;

    public BaseAlarmAdapter(int layoutId, List data) {
        this.layoutId = layoutId;
        // data is never null, so the size and isEmpty calls below need no checks.
        this.data = data == null ? new ArrayList() : data;
    }

    public abstract void convert(BaseViewHolder holder, Object item);

    /** Copies the list into data and redraws. */
    public void setList(List list) {
        // Passing data itself keeps it and only redraws. Any other list is copied, so later
        // changes the caller makes to it don't reach data.
        if (list != data) {
            data = list == null ? new ArrayList() : new ArrayList(list);
        }
        notifyDataSetChanged();
    }

    /** Takes the list itself as data. */
    public void setNewData(List list) {
        // Unlike setList, this keeps the caller's list, so the caller's later changes show up
        // after the next notify call.
        data = list == null ? new ArrayList() : list;
        notifyDataSetChanged();
    }

    public boolean hasEmptyView() {
        return mEmptyLayout != null && isEmptyLayoutShown && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        return hasEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return hasEmptyView() ? EMPTY : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY) {
            // A view can have only one parent, so the shared empty layout is taken off its last
            // parent before a new holder wraps it.
            if (mEmptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            }
            return new EmptyHolder(mEmptyLayout);
        }
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION comes while the row is being removed or rebound, and such taps are
            // dropped.
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The empty row has no item; with empty data, data.get(position) would throw.
        if (holder.getItemViewType() != EMPTY) {
            convert(holder, data.get(position));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Full-width rows for the special view types in a grid.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            // The grid's current lookup is handed to the wrapper so it can still be consulted.
            grid.setSpanSizeLookup(new HeaderSpanSizeLookup(this, grid, grid.getSpanSizeLookup()));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
