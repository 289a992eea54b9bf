/*
 * Holds the reply for withdrawable cash: a capital status code and an available amount, each
 * mapped by @SerializedName.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

public class AvailableCash {
    @SerializedName("capital_status")
    private int capital_status;
    /**
     * The amount is a double, unlike the float amounts used in the purchase beans.
     */
    @SerializedName("available_cash")
    private double available_cash;

    public int getCapital_status() {
        return capital_status;
    }

    public void setCapital_status(int capital_status) {
        this.capital_status = capital_status;
    }

    public double getAvailable_cash() {
        return available_cash;
    }

    public void setAvailable_cash(double available_cash) {
        this.available_cash = available_cash;
    }
}
