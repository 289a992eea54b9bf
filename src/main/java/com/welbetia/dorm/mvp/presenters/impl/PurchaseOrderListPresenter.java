package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.purchase.OrderItem;
import com.welbetia.dorm.bean.purchase.RespOrder;
import com.welbetia.dorm.mvp.views.PurchaseOrderListView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseOrderListPresenter {
    private PurchaseOrderListView mView;
    private final int mPageSize = 10;
    /**
     * Last page shown. It advances only when a later page brings rows.
     */
    private int mPage = 1;
    private List<OrderItem> mList = new ArrayList<>();

    public PurchaseOrderListPresenter(PurchaseOrderListView view) {
        mView = view;
    }

    private Observable<RespOrder> request(int status, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("status", String.valueOf(status));
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(mPageSize));
        return HttpClientManager.getInstance().getFaceSignService()
                .getOrderList(OkParamManager.fillParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 采购订单列表，status 为 0 时是全部订单
     */
    public void requestList(int status) {
        // Page 1 replaces the list. The status is not stored, so the caller must pass the same
        // status to loadMore.
        request(status, 1).subscribe(new Subscriber<RespOrder>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.requestFailed(null);
            }

            @Override
            public void onNext(RespOrder result) {
                if (result.status == 0) {
                    mPage = 1;
                    mList = result.data != null && result.data.orders != null ? result.data.orders : new ArrayList<OrderItem>();
                    // Exactly one view call is made: an empty page goes only to showNone(true),
                    // and rows go only to setListAdapter.
                    if (mList.isEmpty()) {
                        mView.showNone(true);
                    } else {
                        mView.setListAdapter(mList);
                    }
                } else {
                    mView.requestFailed(result.msg);
                }
            }
        });
    }

    public void loadMore(int status) {
        request(status, mPage + 1).subscribe(new Subscriber<RespOrder>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.loadMoreFailed();
            }

            @Override
            public void onNext(RespOrder result) {
                // A server error, missing data and an empty page all end in loadMoreFailed; there
                // is no separate end-of-list signal.
                if (result.status == 0 && result.data != null && result.data.orders != null && !result.data.orders.isEmpty()) {
                    mPage++;
                    mList.addAll(result.data.orders);
                    mView.setListAdapter(mList);
                } else {
                    mView.loadMoreFailed();
                }
            }
        });
    }
}
