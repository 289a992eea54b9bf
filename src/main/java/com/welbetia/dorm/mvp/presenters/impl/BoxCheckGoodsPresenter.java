package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.box.CheckGood;
import com.welbetia.dorm.bean.box.RespCheck;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.views.BoxCheckGoodsListView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists a box's goods and starts or cancels its inventory count. All view callbacks arrive on the
 * main thread.
 */
public class BoxCheckGoodsPresenter {
    private BoxCheckGoodsListView mView;

    public BoxCheckGoodsPresenter(BoxCheckGoodsListView view) {
        mView = view;
    }

    /**
     * 盒子内的商品
     */
    public void requestList(long box_id) {
        HttpClientManager.getInstance().getFaceSignService()
                .getBoxCheckList(OkParamManager.getBoxDetail(box_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespCheck>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestFailed();
                    }

                    @Override
                    public void onNext(RespCheck result) {
                        if (result.status == 0) {
                            // Null data or repos becomes an empty list, so the view shows the
                            // empty state rather than a failure.
                            List<CheckGood> list = result.data != null && result.data.repos != null ? result.data.repos : new ArrayList<CheckGood>();
                            mView.setListAdapter(list);
                            mView.showNone(list.isEmpty());
                        } else {
                            mView.requestFailed();
                        }
                    }
                });
    }

    /**
     * 开始清点
     */
    public void inventory(long box_id) {
        HttpClientManager.getInstance().getFaceSignService()
                .inventory(OkParamManager.getBoxDetail(box_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // -1 is passed when the request itself failed. Otherwise the view gets the
                        // server status untouched.
                        mView.inventory(-1);
                    }

                    @Override
                    public void onNext(RespResult result) {
                        // The status is not checked here; the view decides what each value means,
                        // including whether the count started.
                        mView.inventory(result.getStatus());
                    }
                });
    }

    /**
     * 取消清点
     */
    public void cancelInventory(long box_id) {
        HttpClientManager.getInstance().getFaceSignService()
                .cancelInventory(OkParamManager.getBoxDetail(box_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.cancelInventory(-1);
                    }

                    @Override
                    public void onNext(RespResult result) {
                        // Same contract as inventory: the raw status on a response, -1 on error.
                        mView.cancelInventory(result.getStatus());
                    }
                });
    }
}
