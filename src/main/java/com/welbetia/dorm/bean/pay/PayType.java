package com.welbetia.dorm.bean.pay;

/**
 * 支付方式
 */
public class PayType {

    private int type;
    private String title;
    private String desc;
    /**
     * check is the only field with a setter, and clearing the other options is left to the caller.
     */
    private boolean check;
    private int iconRes;
    private int grayIconRes;
    private boolean canCheck;

    /**
     * Leaves type at 0, text fields null and both flags false.
     */
    public PayType() {
    }

    public PayType(int type, String title, String desc, boolean check, int iconRes, int grayIconRes, boolean canCheck) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.check = check;
        this.iconRes = iconRes;
        this.grayIconRes = grayIconRes;
        this.canCheck = canCheck;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getGrayIconRes() {
        return grayIconRes;
    }

    public boolean isCanCheck() {
        return canCheck;
    }
}
