/*
 * Result envelope whose data key fills the order detail, adding that detail to the fields
 * inherited from ResponseResult.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**获取订单详情返回结果
 *
 *
 */
public class CashierOrderDetailInfoResult extends ResponseResult{

    /**
     * Starts as an empty CashierOrderDetialInfo, so a newly constructed result returns a non-null
     * detail before anything is set.
     */
    @SerializedName("data")
    private CashierOrderDetialInfo orderDetialInfo = new CashierOrderDetialInfo();


    public CashierOrderDetialInfo getOrderDetialInfo() {
        return orderDetialInfo;
    }

    public void setOrderDetialInfo(CashierOrderDetialInfo orderDetialInfo) {
        this.orderDetialInfo = orderDetialInfo;
    }

}
