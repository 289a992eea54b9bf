/*
 * Callbacks that deliver OrderItem lists and an empty-state flag, with failure reported as a
 * message or, for load-more, without one.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.purchase.OrderItem;

import java.util.List;

public interface PurchaseOrderListView {
    public void requestFailed(String msg);

    public void setListAdapter(List<OrderItem> list);

    public void showNone(boolean isNull);

    public void loadMoreFailed();
}
