package com.welbetia.dorm.bean.useraccount;

import com.google.gson.annotations.SerializedName;

public class Token {

    /**
     * Null when the response has no "token" key.
     */
    @SerializedName(value = "token")
    private String token;

    public String getToken() {
        return token;
    }
}
