package com.welbetia.dorm.ui.widget.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

import com.welbetia.dorm.R;

/**
 * 下拉刷新（SwipeRefreshLayout）+ 滑到底部加载更多
 */
public abstract class PullToRefreshBase<T extends View> extends SwipeRefreshLayout {

    protected T mRefreshView;
    protected OnLoadListener mOnLoadListener;
    protected boolean mHasMoreItems = false;
    /**
     * Stops repeated onLoad calls while a page is pending. Only onLoadFailed() or
     * setRefreshing(false) clears it.
     */
    protected boolean mIsLoading = false;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.main_color);
        // This runs inside the superclass constructor, before subclass fields are initialised, so
        // implementations must not use their own fields.
        mRefreshView = createRefreshView(context, attrs);
        addView(mRefreshView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshView(Context context, AttributeSet attrs);

    public T getRefreshView() {
        return mRefreshView;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mOnLoadListener = listener;
    }

    public void setHasMoreItems(boolean hasMoreItems) {
        mHasMoreItems = hasMoreItems;
    }

    /**
     * 加载结束（成功或失败），允许再次加载更多
     */
    public void onLoadFailed() {
        mIsLoading = false;
    }

    protected void loadMore() {
        // Load-more needs a listener and setHasMoreItems(true), which defaults to false. It is
        // skipped during a pull refresh.
        if (mOnLoadListener != null && mHasMoreItems && !mIsLoading && !isRefreshing()) {
            mIsLoading = true;
            mOnLoadListener.onLoad();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Ending the refresh also ends any load-more, so one setRefreshing(false) closes either
        // kind of load.
        if (!refreshing) {
            mIsLoading = false;
        }
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
