/*
 * Stand-in for the Sina Weibo share SDK (com.sina.weibo.sdk), which can't be had here: a share answer.
 */
package com.sina.weibo.sdk.api.share;

public class BaseResponse {

    public int errCode;

    public String errMsg;
}
