/*
 * Gson model counting purchase orders by state: to pay, to handle, to deliver and finished. The
 * field to_finish is bound to the JSON key "to_finsh" through SerializedName, so the annotation
 * value, not the field name, must match the response. Keys missing from the JSON leave the count
 * at 0.
 */
package com.welbetia.dorm.module.dorm.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName: PurchaseStatistics
 */
public class PurchaseStatistics {

    /**
     * to_pay : 0
     * to_handle : 0
     * to_delivery : 0
     * to_finsh : 0
     */
    // 宿舍主待付款
    @SerializedName("to_pay")
    private int to_pay;
    // 待处理
    @SerializedName("to_handle")
    private int to_handle;
    // 待派送
    @SerializedName("to_delivery")
    private int to_delivery;
    // 已完成
    @SerializedName("to_finsh")
    private int to_finish;

    public int getTo_pay() {
        return to_pay;
    }

    public void setTo_pay(int to_pay) {
        this.to_pay = to_pay;
    }

    public int getTo_handle() {
        return to_handle;
    }

    public void setTo_handle(int to_handle) {
        this.to_handle = to_handle;
    }

    public int getTo_delivery() {
        return to_delivery;
    }

    public void setTo_delivery(int to_delivery) {
        this.to_delivery = to_delivery;
    }

    public int getTo_finish() {
        return to_finish;
    }

    public void setTo_finish(int to_finish) {
        this.to_finish = to_finish;
    }
}
