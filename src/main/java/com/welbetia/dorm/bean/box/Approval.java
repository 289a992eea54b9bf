/*
 * Serializable Gson model pairing a box id with its status code, read from "box_id" and
 * "box_status". The fields are public, so the accessors are optional; box_id is an int here but a
 * long in BoxInfo.
 */
package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Approval implements Serializable {
    @SerializedName("box_id")
    public int box_id;

    @SerializedName("box_status")
    public int box_status;

    public int getBox_id() {
        return box_id;
    }

    public void setBox_id(int box_id) {
        this.box_id = box_id;
    }

    public int getBox_status() {
        return box_status;
    }

    public void setBox_status(int box_status) {
        this.box_status = box_status;
    }
}
