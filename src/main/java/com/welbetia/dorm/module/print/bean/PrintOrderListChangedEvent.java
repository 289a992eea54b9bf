/*
 * Carries no data; its type alone is the signal to refresh an order list.
 */
package com.welbetia.dorm.module.print.bean;

/**
 * 刷新订单列表
 */
public class PrintOrderListChangedEvent
{
    public PrintOrderListChangedEvent()
    {
    }
}
