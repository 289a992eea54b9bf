/*
 * Declares a single Rx request for supplier shop detail.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.purchase.RespSupplierShop;

import java.util.Map;

import rx.Observable;

public interface PurchaseSupplierDetailModel extends IBaseModel{
    Observable<RespSupplierShop> getSupplierDetail(Map<String, String> params);
}
