/*
 * Declares Rx requests for the user account: a validation code, user info, login and logout, dorm
 * info, a version check and a token refresh. Each takes a string parameter map and returns an
 * Observable.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.result.DormInfoResult;
import com.welbetia.dorm.bean.result.LoginResult;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.result.ValidateCode;
import com.welbetia.dorm.bean.useraccount.Token;
import com.welbetia.dorm.bean.useraccount.VersionInfo;

import java.util.Map;

import rx.Observable;

public interface UserAccountModel extends IBaseModel {

    Observable<RespResult<ValidateCode>> getValidateCode(Map<String, String> params);

    /**
     * Returns the same LoginResult type as login, so both calls can share one response handler.
     */
    Observable<LoginResult> getUserInfo(Map<String, String> params);

    Observable<OnlyStatusResult> logout(Map<String, String> params);

    Observable<DormInfoResult> getDormInfo(Map<String, String> params);

    Observable<LoginResult> login(Map<String, String> params);

    Observable<RespResult<VersionInfo>> checkVersion(Map<String, String> params);

    /**
     * Wraps the new Token in RespResult, like getValidateCode and checkVersion, while login,
     * logout and getDormInfo use their own result types.
     */
    Observable<RespResult<Token>> refreshToken(Map<String, String> map);
}
