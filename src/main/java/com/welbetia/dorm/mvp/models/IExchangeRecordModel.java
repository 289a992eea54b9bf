/*
 * Declares a single Rx request that returns exchange records wrapped in RespResult.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.result.ExchangeRecordResult;
import com.welbetia.dorm.bean.result.RespResult;

import java.util.Map;

import rx.Observable;

public interface IExchangeRecordModel extends IBaseModel {
    Observable<RespResult<ExchangeRecordResult>> requestRecord(Map<String, String> map);
}
