/*
 * Callbacks delivering a SupplierShopCategary list together with an int status, an empty-state
 * flag, or a failure message.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.purchase.SupplierShopCategary;

import java.util.List;

public interface PurchaseSupplierDetailView {
    public void requestFailed(String msg);

    public void setListAdapter(int status, List<SupplierShopCategary> list);

    public void showNone(boolean isNull);
}
