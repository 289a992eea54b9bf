package com.welbetia.dorm.mvp.models.impl;

import com.welbetia.dorm.bean.result.DormInfoResult;
import com.welbetia.dorm.bean.result.LoginResult;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.result.ValidateCode;
import com.welbetia.dorm.bean.useraccount.Token;
import com.welbetia.dorm.bean.useraccount.VersionInfo;
import com.welbetia.dorm.mvp.models.UserAccountModel;

import java.util.Map;

import rx.Observable;

/**
 * Each call returns the service's Observable with no threading and no status check. Callers apply
 * schedulers and read the status themselves.
 */
public class UserAccountModelImpl implements UserAccountModel {

    @Override
    public Observable<RespResult<ValidateCode>> getValidateCode(Map<String, String> params) {
        return service.getValidateCode(params);
    }

    @Override
    public Observable<LoginResult> getUserInfo(Map<String, String> params) {
        return service.getUserInfo(params);
    }

    @Override
    public Observable<OnlyStatusResult> logout(Map<String, String> params) {
        return service.logout(params);
    }

    @Override
    public Observable<DormInfoResult> getDormInfo(Map<String, String> params) {
        return service.getDormInfo(params);
    }

    @Override
    public Observable<LoginResult> login(Map<String, String> params) {
        return service.login(params);
    }

    @Override
    public Observable<RespResult<VersionInfo>> checkVersion(Map<String, String> params) {
        return service.checkVersion(params);
    }

    /**
     * Named refreshToken in the model interface but backed by the service's getToken call.
     */
    @Override
    public Observable<RespResult<Token>> refreshToken(Map<String, String> map) {
        return service.getToken(map);
    }
}
