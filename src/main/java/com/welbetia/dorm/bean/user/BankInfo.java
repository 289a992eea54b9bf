package com.welbetia.dorm.bean.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 可选的银行
 */
public class BankInfo implements Serializable {
    /**
     * Same keys as the first three fields of BankCardInfo. A missing bank_id parses as 0.
     */
    @SerializedName("bank_id")
    private int bank_id;
    @SerializedName("bank_name")
    private String bank_name;
    @SerializedName("bank_image")
    private String bank_image;

    public int getBank_id() {
        return bank_id;
    }

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_image() {
        return bank_image;
    }

    public void setBank_image(String bank_image) {
        this.bank_image = bank_image;
    }
}
