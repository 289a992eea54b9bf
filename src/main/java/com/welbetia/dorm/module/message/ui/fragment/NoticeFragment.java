/*
 * Shows a list of NoticeInfo items from NoticePresenter and opens a notice when it is tapped.
 * Loading waits until the fragment is visible and is retried on later visibility until a non-empty
 * result arrives. Refresh comes from the SwipeRefreshLayout and paging from the last-item
 * listener. A tap marks the notice read locally and opens it in NoticeDetailActivity or a web
 * view, depending on its open type. It also sends the access to the server by notice id.
 */
package com.welbetia.dorm.module.message.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.module.message.bean.NoticeInfo;
import com.welbetia.dorm.module.message.mvp.presenter.NoticePresenter;
import com.welbetia.dorm.module.message.mvp.view.INoticeView;
import com.welbetia.dorm.module.message.ui.activity.NoticeDetailActivity;
import com.welbetia.dorm.module.message.ui.adapter.NoticeAdapter;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.SwipeListViewOnScrollListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeFragment extends BaseCommonFragment implements INoticeView {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private PullToRefreshListView mPtlMessage;

    private NoticeAdapter mAdapter;

    private NoticePresenter mPresenter;

    /**
     * Set only by a non-empty result; it gates lazyLoad in setUserVisibleHint, so empty first
     * loads are retried on the next visibility.
     */
    private boolean isLoaded = false;

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_msg_notice;
    }

    @Override
    public void initPresenter() {
        if (mPresenter == null) mPresenter = new NoticePresenter(this);
    }

    @Override
    public void requestSuccess(List<NoticeInfo> data) {
        // Null or empty data shows the failed state, leaves isLoaded false, and is still handed to
        // the adapter below.
        if (data == null || data.size() == 0) {
            mLoadingView.failed();
        } else {
            mLoadingView.success();
            isLoaded = true;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mPtlMessage.onRefreshComplete();
        // Created on the first result only; later pages or refreshes replace its contents through
        // setDataChanged.
        if (mAdapter == null) {
            mAdapter = new NoticeAdapter(data);
            mPtlMessage.setAdapter(mAdapter);
        } else {
            mAdapter.setDataChanged(data);
        }
    }

    @Override
    public void requestFailed() {
        // A failure after a list exists keeps that list visible and only ends the refresh
        // animations.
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
        // Mode.DISABLED turns off the list's own pull gestures, leaving refresh to the enclosing
        // SwipeRefreshLayout and paging to the last-item listener.
        mPtlMessage.setMode(PullToRefreshBase.Mode.DISABLED);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color, R.color.main_color,
                R.color.main_color, R.color.main_color);
        mPtlMessage.setOnScrollListener(new SwipeListViewOnScrollListener(mSwipeRefreshLayout));
    }

    @Override
    public void registerListener() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.requestMessage();
            EventBus.getDefault().post(new MessageEvent<>(1024));
        });
        mPtlMessage.setOnLastItemVisibleListener(() -> mPresenter.requestMore());
        mPtlMessage.setOnItemClickListener((parent, view, position, id) -> {
            // the list header occupies position 0
            NoticeInfo item = (NoticeInfo) mAdapter.getItem(position - 1);
            // The read flag is set on the local item before the notice opens, and
            // notifyDataSetChanged below redraws the row with that state.
            item.setHas_read(1);
            // Open type 0 opens the in-app detail screen by notice id; any other value loads the
            // item's URL in WebViewActivity.
            if (item.getOpen_type() == 0) {
                NoticeDetailActivity.start(getActivity(), item.getNotice_id());
            } else {
                WebViewActivity.start(getActivity(), item.getUrl(), "", true);
            }
            mAdapter.notifyDataSetChanged();
            // The notice id goes out as a string. The request runs on the io scheduler and reports
            // on the main thread. Its callbacks take no action, so the local read flag stays set
            // whatever the server answers.
            HttpClientManager.getInstance().getFaceSignService()
                    .accessInfoUpdate(OkParamManager.accessInfoUpdate("" + item.getNotice_id()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<OnlyStatusResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(OnlyStatusResult onlyStatusResult) {

                        }
                    });
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isLoaded) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // Visibility can arrive before initPresenter, so the presenter is created here if needed;
        // both null checks leave a single instance.
        if (mPresenter == null) mPresenter = new NoticePresenter(this);
        mPresenter.requestMessage();
    }

}
