/*
 * Holds a record of money, time and status as display strings plus three float amounts, all
 * exposed to data binding. Each setter writes its field and then notifies a fixed numeric id, so
 * bound views re-read the getter. Gson fills the fields from the keys in @SerializedName.
 */
package com.welbetia.dorm.module.business_loans.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class CustomBusLoans02ItemBean  extends BaseObservable{
    /**
     * 金额
     */

    @SerializedName("money")
    private String money;
    /**
     * 时间
     */

    @SerializedName("time")
    private String time;
    /**
     * 状态
     */

    @SerializedName("status")
    private String status;


    /**
     * Float fields start at 0, so each of these three amounts reads 0 when the JSON lacks its key.
     */
    @SerializedName("consumption_is_available")
    private float consumption_is_available;

    @SerializedName("get_money_available")
    private float get_money_available;

    @SerializedName("staging_available")
    private float staging_available;



    @Bindable
    public String getMoney() {
        return money;
    }

    /**
     * Passes 168, the same literal CustomBusLoans01Bean.setMoney uses, so both beans notify the
     * same id for their money property.
     */
    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(168);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(270);

    }

    @Bindable
    public String getStatus() {
        return status;
    }

    /**
     * status is free text; nothing here restricts its values.
     */
    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(249);

    }

    @Bindable
    public float getConsumption_is_available() {
        return consumption_is_available;
    }

    /**
     * The float setters follow the same pattern as the string setters: assign, then notify (here
     * id 53), with no check on negative or NaN values.
     */
    public void setConsumption_is_available(float consumption_is_available) {
        this.consumption_is_available = consumption_is_available;
        notifyPropertyChanged(53);

    }

    @Bindable
    public float getGet_money_available() {
        return get_money_available;
    }

    public void setGet_money_available(float get_money_available) {
        this.get_money_available = get_money_available;
        notifyPropertyChanged(103);

    }

    @Bindable
    public float getStaging_available() {
        return staging_available;
    }

    public void setStaging_available(float staging_available) {
        this.staging_available = staging_available;
        notifyPropertyChanged(248);

    }

    /**
     * Lists all six fields in declaration order, then the superclass text.
     */
    @Override
    public String toString() {
        return "CustomBusLoans02ItemBean{" +
                "money='" + money + '\'' +
                ", time='" + time + '\'' +
                ", status='" + status + '\'' +
                ", consumption_is_available=" + consumption_is_available +
                ", get_money_available=" + get_money_available +
                ", staging_available=" + staging_available +
                "} " + super.toString();
    }
}
