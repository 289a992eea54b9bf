package com.welbetia.dorm.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.OrderBaseInfo;
import com.welbetia.dorm.bean.result.OrderDetialInfo;
import com.welbetia.dorm.bean.result.OrderListResult;
import com.welbetia.dorm.bean.result.PushMessage;
import com.welbetia.dorm.module.order.widget.OrderHeadView;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.activity.DormAndDrinkHistoryOrderActivity;
import com.welbetia.dorm.ui.activity.OrderDetailsActivity;
import com.welbetia.dorm.ui.adapter.TodayWaitOrderListAdapter;
import com.welbetia.dorm.ui.widget.loading.LoadingView;
import com.welbetia.dorm.utilty.NotificationCenter;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseCommonFragment implements View.OnClickListener, OrderHeadView.IShopOnlyPrintListener {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ListView mListView;
    private LoadingView mLoadingView;
    private TodayWaitOrderListAdapter mAdapter;

    /**
     * Shared by the adapter, reLoad and refreshOrderObserver; reLoad refills this same list in
     * place, and the observer removes entries from it.
     */
    private List<OrderBaseInfo> mOrderInfos = new ArrayList<>();
    /**
     * Set when a request is dispatched and cleared in every callback; while it is set, further
     * reLoad calls are dropped rather than queued.
     */
    private boolean isLoading;

    private Observer mHaveNewObserver;
    private Observer refreshOrderObserver;
    /**
     * Null until the first process click; refreshOrderObserver matches incoming order details
     * against this order's id.
     */
    private OrderBaseInfo mCurClickOrderInfo = null;
    private IUwaitingProcessCountListener mWaitingCountListener;
    private OrderHeadView mHeadView;

    public static OrderFragment newInstance() {
        Bundle args = new Bundle();
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered once the view exists and are unregistered only in onDestroy.
        initNotificationCenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                getActivity().finish();
                break;
            case R.id.btn_goto_history:
                startActivity(new Intent(getActivity(), DormAndDrinkHistoryOrderActivity.class));
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover a fragment destroyed before onViewCreated ever set the observers.
        if (mHaveNewObserver != null) {
            NotificationCenter.defaultCenter().removeObserver("kHaveNewOrder", mHaveNewObserver);
        }
        if (refreshOrderObserver != null) {
            NotificationCenter.defaultCenter().removeObserver("OB_REFRESH_ORDER", refreshOrderObserver);
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order;
    }

    @Override
    public void assignViews(View view) {
        mSwipeRefreshLayout = fvById(view, R.id.swipe_refresh);
        mLoadingView = fvById(view, R.id.loading_view);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.main_color,
                R.color.main_color,
                R.color.main_color,
                R.color.main_color);
        mListView = fvById(view, R.id.lv_order);


        mHeadView = new OrderHeadView(getActivity());
        mHeadView.setListener(this);
        mListView.addHeaderView(mHeadView);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initWidgets() {
        mAdapter = new TodayWaitOrderListAdapter(getActivity(),
                new TodayWaitOrderListAdapter.IUStartProcessButtonClickCallback() {
                    @Override
                    public void ProcessClick(OrderBaseInfo info) {
                        // Recounts the waiting orders right away, before the details screen opens
                        // with the "rootActivity" marker.
                        mAdapter.notifyDataSetChanged();
                        mCurClickOrderInfo = info;
                        waitingProcessCount();
                        OrderDetailsActivity.lunachAct(OrderFragment.this, info.getOrderId(), info.getShopType(), "rootActivity");
                    }
                });
        mListView.setAdapter(mAdapter);
        reLoad();
    }

    @Override
    public void getBundleExtras(Bundle extras) {
    }

    @Override
    public void registerListener() {
        mSwipeRefreshLayout.setOnRefreshListener(() ->
                {
                    reLoad();
                    mHeadView.refresh();
                }

        );
    }

    @Override
    public boolean isBindEventBus() {
        return true;
    }

    private void initNotificationCenter() {

        mHaveNewObserver = new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                // Null payloads are ignored; any non-null push triggers a full reload, and the
                // message content is not read.
                if (arg != null) {
                    PushMessage message = (PushMessage) arg;
                    OrderFragment.this.reLoad();
                }
            }
        };
        refreshOrderObserver = new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                if (arg != null) {
                    OrderDetialInfo orderInfo = (OrderDetialInfo) arg;
                    // Details for any order other than the last one opened are ignored.
                    if (mCurClickOrderInfo != null && orderInfo != null && mCurClickOrderInfo.getOrderId().equals(orderInfo.getOrderId())) {
                        // statuses 0, 1 and 11 keep the order in the list; any other status removes it
                        if (orderInfo.getStatus() == 0 || orderInfo.getStatus() == 1 || orderInfo.getStatus() == 11) {
                            // Status is updated on the shared list object itself, so the row
                            // redraws without a network call.
                            mCurClickOrderInfo.setStatus(orderInfo.getStatus());
                            mAdapter.notifyOrderDataSetChanged(mOrderInfos);
                        } else {
                            mOrderInfos.remove(mCurClickOrderInfo);
                            mAdapter.notifyOrderDataSetChanged(mOrderInfos);
                        }
                    } else if (orderInfo == null) {
                        mOrderInfos.remove(mCurClickOrderInfo);
                        mAdapter.notifyOrderDataSetChanged(mOrderInfos);
                    }
                }
            }
        };

        NotificationCenter.defaultCenter().addObserver("kHaveNewOrder", mHaveNewObserver);
        NotificationCenter.defaultCenter().addObserver("OB_REFRESH_ORDER", refreshOrderObserver);

    }

    private void reLoad() {
        if (!isLoading) {
            isLoading = true;
            // The dorm id is concatenated to an empty string to pass it as a text parameter.
            RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.
                    getTodoOrderListParam(UserAccount.currentAccount().getMerchantInfo().getRoleId().getDorm_id() + ""), "order/todolist", 100);
            // Tag 1002 identifies this request; each of the three callbacks clears isLoading and
            // stops the refresh spinner.
            BD.dispatchRequest(1002, requestBean, OrderListResult.class, new IResponseCallback() {
                @Override
                public void onSuccess(int tag, Object object) {
                    OrderListResult result = (OrderListResult) object;
                    mSwipeRefreshLayout.setRefreshing(false);
                    OrderListResult.OrderList list = result.getOrderList();
                    // Both branches clear the list first, so a missing or null order list shows as
                    // empty rather than keeping stale rows.
                    if (list != null && list.getOrderList() != null) {
                        mOrderInfos.clear();
                        mOrderInfos.addAll(list.getOrderList());
                    } else {
                        mOrderInfos.clear();
                        mAdapter.notifyOrderDataSetChanged(mOrderInfos);
                    }
                    mAdapter.notifyOrderDataSetChanged(mOrderInfos);
                    // An empty result goes to the loading view's failed state, whose text
                    // onlyPrint chooses.
                    if (mOrderInfos.size() == 0) {
                        mLoadingView.failed();
                    } else {
                        mLoadingView.success();
                    }
                    isLoading = false;
                    waitingProcessCount();
                }

                @Override
                public void onError(int tag, ErrorBean object) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    ErrorBean result = object;
                    ToastUtil.showMessage(getActivity(), result.getMsg());
                    isLoading = false;
                    mLoadingView.failed();
                }

                @Override
                public void onRegain() {
                    // The flag is cleared before retrying, otherwise the recursive reLoad would be
                    // dropped by its own guard.
                    mSwipeRefreshLayout.setRefreshing(false);
                    isLoading = false;
                    reLoad();
                }
            });
        }
    }

    /**
     * An order counts as waiting when its status is 0 and either paytype and paystatus are both 0,
     * or paytype is non-zero and paystatus is 10. For example, orders with (status, paytype,
     * paystatus) of (0,0,0), (0,1,10) and (0,1,0) give a count of 2. The count goes into the
     * static AppDelegate.unReadCount and then to the listener if one is set.
     */
    public void waitingProcessCount() {
        int waitingProcessCount = 0;
        for (OrderBaseInfo info : mOrderInfos
                ) {
            if (info.getStatus() == 0 && info.getPaytype() == 0 && info.getPaystatus() == 0) {
                waitingProcessCount++;
            } else if (info.getStatus() == 0 && info.getPaytype() != 0 && info.getPaystatus() == 10) {
                waitingProcessCount++;
            }
        }
        AppDelegate.unReadCount = waitingProcessCount;
        if (mWaitingCountListener != null) {
            mWaitingCountListener.waitingProcessCount(AppDelegate.unReadCount);
        }

    }

    /**
     * Can be set at any time; until then waitingProcessCount only updates AppDelegate.unReadCount.
     */
    public void setmWaitingCountListener(IUwaitingProcessCountListener mWaitingCountListener) {
        this.mWaitingCountListener = mWaitingCountListener;
    }

    public interface IUwaitingProcessCountListener {
        void waitingProcessCount(int count);
    }

    /**
     * Delivered on the main thread because both branches touch views; tag 2002 also refreshes the
     * header, while 1023 reloads only the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getTag() == 2002)
        {
            reLoad();
            mHeadView.refresh();
        } else if (event.getTag() == 1023){
            reLoad();
        }
    }

    @Override
    public void onlyPrint(boolean isOnlyPrint) {
        // Called by the header view; the chosen text is what the loading view shows when the list
        // comes back empty.
        if(isOnlyPrint){
            mLoadingView.setErrorText(getString(R.string.biz_print_shop_tips));
        }else{
            mLoadingView.setErrorText("暂无订单");
        }
    }
}
