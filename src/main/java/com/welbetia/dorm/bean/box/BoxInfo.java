/*
 * Serializable Gson model for a box's details: id, remark, name, cycle and status, plus the
 * owner's name, phone, enrollment year and address. Every field is public and each getter returns
 * its field unchanged, so nulls from the JSON pass through; unlike BoxApplicant, no "null" strings
 * are replaced.
 */
package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BoxInfo implements Serializable {

    @SerializedName("box_id")
    public long box_id;

    @SerializedName("box_remark")
    public String box_remark;

    @SerializedName("box_name")
    public String box_name;

    /**
     * Gson leaves box_cycle and box_status at 0 when their keys are missing, so a 0 here cannot be
     * told apart from an absent value.
     */
    @SerializedName("box_cycle")
    public int box_cycle;

    @SerializedName("box_status")
    public int box_status;

    @SerializedName("user_name")
    public String user_name;


    public String getBox_name() {
        return box_name;
    }

    public void setBox_name(String box_name) {
        this.box_name = box_name;
    }


    /**
     * This and the two fields below map by their SerializedName keys; placing them after the box
     * name accessors has no effect on parsing.
     */
    @SerializedName("user_phone")
    public String user_phone;


    @SerializedName("user_matriculation_year")
    public String user_matriculation_year;


    @SerializedName("user_address")
    public String user_address;

    public long getBox_id() {
        return box_id;
    }

    public void setBox_id(long box_id) {
        this.box_id = box_id;
    }

    public String getBox_remark() {
        return box_remark;
    }

    public void setBox_remark(String box_remark) {
        this.box_remark = box_remark;
    }

    public int getBox_cycle() {
        return box_cycle;
    }

    public void setBox_cycle(int box_cycle) {
        this.box_cycle = box_cycle;
    }

    public int getBox_status() {
        return box_status;
    }

    public void setBox_status(int box_status) {
        this.box_status = box_status;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Returns null when the key was absent, whereas BoxApplicant.getUser_phone returns "" in that
     * case.
     */
    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_matriculation_year() {
        return user_matriculation_year;
    }

    public void setUser_matriculation_year(String user_matriculation_year) {
        this.user_matriculation_year = user_matriculation_year;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }
}
