/*
 * Holds the load-more footer state for a BaseAlarmAdapter. adapter is the list adapter, data the
 * OnLoadMoreListener, loading the switch that enables load-more, and status the footer phase.
 * refresh turns loading on and, when load-more first becomes possible, sets status 1 and inserts
 * the footer. onScrolled, or a footer click in ClickDispatcher, moves status 1 to 2 and fires the
 * listener. The same type also serves as a Result, reading status as code, loading as success,
 * data as a String message and adapter as a ValueSet. Each caller must store the field types of
 * the role it uses.
 */
package app.dispatch;

import android.view.View;

import adapter2.BaseAlarmAdapter;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

import loadmore.OnLoadMoreListener;

import valueset.ValueSetBuilder;
import valueset.ValueSetImpl;

public final class LoadMoreState implements Result {
    public Object adapter;
    public Object data;
    public boolean loading;
    public int status;

    /**
     * Starts with status -1, so neither onScrolled nor the footer click acts until status becomes
     * 1.
     */
    public static LoadMoreState create() {
        LoadMoreState state = new LoadMoreState();
        state.loading = false;
        state.status = -1;
        state.data = null;
        state.adapter = null;
        return state;
    }

    public boolean canLoadMore() {
        OnLoadMoreListener listener = (OnLoadMoreListener) this.data;
        // Needs a listener, loading set, and a non-empty item list. An empty list never offers
        // load-more.
        return listener != null && this.loading && !((BaseAlarmAdapter) this.adapter).data.isEmpty();
    }

    @Override
    public int code() {
        return this.status;
    }

    /**
     * Copies the object in its Result role. A null adapter is replaced by a freshly built
     * ValueSetImpl.
     */
    public LoadMoreState copy() {
        boolean loading = this.loading;
        int status = this.status;
        String data = (String) this.data;
        ValueSetImpl valueSet = (ValueSetImpl) this.adapter;
        if (valueSet == null) {
            valueSet = ValueSetBuilder.create().build();
        }
        LoadMoreState state = new LoadMoreState();
        state.loading = loading;
        state.status = status;
        state.data = data;
        state.adapter = valueSet;
        return state;
    }

    /**
     * The footer position is right after the last item, so 10 items give 10. It is -1 when the
     * adapter has an empty view.
     */
    public int getLastPosition() {
        BaseAlarmAdapter adapter = (BaseAlarmAdapter) this.adapter;
        if (!adapter.hasEmptyView()) {
            adapter.getClass();
            return adapter.data.size();
        }
        return -1;
    }

    @Override
    public boolean isSuccess() {
        return this.loading;
    }

    @Override
    public String message() {
        return (String) this.data;
    }

    public void onScrolled(int lastVisibleItemPosition) {
        // Fires only with status 1 and when the last visible position reaches getItemCount() - 1.
        // For example, an item count of 11 needs position 10 to be visible.
        if (!canLoadMore() || lastVisibleItemPosition < ((BaseAlarmAdapter) this.adapter).getItemCount() - 1 || this.status != 1 || this.status == 2) {
            return;
        }
        // Status 2 is set before posting, so later scroll events cannot fire the listener again.
        this.status = 2;
        BaseAlarmAdapter adapter = (BaseAlarmAdapter) this.adapter;
        View view = adapter.recyclerView;
        if (view != null) {
            view.post(new ActionRunnable(this, 0));
        } else {
            OnLoadMoreListener listener = (OnLoadMoreListener) this.data;
            if (listener != null) { listener.onLoadMore(); }
        }
    }

    /**
     * Compares load-more before and after loading is set. The first call that makes it possible
     * sets status 1 and inserts the footer. A call made once loading is already true finds no
     * change.
     */
    public void refresh() {
        boolean couldLoadMore = canLoadMore();
        this.loading = true;
        boolean canLoadMore = canLoadMore();
        BaseAlarmAdapter adapter = (BaseAlarmAdapter) this.adapter;
        if (couldLoadMore) {
            if (!canLoadMore) {
                adapter.notifyItemRemoved(getLastPosition());
            }
        } else if (canLoadMore) {
            this.status = 1;
            adapter.notifyItemInserted(getLastPosition());
        }
    }

    @Override
    public ValueSet values() {
        return (ValueSet) this.adapter;
    }
}
