/*
 * Gson model of a user with uid, phone and role read from JSON; only role has a setter, so uid and
 * phone keep their deserialised values.
 */
package com.welbetia.dorm.bean.user;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("uid")
    private long uid;

    @SerializedName("phone")
    private String phone;

    //0：普通用户 1：寝吧  2：超市（不支持）3：美快题 4：学校代理
    @SerializedName("role")
    private int role;

    public long getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
