/*
 * Declares a single Rx request for the supplier list.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.purchase.RespSupplier;

import java.util.Map;

import rx.Observable;

public interface PurchaseSupplierModel extends IBaseModel{
    /**
     * 返回供应商列表
     */
    Observable<RespSupplier> getSupplierList(Map<String, String> params);
}
