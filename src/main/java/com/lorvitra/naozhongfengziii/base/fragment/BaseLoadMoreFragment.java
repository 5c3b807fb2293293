/*
 * Base for paged list fragments. init() calls initViewData, finds R.id.recycler inside the
 * binding, installs the subclass's adapter, wires load-more to onLoad, and registers with
 * EventDispatcher until onDestroyView. Subclasses start loading (initLoadData asks for page 1) and
 * report each page back through setListLoad, which keeps page in step with the last page shown.
 */
package com.lorvitra.naozhongfengziii.base.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvitra.naozhongfengziii.R;

import java.util.List;

import adapter2.BaseAlarmAdapter;
import common.EventDispatcher;
import loadmore.BaseLoadMoreAdapter;
import ui.EmptyStateAdapter;

/**
 * Fragment with a paged list in R.id.recycler. Subclasses give the adapter and load a page in
 * onLoad, handing the result to setListLoad. Registered for events while its view exists.
 */
public abstract class BaseLoadMoreFragment<VB extends ViewBinding> extends BaseBindFragment<VB> {
    public BaseAlarmAdapter listAdapter;
    /**
     * The last page passed to setListLoad; load-more requests page + 1.
     */
    public int page = 1;

    public abstract BaseAlarmAdapter getAdapter();

    public abstract void initViewData();

    public abstract void onLoad(int page);

    @Override
    public void init() {
        initViewData();
        // Works for any binding whose layout has a view with the id recycler, as
        // FragmentHomeBinding and FragmentTaskBinding do.
        RecyclerView recycler = mBinding.getRoot().findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        BaseAlarmAdapter adapter = getAdapter();
        listAdapter = adapter;
        if (adapter instanceof BaseLoadMoreAdapter) {
            // Next page; while the list is empty (the empty view's retry) page 1 again.
            ((BaseLoadMoreAdapter) adapter).setOnLoadMoreListener(() -> onLoad(adapter.data.isEmpty() ? 1 : page + 1));
        }
        recycler.setAdapter(adapter);
        EventDispatcher.getInstance().register(this);
    }

    public void initLoadData() {
        onLoad(1);
    }

    /** Page 1 replaces the list, later pages append; an empty list shows the empty view. */
    public void setListLoad(int page, List list) {
        // Stored even when list is null, so after setListLoad(3, null) the next load-more asks for
        // page 4.
        this.page = page;
        if (page == 1) {
            listAdapter.setList(list);
        } else if (list != null) {
            listAdapter.data.addAll(list);
            listAdapter.notifyDataSetChanged();
        }
        // The empty view needs the adapter to be attached to a RecyclerView and to be an
        // EmptyStateAdapter; otherwise an empty list just shows nothing.
        if (listAdapter.data.isEmpty() && listAdapter.recyclerView != null && listAdapter instanceof EmptyStateAdapter) {
            ((EmptyStateAdapter) listAdapter).showEmptyView(-1, page, "暂无数据");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in init, which runs once per created view, so each view
        // registers exactly once.
        EventDispatcher.getInstance().unregister(this);
    }
}
