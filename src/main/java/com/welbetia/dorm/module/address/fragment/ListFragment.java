/*
 * Base for the address list screens: it inflates fragment_list, takes the ListView inside the
 * PullToRefreshListView and installs the adapter the subclass builds in createAdapter. The
 * subclass's refreshData runs once from initWidgets and again on every pull-to-refresh. Event-bus
 * binding is turned off for these screens.
 */
package com.welbetia.dorm.module.address.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.ui.widget.refresh.PullToRefreshListView;

public abstract class ListFragment extends BaseCommonFragment {

    protected PullToRefreshListView mPullToRefreshListView;
    protected ListView mListView;
    /**
     * Subclasses cast this field back to their own adapter type, so createAdapter must return that
     * type or those casts fail.
     */
    protected ListAdapter mAdapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_list;
    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void assignViews(View rootView) {
        mPullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.list);
        mListView = mPullToRefreshListView.getRefreshView();
        mAdapter = createAdapter();
        mListView.setAdapter(mAdapter);
    }

    protected abstract ListAdapter createAdapter();

    @Override
    public void registerListener() {
        mPullToRefreshListView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    /**
     * Nothing in this class stops the refresh indicator. Both subclasses call setRefreshing(false)
     * themselves when their data is applied.
     */
    protected abstract void refreshData();

    @Override
    public void initPresenter() {

    }

    @Override
    public void initWidgets() {
        // First load happens here with the same method as pull-to-refresh, so the first display
        // and a refresh behave the same way.
        refreshData();
    }
}
