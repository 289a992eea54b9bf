/*
 * Response wrapper whose data object decodes into an OrderPayUrl; there is no default instance, so
 * the field stays null until decoded or set.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

public class OrderPayUrlResult extends ResponseResult{

    @SerializedName("data")
    private OrderPayUrl orderPayUrl;

    public OrderPayUrl getOrderPayUrl() {
        return orderPayUrl;
    }

    public void setOrderPayUrl(OrderPayUrl orderPayUrl) {
        this.orderPayUrl = orderPayUrl;
    }
}
