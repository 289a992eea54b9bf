/*
 * Serializable Gson model for one box application: box and application ids, box name and status,
 * and the applicant's image, phone, enrollment year and address. The getters for phone, enrollment
 * year and address turn a null, an empty string or the literal text "null" into an empty string,
 * so a view can show them directly.
 */
package com.welbetia.dorm.bean.box;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 盒子申请资格信息
 */
public class BoxApplicant implements Serializable {

    /**
     * A long, while apply_id below is an int.
     */
    @SerializedName("box_id")
    private long box_id;

    @SerializedName("apply_id")
    private int apply_id;

    @SerializedName("box_name")
    private String box_name;

    @SerializedName("box_status")
    private int box_status;

    @SerializedName("user_image")
    private String user_image;

    @SerializedName("user_phone")
    private String user_phone;

    @SerializedName("user_matriculation_year")
    private String user_matriculation_year;

    @SerializedName("user_address")
    private String user_address;

    public long getBox_id() {
        return box_id;
    }

    public void setBox_id(long box_id) {
        this.box_id = box_id;
    }

    public int getApply_id() {
        return apply_id;
    }

    public void setApply_id(int apply_id) {
        this.apply_id = apply_id;
    }

    public String getBox_name() {
        return box_name;
    }

    public void setBox_name(String box_name) {
        this.box_name = box_name;
    }

    public int getBox_status() {
        return box_status;
    }

    public void setBox_status(int box_status) {
        this.box_status = box_status;
    }

    /**
     * Unlike the three getters below, the image value is returned unchanged and may be null.
     */
    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    /**
     * The field itself is overwritten, not just the return value. A server value of "null" comes
     * back as "" and stays "" afterwards, so later serialization writes "" in place of the
     * original.
     */
    public String getUser_phone() {
        if (TextUtils.isEmpty(user_phone) || user_phone.equals("null")) {
            user_phone = "";
        }
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    /**
     * Same in-place normalization as getUser_phone.
     */
    public String getUser_matriculation_year() {
        if (TextUtils.isEmpty(user_matriculation_year) || user_matriculation_year.equals("null")) {
            user_matriculation_year = "";
        }
        return user_matriculation_year;
    }

    public void setUser_matriculation_year(String user_matriculation_year) {
        this.user_matriculation_year = user_matriculation_year;
    }

    /**
     * Same in-place normalization as getUser_phone: null, empty or "null" becomes a stored "".
     */
    public String getUser_address() {
        if (TextUtils.isEmpty(user_address) || user_address.equals("null")) {
            user_address = "";
        }
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }
}
