/*
 * Gson model for the dorm owner's shop statistics: today's visitors and orders as ints, and
 * today's and total sales as doubles. DormShopModel.dormStatistics returns it wrapped in
 * RespResult. Each field is bound through SerializedName, so Java fields can be renamed freely as
 * long as the annotation value still matches the server key, including the spelling today_vistors.
 * Keys missing from the JSON leave 0 or 0.0.
 */
package com.welbetia.dorm.module.dorm.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName: DormStatistics
 */
public class DormStatistics {


    /**
     * today_vistors : 0
     * today_order_num : 0
     * today_amount : 0.00
     * total_amount : 0.00
     */
    // 宿舍主今日访客数
    @SerializedName("today_vistors")
    private int today_vistors;
    // 宿舍主今日订单数
    @SerializedName("today_order_num")
    private int today_order_num;
    // 宿舍主今日销售额
    @SerializedName("today_amount")
    private double today_amount;
    // 宿舍主总销售额
    @SerializedName("total_amount")
    private double total_amount;

    public int getToday_vistors() {
        return today_vistors;
    }

    public void setToday_vistors(int today_vistors) {
        this.today_vistors = today_vistors;
    }

    public int getToday_order_num() {
        return today_order_num;
    }

    public void setToday_order_num(int today_order_num) {
        this.today_order_num = today_order_num;
    }

    public double getToday_amount() {
        return today_amount;
    }

    public void setToday_amount(double today_amount) {
        this.today_amount = today_amount;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }
}
