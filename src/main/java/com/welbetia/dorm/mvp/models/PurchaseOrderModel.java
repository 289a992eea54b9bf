/*
 * Declares a single Rx request for the full order list.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.purchase.RespOrder;

import java.util.Map;

import rx.Observable;

public interface PurchaseOrderModel extends IBaseModel {
    //返回全部订单
    Observable<RespOrder> getOrderList(Map<String, String> params);
}
