/*
 * Callbacks that deliver a ManageShopCategary list, an empty-state flag, or a failure message to a
 * screen.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.purchase.ManageShopCategary;

import java.util.List;

public interface PurchaseManageShopView {
    public void requestFailed(String msg);

    public void setListAdapter(List<ManageShopCategary> list);

    public void showNone(boolean isNull);
}
