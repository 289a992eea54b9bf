/*
 * Holds a double amount and an order_sn string, both private with no accessors.
 */
package com.welbetia.dorm.bean.pay;

public class PayOrder {

    private double amount;
    private String order_sn;

}
