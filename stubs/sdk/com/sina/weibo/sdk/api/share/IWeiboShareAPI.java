/*
 * Stand-in for the Sina Weibo share SDK (com.sina.weibo.sdk), which can't be had here: the share API.
 */
package com.sina.weibo.sdk.api.share;

import android.content.Intent;

public interface IWeiboShareAPI {

    boolean registerApp();

    boolean isWeiboAppInstalled();

    boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response);
}
