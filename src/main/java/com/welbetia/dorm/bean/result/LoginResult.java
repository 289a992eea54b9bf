package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * 登录/用户信息结果
 */
public class LoginResult extends ResponseResult {

    @SerializedName("data")
    private User user;

    public User getUser() {
        return user;
    }

    /**
     * Empty subclass, so data parses as the shared user type under this name.
     */
    public static class User extends com.welbetia.dorm.bean.user.User {
    }
}
