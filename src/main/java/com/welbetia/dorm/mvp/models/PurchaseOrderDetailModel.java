/*
 * Declares Rx requests for one purchase order: its detail, address selection, cancel or delete,
 * and confirming receipt.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.purchase.OrderDetail;
import com.welbetia.dorm.bean.purchase.TakeShopAddress;
import com.welbetia.dorm.bean.result.RespResult;

import java.util.Map;

import rx.Observable;

public interface PurchaseOrderDetailModel extends IBaseModel {
    //获取订单详情
    Observable<RespResult<OrderDetail>> getOrderDetail(Map<String, String> params);
    //选择地址
    Observable<RespResult<TakeShopAddress>> getAddress(Map<String, String> params);
    //取消或删除订单
    Observable<RespResult> CancelOrder(Map<String, String> params);
    //确认收货
    Observable<RespResult> SureOrder(Map<String,String> params);
}
