/*
 * Extends IView with success and failure of fetching an order, plus showOrder to display a
 * PrintOrderItem.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.module.print.bean.PrintOrderItem;

public interface PrintOrderDetailView extends IView {
    public void getOrderSuccess();

    public void getOrderFailed();

    public void showOrder(PrintOrderItem order);
}
