package com.welbetia.dorm.utilty;

import android.app.Activity;
import android.net.Uri;

import com.welbetia.dorm.ui.activity.BaseActivity;

/**
 * 网页里的分享链接：hxdorm://share?platform=weixin|weixin_circle|weibo&title=&text=&url=&image=
 */
public class WebViewShareUtil {

    private static final String SHARE_PREFIX = "hxdorm://share";

    /**
     * @return 是否是分享链接（是则已发起分享）
     */
    public boolean share(String url, Activity activity) {
        // url must not be null. Any other link returns false and is left to the caller.
        if (!url.startsWith(SHARE_PREFIX)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String platform = uri.getQueryParameter("platform");
        String title = uri.getQueryParameter("title");
        String text = uri.getQueryParameter("text");
        String link = uri.getQueryParameter("url");
        String image = uri.getQueryParameter("image");
        SendWeixinOrWeibo sender = new SendWeixinOrWeibo();
        // Any platform other than "weibo", including a missing one, goes to WeChat, and only
        // "weixin_circle" picks Moments. A missing parameter arrives as null. activity must be a
        // BaseActivity.
        if ("weibo".equals(platform)) {
            sender.sendMessage((BaseActivity) activity, title, text, link, image);
        } else {
            sender.sendWX((BaseActivity) activity, "weixin_circle".equals(platform), title, text, link, image);
        }
        return true;
    }
}
