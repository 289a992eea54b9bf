package com.welbetia.dorm.bean.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 绑定的银行卡
 */
public class BankCardInfo implements Serializable {
    /**
     * Gson maps each field from the key in its annotation, so the Java name can change but the key
     * string must not. A missing bank_id parses as 0, because an int field cannot be null.
     */
    @SerializedName("bank_id")
    private int bank_id;
    @SerializedName("bank_name")
    private String bank_name;
    @SerializedName("bank_image")
    private String bank_image;
    @SerializedName("open_location")
    private String open_location;
    @SerializedName("open_account")
    private String open_account;
    /**
     * Kept as a String so leading zeros and long digit runs survive parsing unchanged.
     */
    @SerializedName("card_number")
    private String card_number;
    @SerializedName("cardholder_name")
    private String cardholder_name;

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

    public String getOpen_location() {
        return open_location;
    }

    public void setOpen_location(String open_location) {
        this.open_location = open_location;
    }

    public String getOpen_account() {
        return open_account;
    }

    public void setOpen_account(String open_account) {
        this.open_account = open_account;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getCardholder_name() {
        return cardholder_name;
    }

    public void setCardholder_name(String cardholder_name) {
        this.cardholder_name = cardholder_name;
    }
}
