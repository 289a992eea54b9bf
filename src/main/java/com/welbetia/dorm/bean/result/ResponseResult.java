package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * 接口返回的公共部分
 */
public class ResponseResult {

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("token")
    private String token;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * msg is the only writable field; status and token keep their parsed values.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }
}
