/*
 * Fetches and confirms a single print order identified by the id stored through setOrderSN.
 * getOrderDetail queries the order and passes it to the view, reporting failure on a network error
 * or a non-success status. confirmOrder posts a confirmation. When the server accepts it,
 * confirmOrder calls getOrderDetail again so the view shows the new state, and posts a
 * PrintOrderStatusChangedEvent on the default EventBus for any registered subscribers. Both
 * requests run on an IO thread, deliver results on the Android main thread and read mOrderSN, so
 * setOrderSN has to be called first.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.module.print.bean.PrintOrderItem;
import com.welbetia.dorm.module.print.bean.PrintOrderStatusChangedEvent;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.mvp.views.PrintOrderDetailView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrintOrderDetailPresenter implements IPresenter {

    /**
     * Order id sent as the "order_id" parameter by both requests; it stays null until setOrderSN
     * is called.
     */
    private String mOrderSN;
    private PrintOrderDetailView mView;

    public PrintOrderDetailPresenter(PrintOrderDetailView view) {
        this.mView = view;
    }

    public void setOrderSN(String orderSN) {
        mOrderSN = orderSN;
    }

    public void getOrderDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", mOrderSN);
        HttpClientManager
                .getInstance()
                .getFaceSignService()
                .queryPrintOrderDetail(OkParamManager.fillParams(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<PrintOrderItem>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getOrderFailed();
                    }

                    @Override
                    public void onNext(RespResult<PrintOrderItem> printOrderRespResult) {
                        // The raw status is mapped through Const.ErrorCode.fromInt and compared
                        // with kNoError. Any other code counts as failure, and the server's
                        // message is shown as a toast.
                        if (Const.ErrorCode.kNoError == Const.ErrorCode.fromInt(printOrderRespResult.getStatus())) {
                            // The order is handed to the view before the success callback fires.
                            mView.showOrder(printOrderRespResult.getData());
                            mView.getOrderSuccess();
                        } else {
                            mView.getOrderFailed();
                            ToastUtil.showMessage(mView.getBaseActivity(), printOrderRespResult.getMsg());
                        }
                    }
                });
    }

    public void confirmOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", mOrderSN);
        HttpClientManager.getInstance().getFaceSignService().confirmPrintOrder(OkParamManager.fillParams(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A network error on confirmation produces no view callback and no toast.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        if (Const.ErrorCode.kNoError == Const.ErrorCode.fromInt(respResult.getStatus())) {
                            // Re-fetching after a successful confirmation keeps the shown detail
                            // in step with the server. The event is posted at once, without
                            // waiting for that re-fetch to finish.
                            getOrderDetail();
                            EventBus.getDefault().post(new PrintOrderStatusChangedEvent());
                        } else {
                            ToastUtil.showMessage(mView.getBaseActivity(), respResult.getMsg());
                        }
                    }
                })
        ;

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }
}
