/*
 * Callbacks delivering a SupplierShopCategary list without any status value, an empty-state flag,
 * or a failure message.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.purchase.SupplierShopCategary;

import java.util.List;

public interface ShopManageListView {
    public void requestFailed(String msg);

    public void setListAdapter(List<SupplierShopCategary> list);

    public void showNone(boolean isNull);
}
