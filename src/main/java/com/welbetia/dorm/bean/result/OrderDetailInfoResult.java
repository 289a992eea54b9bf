/*
 * Wraps the order-detail response: the JSON data object decodes into an OrderDetialInfo, and the
 * constructor creates a default one so the getter is non-null when no data was set.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * 获取订单详细信息返回结果
 */
public class OrderDetailInfoResult extends ResponseResult {

    @SerializedName("data")
    private OrderDetialInfo orderDetialInfo;

    public OrderDetailInfoResult(){
        orderDetialInfo = new OrderDetialInfo();
    }

    public OrderDetialInfo getOrderDetialInfo() {
        return orderDetialInfo;
    }

    public void setOrderDetialInfo(OrderDetialInfo orderDetialInfo) {
        this.orderDetialInfo = orderDetialInfo;
    }
}
