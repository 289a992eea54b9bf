/*
 * Gson wrapper for a response whose orders array maps onto the list; when the key is absent the
 * list stays null, so check it before iterating.
 */
package com.welbetia.dorm.module.print.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrintOrderResponse
{
	@SerializedName("orders")
    private List<PrintOrderItem> orders;
    
    public List<PrintOrderItem> getOrders()
    {
        return orders;
    }
    
    public void setOrders(List<PrintOrderItem> orders)
    {
        this.orders = orders;
    }
}
