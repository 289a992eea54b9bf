package com.welbetia.dorm.module.purchasing.event;

import com.welbetia.dorm.bean.purchase.SupplierShop;

/**
 * Each callback receives the item whose plus or minus was tapped.
 */
public interface CartHanlder {

    /**
     * 加
     *
     * @param good
     */
    void onClickPlus(SupplierShop good);

    /**
     * 减
     *
     * @param good
     */
    void onClickMin(SupplierShop good);


}
