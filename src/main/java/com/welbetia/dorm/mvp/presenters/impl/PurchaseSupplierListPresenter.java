package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.purchase.RespSupplier;
import com.welbetia.dorm.bean.purchase.Supplier;
import com.welbetia.dorm.mvp.views.PurchaseSupplierListView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the suppliers for one shop type and keeps the last payload with status 0 for
 * getSupplierList.
 */
public class PurchaseSupplierListPresenter {
    private PurchaseSupplierListView mView;
    private RespSupplier.SupplierList mSupplierList;

    public PurchaseSupplierListPresenter(PurchaseSupplierListView view) {
        mView = view;
    }

    /**
     * 供应商列表
     */
    public void requestList(int shopType) {
        // Only shop_type is set here. fillParams adds token to this same map.
        Map<String, String> map = new HashMap<>();
        map.put("shop_type", String.valueOf(shopType));
        HttpClientManager.getInstance().getFaceSignService()
                .getSupplierList(OkParamManager.fillParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespSupplier>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parse failures give the view a null message.
                        mView.requestFailed(null);
                    }

                    @Override
                    public void onNext(RespSupplier result) {
                        if (result.status == 0) {
                            // Stored even when null, so the getter can return null after a
                            // successful reply.
                            mSupplierList = result.data;
                            // Null data or a null supplier list becomes an empty list.
                            // setListAdapter therefore always gets a non-null list and is called
                            // even when nothing came back.
                            List<Supplier> list = result.data != null && result.data.suppliers != null ? result.data.suppliers : new ArrayList<Supplier>();
                            mView.setListAdapter(list);
                            // Unlike the detail presenter, this sets the empty state both ways on
                            // every reply with status 0.
                            mView.showNone(list.isEmpty());
                        } else {
                            mView.requestFailed(result.msg);
                        }
                    }
                });
    }

    /**
     * Null until a reply with status 0 arrives.
     */
    public RespSupplier.SupplierList getSupplierList() {
        return mSupplierList;
    }
}
