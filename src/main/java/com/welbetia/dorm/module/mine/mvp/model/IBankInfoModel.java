/*
 * Contract for bank data calls, each taking a flat string parameter map and returning an RxJava
 * Observable: list bank info, update it with a status-only result, and fetch one card.
 */
package com.welbetia.dorm.module.mine.mvp.model;

import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.user.BankCardInfo;
import com.welbetia.dorm.bean.user.BankInfoResult;

import java.util.Map;

import rx.Observable;

public interface IBankInfoModel {

    Observable<RespResult<BankInfoResult>> getBankInfoList(Map<String, String> params);

    Observable<OnlyStatusResult> updateBankInfo(Map<String, String> params);

    Observable<RespResult<BankCardInfo>> getBankCardInfo(Map<String, String> params);
}
