/*
 * Click callbacks to close the panel or to add to the cart.
 */
package com.welbetia.dorm.module.purchasing.event;

/** * 采购宝回调接口 */
public interface CaigoubaolHanlder {
    //关闭页面
    void onClickClose();
    void onClickAddCart();

}
