/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which can't be had here: the share platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, SMS, QZONE, QQ
}
