/*
 * Callbacks that receive a PurchaseLead on success or failure, a failure message, a Coupon list,
 * and a TakeShopAddress; it does not extend IView, so it carries no loading or toast hooks.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.purchase.Coupon;
import com.welbetia.dorm.bean.purchase.PurchaseLead;
import com.welbetia.dorm.bean.purchase.TakeShopAddress;

import java.util.List;

public interface PurchaseMakeSureView {
    public void successLead(PurchaseLead result);

    public void failedLead(PurchaseLead result);
    public void failedRequest(String msg);
    public void getCoupons(List<Coupon> list);
    public void getAddress(TakeShopAddress item);
}
