/*
 * Callback with one method, run when more items should be loaded.
 */
package loadmore;

public interface OnLoadMoreListener {
    void onLoadMore();
}
