/*
 * Shows the purchase orders for one status in a pull-to-refresh list. PurchaseOrderListPresenter
 * does the loading and answers through the PurchaseOrderListView callbacks below. The status comes
 * from the "orderstatus" argument and is reused for every reload: the first load, pull-to-refresh,
 * load-more, refresh() and event-bus messages tagged 1021. Each callback ends the refresh
 * animation and dismisses the progress dialog. setListAdapter keeps the delivered list so that
 * item clicks can open the matching order's detail screen.
 */
package com.welbetia.dorm.module.purchasing.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseBindingFragment;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.purchase.OrderItem;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseOrderDetailActivity;
import com.welbetia.dorm.module.purchasing.ui.adapter.OrderAdapter;
import com.welbetia.dorm.mvp.presenters.impl.PurchaseOrderListPresenter;
import com.welbetia.dorm.mvp.views.PurchaseOrderListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 订单
 */
public class OrderFragment extends BaseBindingFragment implements PurchaseOrderListView {

    /**
     * 订单列表
     */
    private PullToRefreshListView order_list;

    private PurchaseOrderListPresenter presenter;

    int status;

    @Override
    public void assignViews(View view) {
        order_list = (PullToRefreshListView) view.findViewById(R.id.order_list);
        nodata_txt = (TextView) view.findViewById(R.id.nodata_txt);
    }

    @Override
    public void initPresenter() {
        presenter = new PurchaseOrderListPresenter(this);
    }

    @Override
    public void initWidgets() {
        status = 0;
        // Bundle.getInt gives 0 when "orderstatus" is absent, so a missing argument acts as status
        // 0, the only status that shows the loading dialog.
        status = getArguments().getInt("orderstatus");
        if(status == 0)
            showProgressDialog(getString(R.string.loading));
        presenter.requestList(status);
    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    public void registerListener() {
        order_list.setOnRefreshListener(refreshView -> presenter.requestList(status));
        // When the last row becomes visible, the presenter is asked for the next page of the same
        // status.
        order_list.setOnLastItemVisibleListener(() -> presenter.loadMore(status));
        order_list.setOnItemClickListener((parent, view, position, id) -> {
            // the list's first position is the pull-to-refresh header
            if(position >= 1)
                position = position - 1;
            // Example: tapping the first order arrives as position 1, becomes 0, and reads the
            // first entry of the list last passed to setListAdapter.
            PurchaseOrderDetailActivity.start(mActivity, 0, orderItemlist.get(position).getOrder_id());
        });
    }

    public void refresh(){
        presenter.requestList(status);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_purchase_orderlist;
    }

    @Override
    public boolean isBindEventBus() {
        return true;
    }

    @Subscribe
    public void onEventBusListener(MessageEvent event) {
        // Only tag 1021 reloads the list; other tags are ignored.
        if (event.getTag() == 1021) {
            System.out.println();
            presenter.requestList(status);
        }
    }
    
    OrderAdapter orderAdapter;
    
    List<OrderItem> orderItemlist;
    
    TextView nodata_txt;

    @Override
    public void showNone(boolean isShow) {
        order_list.onRefreshComplete();
        dismissProgressDialog();
        if(isShow){
            if (orderAdapter == null) {
                orderAdapter = new OrderAdapter(mContext, new ArrayList<>());
                order_list.setAdapter(orderAdapter);
            }else{
                orderAdapter.setDataChanged(new ArrayList<>());
            }
        }
        nodata_txt.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setListAdapter(List<OrderItem> list) {
        dismissProgressDialog();
        nodata_txt.setVisibility(View.GONE);
         orderItemlist = list;

        // The refresh completion is posted to the list's message queue, so it runs after the
        // current message instead of at once.
        order_list.post(new Runnable() {
            @Override
            public void run() {
                order_list.onRefreshComplete();
            }
        });

        if (orderAdapter == null) {
            orderAdapter = new OrderAdapter(mContext, orderItemlist);
            order_list.setAdapter(orderAdapter);
        }else{
            orderAdapter.setDataChanged(orderItemlist);
        }
    }

    @Override
    public void requestFailed(String message) {
        dismissProgressDialog();
        order_list.onRefreshComplete();
    }

    @Override
    public void loadMoreFailed() {
        dismissProgressDialog();
        order_list.onRefreshComplete();
    }

    private ProgressDialog mProgressDialog;

    /**
     * The message is set only when the dialog is first created, so later calls reuse that first
     * message even if msg differs.
     */
    public void showProgressDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(msg);
        }
        mProgressDialog.show();
    }

    public void showProgressDialog(int msgId) {
        showProgressDialog(getString(msgId));
    }

    public void dismissProgressDialog() {
        // This does nothing when no dialog exists or it is already hidden, so each callback can
        // call it unconditionally.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
