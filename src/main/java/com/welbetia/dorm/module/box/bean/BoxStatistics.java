/*
 * Holds box statistics read by Gson, whose @SerializedName annotations bind the JSON keys box_num,
 * total_amount and sevenday_amount to the fields of the same names. The getters and setters only
 * read and write those fields. A key absent from the JSON leaves its field at the Java default of
 * 0 or 0.0.
 */
package com.welbetia.dorm.module.box.bean;

import com.google.gson.annotations.SerializedName;

public class BoxStatistics {
    @SerializedName("box_num")
    private int box_num;
    @SerializedName("total_amount")
    private double total_amount;
    @SerializedName("sevenday_amount")
    private double sevenday_amount;

    /**
     * @return 宿盒总个数
     */
    public int getBox_num() {
        return box_num;
    }

    /**
     * @param 宿盒总个数
     */
    public void setBox_num(int box_num) {
        this.box_num = box_num;
    }

    /**
     * @return 宿盒流水
     */
    public double getTotal_amount() {
        return total_amount;
    }

    /**
     * @param 宿盒流水
     */
    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * @return 最近7天流水
     */
    public double getSevenday_amount() {
        return sevenday_amount;
    }

    /**
     * @param 最近7天流水
     */
    public void setSevenday_amount(double sevenday_amount) {
        this.sevenday_amount = sevenday_amount;
    }
}
