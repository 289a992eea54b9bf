/*
 * Callbacks after payment: back to home, pay again, show orders, confirm.
 */
package com.welbetia.dorm.module.purchasing.event;

/** * 支付完回调接口 */
public interface PayBackHanlder {
    //关闭支付页面，返回首页
    void onClickBack();
    //重新支付
    void onClickRePay();
    void onClickShowOrders();
    //确定
    void onClickSure();

}
