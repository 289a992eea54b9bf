package com.welbetia.dorm.mvp.models.impl;

import com.welbetia.dorm.bean.business.BusinessResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.models.IBusinessModel;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.Map;

import rx.Observable;

/**
 * Thin wrapper over the shared service; each call returns a new Observable, and no request is sent
 * until it is subscribed.
 */
public class BusinessModel implements IBusinessModel {
    @Override
    public Observable<RespResult<BusinessResult>> business(Map<String, String> map) {
        return HttpClientManager.getInstance().getFaceSignService().business(map);
    }

    @Override
    public Observable<RespResult> update(Map<String, String> map) {
        return HttpClientManager.getInstance().getFaceSignService().updateBusinessInfo(map);
    }

    @Override
    public Observable<RespResult> setStatus(Map<String, String> map) {
        return HttpClientManager.getInstance().getFaceSignService().setStatus(map);
    }

    @Override
    public Observable<RespResult> setSwitch(Map<String, String> map) {
        return HttpClientManager.getInstance().getFaceSignService().setSwitch(map);
    }

    @Override
    public Observable<RespResult<Boolean>> isDormApply(Map<String, String> map) {
        // The Boolean tells whether a dorm application exists.
        return HttpClientManager.getInstance().getFaceSignService().isDormApply(map);
    }
}
