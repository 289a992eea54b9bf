package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.purchase.OrderDetail;
import com.welbetia.dorm.bean.purchase.TakeShopAddress;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.views.PurchaseOrderDetailView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every failure goes to requestFailed: null for a transport error, otherwise the server message.
 * The view must accept a null message.
 */
public class PurchaseOrderDetailPresenter {
    private PurchaseOrderDetailView mView;

    public PurchaseOrderDetailPresenter(PurchaseOrderDetailView view) {
        mView = view;
    }

    /**
     * Only order_id is set here. HashMap accepts a null orderId, so nothing is rejected before the
     * request.
     */
    private Map<String, String> orderParams(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        return OkParamManager.fillParams(map);
    }

    /**
     * 订单详情
     */
    public void requestDetail(String orderId) {
        HttpClientManager.getInstance().getFaceSignService()
                .getOrderDetail(orderParams(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<OrderDetail>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestFailed(null);
                    }

                    @Override
                    public void onNext(RespResult<OrderDetail> result) {
                        // A zero status and a body are both required. A success without data is
                        // reported as a failure carrying the server message.
                        if (result.getStatus() == 0 && result.getData() != null) {
                            mView.setListAdapter(result.getData());
                        } else {
                            mView.requestFailed(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        HttpClientManager.getInstance().getFaceSignService()
                .purchaseCancel(orderParams(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestFailed(null);
                    }

                    @Override
                    public void onNext(RespResult result) {
                        if (result.getStatus() == 0) {
                            mView.cancelSuccess();
                        } else {
                            mView.requestFailed(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 确认收货
     */
    public void receiveOrder(String orderId) {
        HttpClientManager.getInstance().getFaceSignService()
                .purchaseReceive(orderParams(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestFailed(null);
                    }

                    @Override
                    public void onNext(RespResult result) {
                        if (result.getStatus() == 0) {
                            mView.receiveSuccess();
                        } else {
                            mView.requestFailed(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 收货地址
     */
    public void getAddress() {
        // Sends no order id; only the map from getOnlyTokenParam is used.
        HttpClientManager.getInstance().getFaceSignService()
                .getAddress(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<TakeShopAddress>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestFailed(null);
                    }

                    @Override
                    public void onNext(RespResult<TakeShopAddress> result) {
                        if (result.getStatus() == 0) {
                            // Unlike requestDetail, data is not checked here, so addressSuccess
                            // can receive null on a zero status.
                            mView.addressSuccess(result.getData());
                        } else {
                            mView.requestFailed(result.getMsg());
                        }
                    }
                });
    }
}
