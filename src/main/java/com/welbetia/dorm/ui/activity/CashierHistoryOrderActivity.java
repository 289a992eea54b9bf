package com.welbetia.dorm.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.CashierOrderInfo;
import com.welbetia.dorm.bean.result.CashierOrderListResult;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.adapter.CashierOrderAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 收银台历史订单，点击进入收银订单详情
 */
public class CashierHistoryOrderActivity extends BaseActivity {

    private static final int PAGE_SIZE = 20;

    private PullToRefreshListView mListView;
    private CashierOrderAdapter mAdapter;
    private List<CashierOrderInfo> mOrders = new ArrayList<>();
    private int mPage = 1;
    /**
     * Set while a request is in flight, so a pull-down and a pull-up can't overlap and mix pages.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_history_order);
        mListView = fvById(R.id.listView);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mAdapter = new CashierOrderAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData(false);
            }
        });
        // 列表头占第 0 位
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            CashierOrderInfo info = mAdapter.getItem(position - 1);
            CashierOrderDetailsActivity.launchAct(this, info.getOrderId(), info.getShopType());
        });
        // Retrying from the loading view starts again from page 1.
        mLoadingView.reload(() -> requestData(true));
        mLoadingView.start();
        requestData(true);
    }

    private void requestData(final boolean isReload) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // A reload always asks for page 1. Loading more asks for the next page; for example, with
        // page 3 shown, a pull-up requests page 4.
        final int page = isReload ? 1 : mPage + 1;
        Map<String, String> params = OkParamManager.getOnlyTokenParam();
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(PAGE_SIZE));
        RequestBean requestBean = OkRequestManager.getRequestBean(params, "pay/orderlist", 100);
        // The id 2024 must match the one cancelled in onDestroy.
        BD.dispatchRequest(2024, requestBean, CashierOrderListResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int type, Object obj) {
                isLoading = false;
                mListView.onRefreshComplete();
                CashierOrderListResult result = (CashierOrderListResult) obj;
                // When the result has no list, the rows already shown are kept. The failure view
                // appears only if nothing is shown.
                if (result == null || result.getCashierOrderListData() == null
                        || result.getCashierOrderListData().getCashierOrderInfos() == null) {
                    if (mOrders.isEmpty()) mLoadingView.failed();
                    return;
                }
                // The list is cleared only after a successful reload, so a failed reload keeps the
                // old rows.
                if (isReload) {
                    mOrders.clear();
                }
                // mPage advances only on success, so a failed pull-up asks for the same page again
                // next time.
                mPage = page;
                mOrders.addAll(result.getCashierOrderListData().getCashierOrderInfos());
                mAdapter.notifyDataSetChanged(mOrders);
                if (mOrders.isEmpty()) {
                    mLoadingView.setErrorText("暂无收银订单");
                    mLoadingView.failed();
                } else {
                    mLoadingView.success();
                }
            }

            @Override
            public void onError(int type, ErrorBean errorBean) {
                isLoading = false;
                mListView.onRefreshComplete();
                // With rows on screen, the error is shown as a toast so the loaded list stays
                // visible.
                if (mOrders.isEmpty()) {
                    mLoadingView.setErrorText(errorBean.getMsg());
                    mLoadingView.failed();
                } else {
                    showToast(errorBean.getMsg());
                }
            }

            @Override
            public void onRegain() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the request dispatched under 2024 before the activity is torn down.
        cancelRequest(2024);
        super.onDestroy();
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object data) {

    }
}
