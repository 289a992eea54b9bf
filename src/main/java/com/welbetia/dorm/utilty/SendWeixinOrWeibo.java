/*
 * Shares a title, text, link and image through the Umeng ShareAction API, either to WeChat (chat
 * or moments) or to Sina Weibo. Each send records the calling activity in mActivity before
 * sharing. One shared listener then shows a toast on that activity telling whether sharing
 * succeeded, failed or was cancelled, naming the platform.
 */
package com.welbetia.dorm.utilty;

import android.app.Activity;
import android.widget.Toast;

import com.welbetia.dorm.ui.activity.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class SendWeixinOrWeibo {
    /**
     * Last activity passed to a send method; the listener toasts on it, so results always appear
     * on the most recent caller.
     */
    private Activity mActivity;
    public void sendWX(BaseActivity activity,boolean isshareCircleOrFriend,String title,String text,String url,String imgUrl) {
        mActivity=activity;
        UMImage umImage=new UMImage(activity,imgUrl);

        // true selects WeChat moments, false a WeChat chat.
        new ShareAction(activity).setPlatform(isshareCircleOrFriend?SHARE_MEDIA.WEIXIN_CIRCLE:SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .withTitle(title)
                .withText(text)
                .withTargetUrl(url)
                .withMedia(umImage)
                .share();

    }

    public void sendMessage(BaseActivity activity,String title,String text,String url,String imgUrl) {
        mActivity=activity;
        UMImage umImage=new UMImage(activity,imgUrl);

        // Targets Sina Weibo; unlike sendWX, no withTitle call is made.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                .setCallback(umShareListener)
                .withText(text)
                .withTargetUrl(url)
                .withMedia(umImage)
                .share();

    }

    /**
     * Shared by both send methods; the messages mean "share succeeded", "share failed" and "share
     * cancelled", each prefixed with the platform.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, platform + " 分享成功啦",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity, platform + " 分享失败啦",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, platform + " 分享取消了",Toast.LENGTH_SHORT).show();
        }
    };

}
