/*
 * Describes one product line within an order: a string id, a numeric rid, an image and a name, a
 * base quantity, a price, a count, new and hot flags, a unit name and a final count. Each field
 * maps to a snake_case JSON key and has a plain getter and setter, and no total is computed.
 */
package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderOneShop implements Serializable {

    /**
     * id is a String while rid is an int; they come from separate keys and nothing here links
     * them.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("rid")
    private int rid;

    @SerializedName("repo_image")
    private String repo_image;

    @SerializedName("repo_name")
    private String repo_name;

    @SerializedName("base_quantity")
    private int base_quantity;

    /**
     * Price is a float, and no line total is derived here; a caller multiplying a price of 2.5 by
     * a repo_num of 4 computes the 10.0 itself.
     */
    @SerializedName("repo_price")
    private float repo_price;

    @SerializedName("repo_num")
    private int repo_num;

    /**
     * Both flags default to false when their keys are missing.
     */
    @SerializedName("is_new")
    private boolean is_new;

    @SerializedName("is_hot")
    private boolean is_hot;

    @SerializedName("unit_name")
    private String unit_name;

    /**
     * Parsed from its own key, separate from repo_num; neither count is set from the other here.
     */
    @SerializedName("repo_final_num")
    private int repo_final_num;

    public int getRepo_final_num() {
        return repo_final_num;
    }

    public void setRepo_final_num(int repo_final_num) {
        this.repo_final_num = repo_final_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public String getRepo_image() {
        return repo_image;
    }

    public void setRepo_image(String repo_image) {
        this.repo_image = repo_image;
    }

    public String getRepo_name() {
        return repo_name;
    }

    public void setRepo_name(String repo_name) {
        this.repo_name = repo_name;
    }

    public float getRepo_price() {
        return repo_price;
    }

    public void setRepo_price(float repo_price) {
        this.repo_price = repo_price;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public int getBase_quantity() {
        return base_quantity;
    }

    public void setBase_quantity(int base_quantity) {
        this.base_quantity = base_quantity;
    }

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public boolean isIs_hot() {
        return is_hot;
    }

    public void setIs_hot(boolean is_hot) {
        this.is_hot = is_hot;
    }

    public int getRepo_num() {
        return repo_num;
    }

    public void setRepo_num(int repo_num) {
        this.repo_num = repo_num;
    }
}
