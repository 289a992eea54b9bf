package com.welbetia.dorm.mvp.presenters.impl;

import com.welbetia.dorm.bean.business.Business;
import com.welbetia.dorm.bean.business.BusinessResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.models.IBusinessModel;
import com.welbetia.dorm.mvp.models.impl.BusinessModel;
import com.welbetia.dorm.mvp.views.IBusinessManagerView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessManagerPresenter {
    private IBusinessManagerView mView;
    private IBusinessModel mModel;
    private List<Business> mBusinessList = new ArrayList<>();

    public BusinessManagerPresenter(IBusinessManagerView view) {
        mView = view;
        mModel = new BusinessModel();
    }

    public void requestBusiness() {
        mModel.business(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<BusinessResult>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.requestBusinessFailed();
                    }

                    @Override
                    public void onNext(RespResult<BusinessResult> result) {
                        if (result.getStatus() == 0 && result.getData() != null && result.getData().getList() != null) {
                            // The cached list is replaced only on full success. Any failure keeps
                            // the previous list for getBusiness.
                            mBusinessList = result.getData().getList();
                            mView.requestBusinessSuccess(mBusinessList);
                        } else {
                            mView.requestBusinessFailed();
                        }
                    }
                });
    }

    /**
     * Returns the first business of the given type. Returns null when none matches or no list has
     * loaded yet.
     */
    public Business getBusiness(int shopType) {
        for (Business business : mBusinessList) {
            if (business.getType() == shopType) {
                return business;
            }
        }
        return null;
    }
}
