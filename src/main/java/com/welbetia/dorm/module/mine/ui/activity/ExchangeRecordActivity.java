package com.welbetia.dorm.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.result.ExchangeRecord;
import com.welbetia.dorm.module.mine.ui.adapter.ExchangeRecordAdapter;
import com.welbetia.dorm.mvp.presenters.impl.ExchangeRecordPresenter;
import com.welbetia.dorm.mvp.views.IExchangeRecordView;
import com.welbetia.dorm.utilty.SwipeListViewOnScrollListener;

import java.util.List;

/**
 * 店长资产交易记录
 */
public class ExchangeRecordActivity extends BaseCommonActivity implements IExchangeRecordView{

    private PullToRefreshListView mListView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ExchangeRecordAdapter mAdapter;
    private ExchangeRecordPresenter mPresenter;

    public static void start(Context context){
        Intent starter = new Intent(context, ExchangeRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void assignViews() {
        mListView = (PullToRefreshListView) fvById(R.id.lv_record);
        // Pull gestures on the list only load more at the end. Refresh from the top goes through
        // the SwipeRefreshLayout instead.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mSwipeRefreshLayout = (SwipeRefreshLayout) fvById(R.id.swipe_refresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color, R.color.main_color, R.color.main_color, R.color.main_color);
        // The scroll listener is given the swipe layout so the two pull gestures can be
        // coordinated.
        mListView.setOnScrollListener(new SwipeListViewOnScrollListener(mSwipeRefreshLayout));
    }

    @Override
    protected void registerListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads from the start.
                mPresenter.requestRecord();
            }
        });
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks the presenter for the next page.
                mPresenter.requestMoreRecord();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // the pull-to-refresh list counts its header as the first position
                ExchangeRecordDetailActivity.start(ExchangeRecordActivity.this,
                        (ExchangeRecord) mAdapter.getItem(position-1));
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ExchangeRecordPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.requestRecord();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Both refresh indicators are stopped whichever gesture started the request.
     */
    @Override
    public void requestSuccess(List<ExchangeRecord> list) {
        mListView.onRefreshComplete();
        mSwipeRefreshLayout.setRefreshing(false);
        // The adapter is created on the first success; later results only swap its list.
        if (mAdapter==null){
            mAdapter = new ExchangeRecordAdapter(list);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setDataChanged(list);
        }
        mLoadingView.success();
    }

    @Override
    public void requestFailed() {
        mSwipeRefreshLayout.setRefreshing(false);
        mListView.onRefreshComplete();
        mLoadingView.failed();
    }

    @Override
    public void showLoadingView(String title) {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showToast(String title) {

    }

    @Override
    public void showToast(int resourceId) {

    }
}
