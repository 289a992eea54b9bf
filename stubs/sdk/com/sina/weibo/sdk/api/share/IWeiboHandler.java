/*
 * Stand-in for the Sina Weibo share SDK (com.sina.weibo.sdk), which can't be had here: the answer callback.
 */
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse baseResponse);
    }
}
