/*
 * Declares Rx requests for business settings: loading the initial info, updating a switch, setting
 * a status or a switch, and applying for opening. It does not extend IBaseModel.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.business.BusinessResult;
import com.welbetia.dorm.bean.result.RespResult;

import java.util.Map;

import rx.Observable;

public interface IBusinessModel {
    //初始信息
    Observable<RespResult<BusinessResult>> business(Map<String, String> map);

    //更新开关
    Observable<RespResult> update(Map<String, String> map);

    //设置状态
    Observable<RespResult> setStatus(Map<String, String> map);

    //设置switch
    Observable<RespResult> setSwitch(Map<String, String> map);

    //申请开通
    Observable<RespResult<Boolean>> isDormApply(Map<String,String> map);
}
