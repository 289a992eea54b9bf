package com.welbetia.dorm.mvp.models.impl;

import com.welbetia.dorm.bean.business.PswdStatus;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.mvp.models.IAccountSafeModel;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.Map;

import rx.Observable;

/**
 * Each call only builds a request from the shared service; with Rx, nothing is sent until the
 * returned Observable is subscribed.
 */
public class AccountSafeModel implements IAccountSafeModel {
    @Override
    public Observable<RespResult<PswdStatus>> statusList(Map<String, String> params) {
        // Loads the login and payment password status.
        return HttpClientManager.getInstance().getFaceSignService().statuslist(params);
    }

    @Override
    public Observable<RespResult> loginSet(Map<String, String> params) {
        return HttpClientManager.getInstance().getFaceSignService().login_set(params);
    }

    @Override
    public Observable<RespResult> paySet(Map<String, String> params) {
        return HttpClientManager.getInstance().getFaceSignService().pay_set(params);
    }

    @Override
    public Observable<RespResult> checkSmscode(Map<String, String> params) {
        return HttpClientManager.getInstance().getFaceSignService().check_smscode(params);
    }

    @Override
    public Observable<RespResult> getSmsCode(Map<String, String> params) {
        return HttpClientManager.getInstance().getFaceSignService().get_smscode(params);
    }

    @Override
    public Observable<RespResult> paySetBySmsCode(Map<String, String> params) {
        // Sets the payment password with an SMS code instead of the old password.
        return HttpClientManager.getInstance().getFaceSignService().pay_set_bysmscode(params);
    }
}
