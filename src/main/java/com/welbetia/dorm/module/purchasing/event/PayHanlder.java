/*
 * Two callbacks for the purchase page: close it or go to payment.
 */
package com.welbetia.dorm.module.purchasing.event;

public interface PayHanlder {
    //关闭购买页面
    void onClickBack();
    //去支付
    void onClickTopay();

}
