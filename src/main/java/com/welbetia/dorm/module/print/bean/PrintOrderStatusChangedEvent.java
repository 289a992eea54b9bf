/*
 * Data-free event; PrintCancelOrderActivity posts it on EventBus after a successful cancel.
 */
package com.welbetia.dorm.module.print.bean;

/**
 * 订单状态变更
 */
public class PrintOrderStatusChangedEvent
{
    public PrintOrderStatusChangedEvent()
    {
    }
}
