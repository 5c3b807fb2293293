/*
 * Adapter base that keeps its load-more listener inside a LoadMoreState created per adapter, so
 * the same listener can serve the empty view's retry.
 */
package loadmore;

import app.dispatch.LoadMoreState;
import ui.EmptyStateAdapter;

/**
 * Adapter with a load-more state; its listener (state.data) also serves the empty view's retry.
 */
public abstract class BaseLoadMoreAdapter extends EmptyStateAdapter {
    public final LoadMoreState loadMoreState = LoadMoreState.create();

    public BaseLoadMoreAdapter(int layoutId) {
        super(layoutId);
        // Gives the state a reference back to this adapter.
        loadMoreState.adapter = this;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreState.data = listener;
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        // Casts whatever is stored in data, so only a listener should ever be placed there.
        return (OnLoadMoreListener) loadMoreState.data;
    }
}
