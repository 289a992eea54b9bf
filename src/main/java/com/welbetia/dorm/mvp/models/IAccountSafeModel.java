/*
 * Declares Rx requests for account security: reading password status, setting the login and pay
 * passwords, and getting and checking SMS codes. It does not extend IBaseModel.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.business.PswdStatus;
import com.welbetia.dorm.bean.result.RespResult;

import java.util.Map;

import rx.Observable;

public interface IAccountSafeModel {
    Observable<RespResult<PswdStatus>> statusList(Map<String, String> params);

    Observable<RespResult> loginSet(Map<String, String> params);

    Observable<RespResult> paySet(Map<String, String> params);

    Observable<RespResult> checkSmscode(Map<String, String> params);

    Observable<RespResult> getSmsCode(Map<String, String> params);

    Observable<RespResult> paySetBySmsCode(Map<String, String> params);
}
