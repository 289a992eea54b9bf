package com.welbetia.dorm.utilty;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AbsListView;

/**
 * 列表滚到顶部时才允许下拉刷新
 */
public class SwipeListViewOnScrollListener implements AbsListView.OnScrollListener {

    private final SwipeRefreshLayout mSwipeRefreshLayout;

    public SwipeListViewOnScrollListener(SwipeRefreshLayout swipeRefreshLayout) {
        mSwipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Position 0 alone is not enough, since the first row may be partly scrolled off; its top
        // must also reach the padding. An empty list counts as being at the top.
        boolean atTop = firstVisibleItem == 0
                && (view.getChildCount() == 0 || view.getChildAt(0).getTop() >= view.getPaddingTop());
        mSwipeRefreshLayout.setEnabled(atTop);
    }
}
