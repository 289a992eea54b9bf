package com.welbetia.dorm.mvp.models.impl;

import com.welbetia.dorm.bean.result.ExchangeRecordResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.models.IExchangeRecordModel;

import java.util.Map;

import rx.Observable;

public class ExchangeRecordModel implements IExchangeRecordModel {
    @Override
    public Observable<RespResult<ExchangeRecordResult>> requestRecord(Map<String, String> map) {
        // Passes the parameters straight to the transaction record list request.
        return service.transactionRecordList(map);
    }
}
