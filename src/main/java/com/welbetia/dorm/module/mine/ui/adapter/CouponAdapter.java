/*
 * Declares an adapter class that has no fields, constructors or methods of its own.
 */
package com.welbetia.dorm.module.mine.ui.adapter;

public class CouponAdapter {
}
