package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.box.BoxApplicant;
import com.welbetia.dorm.bean.box.BoxIsOpen;
import com.welbetia.dorm.bean.box.RespBoxApplicant;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.views.BoxApplicantListView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Both requests observe on the main thread, so every view callback runs there.
 */
public class BoxApplicantsPresenter {
    private BoxApplicantListView mView;

    public BoxApplicantsPresenter(BoxApplicantListView view) {
        mView = view;
    }

    /**
     * 是否开通了零食盒业务
     */
    public void isopen() {
        HttpClientManager.getInstance().getFaceSignService()
                .shopList(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<BoxIsOpen>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestFailed();
                    }

                    @Override
                    public void onNext(RespResult<BoxIsOpen> result) {
                        // A failed status, missing data or any flag other than 1 all count as not
                        // open. Only a transport error reaches requestFailed.
                        if (result.getStatus() == 0 && result.getData() != null && result.getData().getIs_box_open() == 1) {
                            mView.hasOpen();
                        } else {
                            mView.notOpen();
                        }
                    }
                });
    }

    /**
     * 盒子申领列表
     */
    public void requestList() {
        HttpClientManager.getInstance().getFaceSignService()
                .getBoxApplicantInfoList(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespBoxApplicant>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestFailed();
                    }

                    @Override
                    public void onNext(RespBoxApplicant result) {
                        if (result.status == 0) {
                            // A successful response with no data or no boxs still yields an empty
                            // list. The adapter never gets null, and the empty state is shown.
                            List<BoxApplicant> list = result.data != null && result.data.boxs != null ? result.data.boxs : new ArrayList<BoxApplicant>();
                            mView.setListAdapter(list);
                            mView.showNone(list.isEmpty());
                        } else {
                            // A non-zero status is reported the same way as a network error.
                            mView.requestFailed();
                        }
                    }
                });
    }
}
