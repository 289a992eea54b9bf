/*
 * Callback that hands the edited ManageShopItem back so its price is saved.
 */
package com.welbetia.dorm.module.purchasing.event;

import com.welbetia.dorm.bean.purchase.ManageShopItem;

public interface EditPriceHanlder { // 购物车保存价格

    void onClickSavePrice(ManageShopItem bean);     // 保存价格

}
