/*
 * Callbacks that deliver one OrderDetail through setListAdapter, a TakeShopAddress, a failure
 * message, and bare success signals for the cancel and receive actions.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.purchase.OrderDetail;
import com.welbetia.dorm.bean.purchase.TakeShopAddress;

public interface PurchaseOrderDetailView {
    public void requestFailed(String msg);

    public void setListAdapter(OrderDetail order);

    public void cancelSuccess();

    public void receiveSuccess();

    public void addressSuccess(TakeShopAddress address);
}
