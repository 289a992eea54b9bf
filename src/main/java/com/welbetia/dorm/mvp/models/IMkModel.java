/*
 * Declares Rx requests for MkUser registration info and exchange records. It does not extend
 * IBaseModel.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.maike.MkUser;
import com.welbetia.dorm.bean.result.ExchangeRecordResult;
import com.welbetia.dorm.bean.result.RespResult;

import java.util.Map;

import rx.Observable;

public interface IMkModel {
    //获取用户信息
    Observable<RespResult<MkUser>> mkRegister(Map<String, String> map);

    //获取记录
    Observable<RespResult<ExchangeRecordResult>> mkRecord(Map<String, String> map);
}
