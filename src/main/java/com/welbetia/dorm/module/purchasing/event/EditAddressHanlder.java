/*
 * Callback that hands the edited TakeShopAddress back to be saved.
 */
package com.welbetia.dorm.module.purchasing.event;

import com.welbetia.dorm.bean.purchase.TakeShopAddress;

public interface EditAddressHanlder {

    void onClickSaveAddress(TakeShopAddress bean);  // 保存地址

}
