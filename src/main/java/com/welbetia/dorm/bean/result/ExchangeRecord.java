package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 收支记录 change: 变动金额 money: 变动后余额 time: 秒
 */
public class ExchangeRecord implements Serializable {

    @SerializedName("type_str")
    private String typeStr;
    @SerializedName("change")
    private double change;
    @SerializedName("money")
    private double money;
    /**
     * In seconds; multiply by 1000 for Date or Android time formatting, e.g. 1500000000 becomes
     * 1500000000000 ms.
     */
    @SerializedName("time")
    private long time;

    public String getTypeStr() {
        return typeStr;
    }

    public double getChange() {
        return change;
    }

    public double getMoney() {
        return money;
    }

    public long getTime() {
        return time;
    }
}
