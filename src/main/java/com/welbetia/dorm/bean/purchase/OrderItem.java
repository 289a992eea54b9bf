/*
 * Summarizes one order: supplier name, id, status, three float amounts, two item totals and the
 * order's lines, each with a plain getter and setter. It uses the same JSON key names as
 * OrderDetail. It adds the two totals, and has no times, phones or data binding.
 */
package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderItem implements Serializable {

    @SerializedName("supplier_name")
    private String supplier_name;
    @SerializedName("order_id")
    private String order_id;
    @SerializedName("order_status")
    private int order_status;
    /**
     * The three amounts are taken as sent; none is derived from the others or from repos.
     */
    @SerializedName("order_amount")
    private float order_amount;
    @SerializedName("discount_amount")
    private float discount_amount;
    @SerializedName("pay_amount")
    private float pay_amount;
    /**
     * Both totals come from the server as given. Nothing here recomputes them from repos, so they
     * can disagree with that list after it is replaced through setRepos.
     */
    @SerializedName("total_repo_quantity")
    private int total_repo_quantity;
    @SerializedName("total_repo_type")
    private int total_repo_type;
    /**
     * Holds OrderOneShop entries and is null when the key is absent.
     */
    @SerializedName("repos")
    private List<OrderOneShop> repos;

    public List<OrderOneShop> getRepos() {
        return repos;
    }

    public void setRepos(List<OrderOneShop> repos) {
        this.repos = repos;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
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

    public float getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(float pay_amount) {
        this.pay_amount = pay_amount;
    }

    public int getTotal_repo_quantity() {
        return total_repo_quantity;
    }

    public void setTotal_repo_quantity(int total_repo_quantity) {
        this.total_repo_quantity = total_repo_quantity;
    }

    public int getTotal_repo_type() {
        return total_repo_type;
    }

    public void setTotal_repo_type(int total_repo_type) {
        this.total_repo_type = total_repo_type;
    }

}
