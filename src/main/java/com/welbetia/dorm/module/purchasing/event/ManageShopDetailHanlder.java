/*
 * Implementers supply the switch's state listener and handle the two price-edit clicks.
 */
package com.welbetia.dorm.module.purchasing.event;

import com.welbetia.dorm.ui.view.SwitchView;

public interface ManageShopDetailHanlder {

    SwitchView.OnSwitchStateChangeListener clickSwitch();

    void onClickEditBoxPrice();

    void onClickEditCatPrice();
}
