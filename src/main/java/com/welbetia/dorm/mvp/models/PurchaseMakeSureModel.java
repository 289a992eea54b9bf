/*
 * Declares Rx requests for the purchase confirmation step: coupons, the pickup shop address, and
 * creating a lead, each from a parameter map.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.purchase.PurchaseLead;
import com.welbetia.dorm.bean.purchase.RespConpons;
import com.welbetia.dorm.bean.purchase.TakeShopAddress;
import com.welbetia.dorm.bean.result.RespResult;

import java.util.Map;

import rx.Observable;

public interface PurchaseMakeSureModel extends IBaseModel {
    Observable<RespConpons> getCoupons(Map<String, String> params);

    Observable<RespResult<TakeShopAddress>> getAddress(Map<String, String> params);

    Observable<RespResult<PurchaseLead>> createLead(Map<String, String> params);
}
