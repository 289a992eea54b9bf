/*
 * Single callback for going on without any coupon.
 */
package com.welbetia.dorm.module.purchasing.event;

public interface CouponHanlder {

    void onClickNoCoupon();         // 不使用优惠券


}
