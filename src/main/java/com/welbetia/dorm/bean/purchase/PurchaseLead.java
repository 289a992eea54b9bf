/*
 * Holds the reply that leads into a purchase, as read by Gson. Each field is tied to the JSON key
 * of the same name through @SerializedName. Every getter and setter only reads or writes its own
 * field: nothing is checked or worked out here.
 */
package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 采购宝引导Bean
 */
public class PurchaseLead implements Serializable{

    @SerializedName("callback_url")
    private String callback_url;
    @SerializedName("is_success")
    private boolean is_success;

    @SerializedName("order_id")
    private String order_id;
    /**
     * pay_amount, order_amount and discount_amount are three separate floats; nothing in this
     * class relates them, so any check such as order minus discount equals pay is left to the
     * caller.
     */
    @SerializedName("pay_amount")
    private float pay_amount;
    @SerializedName("order_amount")
    private float order_amount;
    @SerializedName("discount_amount")
    private float discount_amount;
    /**
     * my_money and have_enough_money are stored separately; the flag is taken from the reply as
     * given and is not worked out by comparing my_money against pay_amount.
     */
    @SerializedName("my_money")
    private float my_money;
    @SerializedName("have_enough_money")
    private boolean have_enough_money;
    /**
     * Kept as one raw String; this class does not split or parse whatever list it may carry.
     */
    @SerializedName("uneffect_repos")
    private String uneffect_repos;

    public String getCallback_url() {
        return callback_url;
    }

    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }

    /**
     * Boolean getter named with the is prefix in front of the field name, so the accessor reads
     * isIs_success.
     */
    public boolean isIs_success() {
        return is_success;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public float getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(float pay_amount) {
        this.pay_amount = pay_amount;
    }

    public float getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(float order_amount) {
        this.order_amount = order_amount;
    }

    public float getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(float discount_amount) {
        this.discount_amount = discount_amount;
    }

    public float getMy_money() {
        return my_money;
    }

    public void setMy_money(float my_money) {
        this.my_money = my_money;
    }

    public boolean isHave_enough_money() {
        return have_enough_money;
    }

    public void setHave_enough_money(boolean have_enough_money) {
        this.have_enough_money = have_enough_money;
    }

    public String getUneffect_repos() {
        return uneffect_repos;
    }

    public void setUneffect_repos(String uneffect_repos) {
        this.uneffect_repos = uneffect_repos;
    }
}
