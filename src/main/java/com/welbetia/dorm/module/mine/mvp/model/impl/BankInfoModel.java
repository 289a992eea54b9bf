/*
 * Implements IBankInfoModel by forwarding each parameter map unchanged to the same-named method of
 * the service from HttpClientManager's singleton. No scheduling is applied here, so callers add
 * subscribeOn and observeOn themselves.
 */
package com.welbetia.dorm.module.mine.mvp.model.impl;

import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.user.BankCardInfo;
import com.welbetia.dorm.bean.user.BankInfoResult;
import com.welbetia.dorm.module.mine.mvp.model.IBankInfoModel;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.util.Map;

import rx.Observable;

public class BankInfoModel implements IBankInfoModel {
    @Override
    public Observable<RespResult<BankInfoResult>> getBankInfoList(Map<String, String> params) {
        return HttpClientManager.getInstance().getFaceSignService().getBankInfoList(params);
    }

    @Override
    public Observable<OnlyStatusResult> updateBankInfo(Map<String, String> params) {
        return HttpClientManager.getInstance().getFaceSignService().updateBankInfo(params);
    }

    @Override
    public Observable<RespResult<BankCardInfo>> getBankCardInfo(Map<String, String> params) {
        return HttpClientManager.getInstance().getFaceSignService().getBankCardInfo(params);
    }
}
