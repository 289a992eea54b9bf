/*
 * Gson model for one supplier entry. Each field maps to the JSON key of the same name, and the
 * accessors copy values in and out with no checks or conversion.
 */
package com.welbetia.dorm.bean.purchase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 供货商起订量级别
 */
public class Supplier implements Serializable {

    @SerializedName("supplier_id")
    private String supplier_id;
    /**
     * Stored as a byte, so the supplier type code must fit in the byte range of -128 to 127.
     */
    @SerializedName("supplier_type")
    private byte supplier_type;

    @SerializedName("logo")
    private String logo;
    @SerializedName("name")
    private String name;
    /**
     * repo_types is a plain int count or code taken as is from the reply.
     */
    @SerializedName("repo_types")
    private int repo_types;

    /**
     * The minimum amount is a float taken from the reply; this class never compares it with any
     * order total.
     */
    @SerializedName("min_amount")
    private float min_amount;

    @SerializedName("notice_content")
    private String notice_content;

    /**
     * The phone number is kept as a String, so leading zeros and symbols are kept as received.
     */
    @SerializedName("contact_phone")
    private String contact_phone;

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public byte getSupplier_type() {
        return supplier_type;
    }

    public void setSupplier_type(byte supplier_type) {
        this.supplier_type = supplier_type;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRepo_types() {
        return repo_types;
    }

    public void setRepo_types(int repo_types) {
        this.repo_types = repo_types;
    }

    public float getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(float min_amount) {
        this.min_amount = min_amount;
    }

    public String getNotice_content() {
        return notice_content;
    }

    public void setNotice_content(String notice_content) {
        this.notice_content = notice_content;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }
}
