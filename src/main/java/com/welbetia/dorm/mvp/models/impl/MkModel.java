package com.welbetia.dorm.mvp.models.impl;

import com.welbetia.dorm.bean.maike.MkUser;
import com.welbetia.dorm.bean.result.ExchangeRecordResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.models.IMkModel;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.Map;

import rx.Observable;

/**
 * Each call returns a new Observable from the shared service, and no request is sent until it is
 * subscribed.
 */
public class MkModel implements IMkModel {
    @Override
    public Observable<RespResult<MkUser>> mkRegister(Map<String, String> map) {
        return HttpClientManager.getInstance().getFaceSignService().mkRegister(map);
    }

    @Override
    public Observable<RespResult<ExchangeRecordResult>> mkRecord(Map<String, String> map) {
        // Record results share the ExchangeRecordResult type.
        return HttpClientManager.getInstance().getFaceSignService().mkExchangedRecord(map);
    }
}
