/*
 * Observable request body for a balance payment, holding amount, order number and password. Gson
 * writes each field under its snake_case name, and each setter notifies data binding of that
 * field's id.
 */
package com.welbetia.dorm.module.buinour.net.request;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuperDormBalancePayRequest extends BaseObservable implements Serializable {

    @SerializedName("pay_amount")
    private String pay_amount;
    @SerializedName("order_num")
    private String order_num;
    @SerializedName("pwd")
    private String pwd = "";

    @Bindable
    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
        // Uses the same id, 193, as the pay_amount setter in SuperDormPayInfo.
        notifyPropertyChanged(193);
    }

    @Bindable
    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
        // Uses the same id, 183, as the order_num setter in SuperDormPayInfo.
        notifyPropertyChanged(183);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(216);
    }


    @Override
    public String toString() {
        return "SuperDormBalancePayRequest{" +
                "pay_amount='" + pay_amount + '\'' +
                ", order_num='" + order_num + '\'' +
                ", pwd='" + pwd + '\'' +
                "} " + super.toString();
    }
}
