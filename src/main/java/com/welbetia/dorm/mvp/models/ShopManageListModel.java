/*
 * Declares a single Rx request for the managed shop list, returned as RespSupplierShop.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.purchase.RespSupplierShop;

import java.util.Map;

import rx.Observable;

public interface ShopManageListModel extends IBaseModel {
    Observable<RespSupplierShop> getShopManageList(Map<String, String> params);
}
