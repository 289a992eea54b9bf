/*
 * Response model for a payment order: amount, order number, callback address and order time.
 * Static helpers parse it from a whole JSON string or from the value under a named key. The
 * presenter hands an instance of it to the pay screen. Setters notify data binding, and the amount
 * and order number share field ids with SuperDormBalancePayRequest.
 */
package com.welbetia.dorm.module.buinour.net.result;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperDormPayInfo extends BaseObservable implements Serializable {

    /**
     * pay_amount : 10
     * order_num : 1520239765LBCGSJ
     * call_back_url :
     * order_time : 1520239765
     */

    @SerializedName("pay_amount")
    private int pay_amount;
    @SerializedName("order_num")
    private String order_num;
    /**
     * The JSON key call_back_url is mapped to the field notify_url, so getNotify_url and
     * setNotify_url read and write call_back_url data.
     */
    @SerializedName("call_back_url")
    private String notify_url;
    /**
     * Held as a long, like the ten-digit order_time in the sample above.
     */
    @SerializedName("order_time")
    private long order_time;

    public static SuperDormPayInfo objectFromData(String str) {

        return new Gson().fromJson(str, SuperDormPayInfo.class);
    }

    public static SuperDormPayInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // A missing key or malformed outer JSON raises JSONException, which sends control to
            // the catch and a null result.
            return new Gson().fromJson(jsonObject.getString(key), SuperDormPayInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<SuperDormPayInfo> arraySuperDormPayInfoFromData(String str) {

        // The TypeToken keeps the element type so Gson builds SuperDormPayInfo items, not maps.
        Type listType = new TypeToken<ArrayList<SuperDormPayInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<SuperDormPayInfo> arraySuperDormPayInfoFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<SuperDormPayInfo>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The keyed list parse returns an empty list, not null, when the lookup fails.
        return new ArrayList();
    }
    
    @Bindable
    public int getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(int pay_amount) {
        this.pay_amount = pay_amount;
        // Shares id 193 with the pay_amount setter in SuperDormBalancePayRequest.
        notifyPropertyChanged(193);
    }
    @Bindable
    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
        // Shares id 183 with the order_num setter in SuperDormBalancePayRequest.
        notifyPropertyChanged(183);
    }

    @Bindable
    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
        notifyPropertyChanged(175);
    }
    @Bindable
    public long getOrder_time() {
        return order_time;
    }

    public void setOrder_time(long order_time) {
        this.order_time = order_time;
        notifyPropertyChanged(185);
    }


    @Override
    public String toString() {
        return "SuperPayInfo{" +
                "pay_amount=" + pay_amount +
                ", order_num='" + order_num + '\'' +
                ", notify_url='" + notify_url + '\'' +
                ", order_time=" + order_time +
                "} " + super.toString();
    }
}
