/*
 * Callbacks for supplier details: close, title tap, Caigoubao, and going to the cart.
 */
package com.welbetia.dorm.module.purchasing.event;

public interface SupplierDetailHanlder {

    //关闭
    void onClickClose();


    void onClickTitle();

    //采购宝
    void onClickCaigoubao();

    //去购物车
    void onClickToCart();

}
