/*
 * Click callbacks for order details; only onClickToPay receives the OrderDetail, and the others
 * take no arguments.
 */
package com.welbetia.dorm.module.purchasing.event;

import com.welbetia.dorm.bean.purchase.OrderDetail;

/** * 订单详情 */
public interface OrderDetailHanlder {

    void onClickToPay(OrderDetail orderDetail);

    void onClickPhone();

    void onClickSure();
    void onClickCancel();

    void onClickBack();

}
