/*
 * Declares an empty order type with an empty non-static inner item class, so creating an item
 * requires a BoxOrder instance.
 */
package com.welbetia.dorm.bean.box;

public class BoxOrder {
    public class BoxOrderItem{

    }
}
