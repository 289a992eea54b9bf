/*
 * Callbacks for a goods detail view: close, collect, and raise or lower the quantity.
 */
package com.welbetia.dorm.module.purchasing.event;

public interface ShopDetailHanlder {
    //关闭
    void onClickClose();

    //收藏
    void onClickCollection();

    //加
    void onClickPlus();

    //减
    void onClickMin();
}
