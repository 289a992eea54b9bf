/*
 * Serializable Gson model of three on/off flags read as bytes: the overall box switch, the print
 * flag and a third flag under "is_yemao_open".
 */
package com.welbetia.dorm.bean.box;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 盒子状态
 */
public class BoxIsOpen implements Serializable {

    /**
     * A missing key leaves 0, which by the stated scheme reads as not open.
     */
    @SerializedName("is_box_open")
    private byte is_box_open;//是否有盒子总开关 0=未打开 1=打开

    @SerializedName("is_print_open")
    private byte is_print_open;//是否打开印贴 0=没申请印贴 1=申请了印贴

    /**
     * Read as a byte like the two flags above, and 0 when the key is absent from the JSON.
     */
    @SerializedName("is_yemao_open")
    private byte is_yemao_open;

    public byte getIs_yemao_open() {
        return is_yemao_open;
    }

    public void setIs_yemao_open(byte is_yemao_open) {
        this.is_yemao_open = is_yemao_open;
    }

    public byte getIs_print_open() {
        return is_print_open;
    }

    public void setIs_print_open(byte is_print_open) {
        this.is_print_open = is_print_open;
    }

    public byte getIs_box_open() {
        return is_box_open;
    }

    public void setIs_box_open(byte is_box_open) {
        this.is_box_open = is_box_open;
    }
}
