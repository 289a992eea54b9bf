/*
 * Callbacks delivering a Supplier list, an empty-state flag, or a failure message to a screen.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.purchase.Supplier;

import java.util.List;

public interface PurchaseSupplierListView {
    public void requestFailed(String msg);

    public void setListAdapter(List<Supplier> list);

    public void showNone(boolean isNull);
}
