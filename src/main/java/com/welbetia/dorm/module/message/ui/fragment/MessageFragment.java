/*
 * Shows a refreshable list of MessageInfo items fetched through MessagePresenter, with this
 * fragment serving as the presenter's view through requestSuccess and requestFailed. The first
 * load waits until the fragment becomes visible. It repeats on each later visibility until a
 * non-empty result sets isLoaded. A swipe-down refresh reloads the messages and posts an EventBus
 * event, while reaching the last list item asks the presenter for more.
 */
package com.welbetia.dorm.module.message.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.module.message.bean.MessageInfo;
import com.welbetia.dorm.module.message.mvp.presenter.MessagePresenter;
import com.welbetia.dorm.module.message.mvp.view.IMessageView;
import com.welbetia.dorm.module.message.ui.adapter.MessageAdapter;
import com.welbetia.dorm.utilty.SwipeListViewOnScrollListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends BaseCommonFragment implements IMessageView {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private PullToRefreshListView mPtlMessage;

    private MessageAdapter mAdapter;

    /**
     * Becomes true only after a non-empty result, so an empty first load is retried the next time
     * the fragment turns visible.
     */
    private boolean isLoaded = false;

    private MessagePresenter mPresenter;

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_msg_message;
    }

    @Override
    public void initPresenter() {
        if (mPresenter == null) mPresenter = new MessagePresenter(this);
    }

    @Override
    public void requestSuccess(List<MessageInfo> data) {
        // Null or empty data still reaches the adapter below; only the loading view switches to
        // its failed state.
        if (data == null || data.size() == 0) {
            mLoadingView.failed();
        } else {
            mLoadingView.success();
            isLoaded = true;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mPtlMessage.onRefreshComplete();
        // The adapter is built once on the first result; later results, from refresh or
        // requestMore, replace its data through setDataChanged.
        if (mAdapter == null) {
            mAdapter = new MessageAdapter(data);
            mPtlMessage.setAdapter(mAdapter);
        } else {
            mAdapter.setDataChanged(data);
        }
    }

    @Override
    public void requestFailed() {
        // If an adapter already exists, its items stay on screen and only the refresh indicators
        // are stopped.
        if (mAdapter == null) {
            mLoadingView.failed();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mPtlMessage.onRefreshComplete();
    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    public void initWidgets() {

    }

    @Override
    public void assignViews(View rootView) {
        mSwipeRefreshLayout = (SwipeRefreshLayout) fvById(rootView, R.id.swipe_refresh);
        mPtlMessage = (PullToRefreshListView) fvById(rootView, R.id.ptl_message);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color, R.color.main_color,
                R.color.main_color, R.color.main_color);
        mPtlMessage.setOnScrollListener(new SwipeListViewOnScrollListener(mSwipeRefreshLayout));
    }

    @Override
    public void registerListener() {
        // A refresh both reloads the messages and posts a MessageEvent carrying 1024 on the
        // default EventBus, even though this fragment reports false from isBindEventBus.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.requestMessage();
            EventBus.getDefault().post(new MessageEvent<>(1024));
        });
        mPtlMessage.setOnLastItemVisibleListener(() -> mPresenter.requestMore());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isLoaded) {
            lazyLoad();
        }
    }

    /**
     * setUserVisibleHint can run before initPresenter, so the presenter is created here if absent;
     * both null checks keep a single instance.
     */
    private void lazyLoad() {
        if (mPresenter == null) mPresenter = new MessagePresenter(this);
        mPresenter.requestMessage();
    }
}
