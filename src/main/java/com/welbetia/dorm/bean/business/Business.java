package com.welbetia.dorm.bean.business;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 商户开通的业务 type: 0 夜猫店 2 云印店 3 零食盒
 */
public class Business implements Serializable {

    @SerializedName("id")
    private int id;
    /**
     * An unknown type code still parses and is kept as the raw int.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("status")
    private int status;
    @SerializedName("todo_account")
    private int todo_account;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getTodoAccount() {
        return todo_account;
    }
}
