/*
 * Shows the cashier counter: a tab row of goods categories, a pull-to-refresh goods list and a
 * bottom bar summing up the cart held by the CashManager singleton. CashCounterPresenter is given
 * this fragment as its CashierView and answers through setTabNameData, noTab, setListAdapter,
 * showNone and the failure callbacks. Tab selection, pull-down and reaching the last row are
 * forwarded to the presenter. Cart changes come from the adapter through carChanged or as EventBus
 * messages, and both repaint the bottom bar from CashManager; the cart is emptied when the
 * fragment's view is destroyed.
 */
package com.welbetia.dorm.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.CashCategoryInfo;
import com.welbetia.dorm.bean.result.GoodsBean;
import com.welbetia.dorm.control.CashManager;
import com.welbetia.dorm.mvp.presenters.impl.CashCounterPresenter;
import com.welbetia.dorm.mvp.views.CashierView;
import com.welbetia.dorm.ui.activity.CashierCheckoutActivity;
import com.welbetia.dorm.ui.activity.CashierHistoryOrderActivity;
import com.welbetia.dorm.ui.adapter.CashCounterAdapter;
import com.welbetia.dorm.ui.widget.DesignToolbar;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收银台主界面
 *
 */
public class CashCounterFragment extends BaseCommonFragment implements CashierView, View.OnClickListener, CashCounterAdapter.OnCarChangedListener {
    public static final String EVENT_EXTRA = "event_extra";
    public static final String BUNDLESIZE = "bundle_size";
    protected TabLayout mTablayoutTab;

    protected RelativeLayout mRlayoutBottom;

    protected Button mBtnCheckout;

    protected RelativeLayout mRlayoutCar;

    protected ImageView mIvCar;

    protected TextView mTvNum;

    protected TextView mTvAmount;

    protected CashCounterPresenter mPresenter;

    protected CashCounterAdapter mAdapter;

    private PullToRefreshListView mPullRefreshListView;

    /**
     * Builds the fragment with an empty argument bundle; getBundleExtras reads nothing from it.
     */
    public static CashCounterFragment newInstance() {
        Bundle args = new Bundle();
        CashCounterFragment fragment = new CashCounterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
    }

    @Override
    public void initPresenter() {
        // The presenter holds this fragment as its view, so later calls on mPresenter report back
        // through the CashierView methods below.
        mPresenter = new CashCounterPresenter(this);
    }

    @Override
    public void assignViews(View view) {
        mTablayoutTab = (TabLayout) view.findViewById(R.id.tablayout_tab);
        mRlayoutBottom = (RelativeLayout) view.findViewById(R.id.rlayout_bottom);
        mBtnCheckout = (Button) view.findViewById(R.id.btn_checkout);
        mRlayoutCar = (RelativeLayout) view.findViewById(R.id.rlayout_car);
        mIvCar = (ImageView) view.findViewById(R.id.iv_car);
        mTvNum = (TextView) view.findViewById(R.id.tv_num);
        mTvAmount = (TextView) view.findViewById(R.id.tv_amount);
        mPullRefreshListView = (PullToRefreshListView) view.findViewById(R.id.rl_pullrefresh);
    }

    @Override
    public void initWidgets() {
       initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        // Category names arrive later through setTabNameData or noTab; carChanged then paints the
        // bottom bar from whatever the cart already holds.
        mPresenter.initTabName();
        carChanged();
    }

