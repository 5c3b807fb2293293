package ui;

import android.view.View;

import loadmore.BaseLoadMoreAdapter;
import loadmore.OnLoadMoreListener;

/**
 * Click on the empty view's text: retries the load through the adapter's load-more listener.
 */
public final class EmptyClickListener implements View.OnClickListener {
    public final EmptyStateAdapter adapter;
    public final int retryType;

    public EmptyClickListener(EmptyStateAdapter adapter, int retryType) {
        this.adapter = adapter;
        this.retryType = retryType;
    }

    @Override
    public void onClick(View view) {
        if (adapter instanceof BaseLoadMoreAdapter) {
            OnLoadMoreListener listener = ((BaseLoadMoreAdapter) adapter).getOnLoadMoreListener();
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }
}
