/*
 * Supplies three display strings for a card: a caption, an amount and a description. Each is
 * preset in its field initializer, so a new object already carries text to show. Setters replace a
 * value and notify its binding id, and Gson fills the fields from their @SerializedName keys.
 */
package com.welbetia.dorm.module.business_loans.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

/**
 * Describe: 经营贷首页 第一个cardview
 */


public class CustomBusLoans01Bean extends BaseObservable {
    /**
     * 开通即有
     */
    @SerializedName("open_hava")
    private String open_have = "开通即有 (元)";
    /**
     * 金额
     */
    @SerializedName("money")
    private String money = "3000.00";
    /**
     * 开通说明
     */
    @SerializedName("open_desc")
    private String open_desc = "立即开通经营贷即可享受最高 8000.00 元附加授信额度";

    @Bindable
    public String getOpen_have() {
        return open_have;
    }

    /**
     * Gson reads and writes this value under the key open_hava, not open_have, so JSON must use
     * that spelling.
     */
    public void setOpen_have(String open_have) {
        this.open_have = open_have;
        notifyPropertyChanged(179);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    /**
     * The amount is kept as ready-made text such as 3000.00, so no number formatting happens here.
     */
    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(168);
    }

    @Bindable
    public String getOpen_desc() {
        return open_desc;
    }


    public void setOpen_desc(String open_desc) {
        this.open_desc = open_desc;
        notifyPropertyChanged(178);
    }

    @Override
    public String toString() {
        return "CustomBusLoans01Bean{" +
                "open_have='" + open_have + '\'' +
                ", money='" + money + '\'' +
                ", open_desc='" + open_desc + '\'' +
                "} " + super.toString();
    }
}
