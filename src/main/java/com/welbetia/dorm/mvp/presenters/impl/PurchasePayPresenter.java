package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.purchase.PurchasePayBack;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.views.PurchasePayView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Failures pass null for transport errors and the server message otherwise, so the view must
 * handle a null message.
 */
public class PurchasePayPresenter {
    private PurchasePayView mView;

    public PurchasePayPresenter(PurchasePayView view) {
        mView = view;
    }

    private Map<String, String> orderParams(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        return OkParamManager.fillParams(map);
    }

    /**
     * 余额支付
     */
    public void pay(String orderId) {
        HttpClientManager.getInstance().getFaceSignService()
                .payPurchase(orderParams(orderId))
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
                            // Nothing from the response body is passed on. getResult fetches the
                            // order's pay outcome separately.
                            mView.getPayResult();
                        } else {
                            mView.requestFailed(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 支付结果
     */
    public void getResult(String orderId) {
        HttpClientManager.getInstance().getFaceSignService()
                .getPayResult(orderParams(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<PurchasePayBack>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestFailed(null);
                    }

                    @Override
                    public void onNext(RespResult<PurchasePayBack> result) {
                        // A zero status without data still counts as a failure.
                        if (result.getStatus() == 0 && result.getData() != null) {
                            mView.payRusult(result.getData());
                        } else {
                            mView.requestFailed(result.getMsg());
                        }
                    }
                });
    }
}
