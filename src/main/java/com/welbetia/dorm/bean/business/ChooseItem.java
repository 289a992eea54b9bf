package com.welbetia.dorm.bean.business;

/**
 * 业务管理页的功能入口
 */
public class ChooseItem {

    /**
     * Built in code through the setters; no field is mapped from JSON.
     */
    private int type;
    private int img;
    private String txt;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
