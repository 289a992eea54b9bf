/*
 * Callbacks for a payment flow: a PurchasePayBack result, a failure message, and getPayResult,
 * which takes no arguments.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.purchase.PurchasePayBack;

public interface PurchasePayView {
    public void requestFailed(String msg);

    public void payRusult(PurchasePayBack result);

    public void getPayResult();
}
