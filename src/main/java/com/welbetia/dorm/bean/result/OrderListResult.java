/*
 * Decodes an order-list response whose data object holds an orders array. The path is two levels
 * deep: getOrderList().getOrderList() yields the OrderBaseInfo list. Both constructors create
 * empty defaults, so the chain starts non-null until a setter or Gson replaces a level.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 获取订单列表返回对象
 */
public class OrderListResult extends ResponseResult {

    public class OrderList{
        @SerializedName("orders")
        private ArrayList<OrderBaseInfo> orderList;

        public OrderList(){
            orderList = new ArrayList<OrderBaseInfo>();
        }

        public ArrayList<OrderBaseInfo> getOrderList() {
            return orderList;
        }

        public void setOrderList(ArrayList<OrderBaseInfo> orderList) {
            this.orderList = orderList;
        }
    }

    @SerializedName("data")
    private OrderList orderList;

    public OrderListResult(){
        orderList = new OrderList();
    }

    public OrderList getOrderList() {
        return orderList;
    }

    public void setOrderList(OrderList orderList) {
        this.orderList = orderList;
    }
}
