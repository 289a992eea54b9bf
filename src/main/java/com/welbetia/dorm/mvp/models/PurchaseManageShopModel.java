/*
 * Declares a single Rx request for the list of managed shops.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.purchase.RespManageShop;

import java.util.Map;

import rx.Observable;

public interface PurchaseManageShopModel extends IBaseModel{
    /**
     *获取商家列表
     */
    Observable<RespManageShop> getManageShops(Map<String, String> params);
}
