/*
 * Declares Rx requests for paying with a chosen method and then fetching the payment result as
 * PurchasePayBack.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.purchase.PurchasePayBack;
import com.welbetia.dorm.bean.result.RespResult;

import java.util.Map;

import rx.Observable;

public interface PurchasePayModel extends IBaseModel {
    //选择支付方式，返回结果
    Observable<RespResult> pay(Map<String, String> params);
    //回调，返回支付结果
    Observable<RespResult<PurchasePayBack>> getPayResult(Map<String, String> params);
}
