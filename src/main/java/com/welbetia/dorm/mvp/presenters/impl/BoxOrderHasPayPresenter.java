package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.box.OrderHasPay;
import com.welbetia.dorm.bean.box.RespOrderHasPay;
import com.welbetia.dorm.mvp.views.BoxHasPayView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BoxOrderHasPayPresenter {
    private BoxHasPayView mView;

    public BoxOrderHasPayPresenter(BoxHasPayView view) {
        mView = view;
    }

    /**
     * 本批次已付款的订单
     */
    public void requestList(long box_id, int batch_no) {
        // box_id and batch_no together pick the batch. Both are sent as decimal strings, and the
        // map is then passed through fillParams.
        Map<String, String> map = new HashMap<>();
        map.put("box_id", String.valueOf(box_id));
        map.put("batch_no", String.valueOf(batch_no));
        HttpClientManager.getInstance().getFaceSignService()
                .getBoxHasPayList(OkParamManager.fillParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespOrderHasPay>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestFailed();
                    }

                    @Override
                    public void onNext(RespOrderHasPay result) {
                        if (result.status == 0) {
                            // An empty or missing order list is a valid result and shows the empty
                            // state, not an error.
                            List<OrderHasPay> list = result.data != null && result.data.orders != null ? result.data.orders : new ArrayList<OrderHasPay>();
                            mView.setListAdapter(list);
                            mView.showNone(list.isEmpty());
                        } else {
                            mView.requestFailed();
                        }
                    }
                });
    }
}