    @Override
    public void registerListener() {
        mBtnCheckout.setOnClickListener(this);
        mToolbar.setOnRightMenuClickListener(new DesignToolbar.OnRightMenuClickListener() {
            @Override
            public void onRightClick() {
                startActivity(new Intent(getActivity(),CashierHistoryOrderActivity.class));
            }
        });
        mTablayoutTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The position is handed to the presenter before setOnTabChanged, which takes no
                // argument of its own.
                final int position = tab.getPosition();
                mPresenter.setCurrentPosition(position);
                mPresenter.setOnTabChanged();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Pulling down reloads the list and reaching the last row asks for more; the callbacks
        // below close the refresh indicator with onRefreshComplete.
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList();
            }
        });
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                mPresenter.requestMoreList();
            }
        });

    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_cash_counter;
    }

    @Override
    public boolean isBindEventBus() {
        // Returning true asks the base fragment to bind EventBus, which onEventBusListener depends
        // on.
        return true;
    }

    @Override
    public void setTabNameData(List<CashCategoryInfo.CategoryItem> tabList) {
        // Existing tabs are removed first so a repeated call replaces the categories instead of
        // appending; an empty list leaves no tabs.
        mTablayoutTab.removeAllTabs();
        for (int i = 0;i<tabList.size();i++){
            mTablayoutTab.addTab(mTablayoutTab.newTab().setText(tabList.get(i).getCate_name()));
        }
    }

    @Override
    public void noTab() {
        mTablayoutTab.setVisibility(View.GONE);
    }

    @Override
    public void showNone(boolean isSohw) {
        // True puts the loading view into its failed state, false into its success state.
        if (isSohw){
            mLoadingView.failed();
        }else{
            mLoadingView.success();
        }
    }

    @Override
    public void setListAdapter(final List<GoodsBean> currentDatas) {
        // Closing the indicator is posted to the list view, so it runs on a later pass of the main
        // loop rather than inside this call.
        mPullRefreshListView.post(new Runnable() {
            @Override
            public void run() {
                mPullRefreshListView.onRefreshComplete();
            }
        });
        // The adapter is built once, with this fragment as its cart listener; later results go
        // through setDataChanged on the same adapter.
        if (mAdapter == null) {
            mAdapter = new CashCounterAdapter(currentDatas);
            mAdapter.setChangedListener(this);
            mPullRefreshListView.setAdapter(mAdapter);
        } else {
            mAdapter.setDataChanged(currentDatas);
        }

    }

    @Override
    public void requestFailed() {
        mPullRefreshListView.onRefreshComplete();
        mLoadingView.failed();
    }

    /**
     * Only the indicator is closed here; the items passed in are not handed to the adapter.
     */
    @Override
    public void loadMoreSuccess(List<GoodsBean> currentDatas) {
        mPullRefreshListView.onRefreshComplete();
    }

    @Override
    public void loadMoreFailed() {
        mPullRefreshListView.onRefreshComplete();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the shared cart with the view, so a later visit starts with no goods and a zero
        // total.
        CashManager.getInstance().clear();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_checkout:
                // Checkout opens only when the cart holds at least one line; otherwise a toast
                // asks the user to add goods first.
                if (CashManager.getInstance().getCarList().size() != 0) {
                    startActivity(new Intent(mActivity, CashierCheckoutActivity.class));
                } else {
                    ToastUtil.showMessage(mActivity, "请先添加商品！");
                }
                break;
        }
    }

    @Override
    public void carChanged() {
        // Rebuilt entirely from CashManager: hidden for an empty cart, otherwise the total amount
        // goes through the amount_not_unit format and the total count is shown as plain text.
        mRlayoutBottom.setVisibility(CashManager.getInstance().getCarList().size() == 0 ? View.GONE : View.VISIBLE);
        mTvAmount.setText(String.format(StringHelper.ls(R.string.amount_not_unit),CashManager.getInstance().getTotalAmount()));
        mTvNum.setText(CashManager.getInstance().getTotalCount() + "");

    }

    /**
     * Runs on the main thread because it touches views. Tag 1004 redraws the current rows and the
     * cart summary; tag 1005 drops the presenter's data and loads the list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusListener(MessageEvent item) {
        if (item.getTag() == 1004) {
            mAdapter.notifyDataSetChanged();
            carChanged();

        } else if (item.getTag() == 1005) {
            mPresenter.clearAll();
            mPresenter.requestList();
        }
    }
}
