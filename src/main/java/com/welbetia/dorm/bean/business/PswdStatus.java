/*
 * Holds two integer flags parsed by Gson from the "login_pwd" and "pay_pwd" keys.
 */
package com.welbetia.dorm.bean.business;

import com.google.gson.annotations.SerializedName;

public class PswdStatus {

    @SerializedName("login_pwd")
    private int login_pwd;
    @SerializedName("pay_pwd")
    private int pay_pwd;

    /**
     * Gson calls this no-arg constructor, so a key missing from the JSON leaves its field at 0.
     */
    public PswdStatus() {
        login_pwd=0;
        pay_pwd=0;
    }

    public int getLogin_pwd() {
        return login_pwd;
    }

    public void setLogin_pwd(int login_pwd) {
        this.login_pwd = login_pwd;
    }

    public int getPay_pwd() {
        return pay_pwd;
    }

    public void setPay_pwd(int pay_pwd) {
        this.pay_pwd = pay_pwd;
    }
}
