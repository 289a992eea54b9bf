/*
 * Holds the details of one purchase order parsed by Gson. It includes an id, a status, several
 * float amounts, string timestamps, two phone numbers, a supplier name, a balance, the order's
 * lines, a callback URL, a remark and a back amount. It extends BaseObservable, and most getters
 * are @Bindable, but the setters do not call notifyPropertyChanged. A change made after binding
 * shows only when the binding is evaluated again. Some fields are declared between accessors
 * rather than at the top.
 */
package com.welbetia.dorm.bean.purchase;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetail extends BaseObservable implements Serializable{

    @SerializedName("order_id")
    private String order_id;
    @SerializedName("order_status")
    private int order_status;
    /**
     * The amount fields are stored exactly as sent; no relation among order, discount and pay
     * amounts is computed or checked here.
     */
    @SerializedName("order_amount")
    private float order_amount;
    @SerializedName("discount_amount")
    private float discount_amount;
    @SerializedName("pay_amount")
    private float pay_amount;
    @SerializedName("create_time")
    private String create_time;
    @SerializedName("pay_time")
    private String pay_time;
    @SerializedName("cancel_time")
    private String cancel_time;
    /**
     * Read from the key "phone_59", separate from phone_supplier.
     */
    @SerializedName("phone_59")
    private String phone_59;
    /**
     * Order lines use the same OrderOneShop type as OrderItem.repos; the list is null when the key
     * is absent.
     */
    @SerializedName("repos")
    private List<OrderOneShop> repos;
    @SerializedName("supplier_name")
    private String supplier_name;
    /**
     * A float parsed from "my_money"; nothing here compares it with the amounts.
     */
    @SerializedName("my_money")
    private float my_money;
    @SerializedName("phone_supplier")
    private String phone_supplier;

    public String getPhone_59() {
        return phone_59;
    }

    public void setPhone_59(String phone_59) {
        this.phone_59 = phone_59;
    }

    public String getPhone_supplier() {
        return phone_supplier;
    }

    public void setPhone_supplier(String phone_supplier) {
        this.phone_supplier = phone_supplier;
    }

    public float getMy_money() {
        return my_money;
    }

    public void setMy_money(float my_money) {
        this.my_money = my_money;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String callback_url;
    @SerializedName("remark")
    private String remark;

    public float getBack_amount() {
        return back_amount;
    }

    public void setBack_amount(float back_amount) {
        this.back_amount = back_amount;
    }

    /**
     * Declared after its accessors; parsed from "back_amount" and defaults to 0 when missing.
     */
    @SerializedName("back_amount")
    private float back_amount;

    @Bindable
    public List<OrderOneShop> getRepos() {
        return repos;
    }

    public void setRepos(List<OrderOneShop> repos) {
        this.repos = repos;
    }

    @Bindable
    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    @Bindable
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    @Bindable
    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    @Bindable
    public float getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(float order_amount) {
        this.order_amount = order_amount;
    }

    @Bindable
    public float getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(float discount_amount) {
        this.discount_amount = discount_amount;
    }

    @Bindable
    public float getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(float pay_amount) {
        this.pay_amount = pay_amount;
    }

    @Bindable
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Bindable
    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    @Bindable
    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }
    @SerializedName("send_time")
    private String send_time;

    @Bindable
    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }



}
