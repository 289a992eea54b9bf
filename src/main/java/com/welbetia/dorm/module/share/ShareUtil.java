/*
 * Shares content through the UMeng social SDK and opens the WeChat, Weibo or QQ apps, logging a
 * UMeng event for each. SharePlatform holds a fixed set of share targets, each with an integer
 * code, a display label and an icon. share() turns one of those codes into a SHARE_MEDIA target
 * and builds a ShareAction from a ShareInfo.
 */
package com.welbetia.dorm.module.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.share.ShareInfo;
import com.welbetia.dorm.utilty.ToastUtil;
import com.welbetia.dorm.utilty.umeng.UMengUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareUtil{

    /**
     * The codes 0 to 6 are the same values that share() switches on, so changing a code here
     * changes which SDK target it picks.
     */
    public enum SharePlatform {
        WECHAT_FRIENDS(0, "微信好友", R.drawable.ic_share_weixin),
        WECHAT_CIRCLE(1, "朋友圈", R.drawable.ic_share_pengyouquan),
        SINA_WEIBO(2, "微博", R.drawable.ic_share_weibo),
        SMS(3, "短信", R.drawable.ic_share_duanxin),
        TENCENT_QZONE(4, "QQ空间", R.drawable.ic_share_kongjian),
        TENCENT_QQ(5, "QQ好友", R.drawable.ic_share_qq),
        COPY_LINK(6, "复制链接", R.drawable.ic_share_copy),
        ;

        public int code;
        public String name;
        public int icon;

        private SharePlatform(int code, String name, int icon){
            this.code = code;
            this.name = name;
            this.icon = icon;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * Does a linear scan over values() and returns null when no constant has the given code,
         * so callers must handle null.
         */
        public static SharePlatform valueOfCode(int code){
            for(SharePlatform v : values()){
                if((v.code == code)) return v;
            }
            return null;
        }
    }

    /**
     * platform is a SharePlatform code. The SDK target starts as QQ, and that value stays for any
     * code the switch does not list.
     */
    public static void share(Activity activity, int platform, ShareInfo shareInfo, UMShareListener umShareListener){
        SHARE_MEDIA plat = SHARE_MEDIA.QQ;
        switch (platform){
            case 0:
                plat = SHARE_MEDIA.WEIXIN;
                break;
            case 1:
                plat = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 2:
                plat = SHARE_MEDIA.SINA;
                break;
            case 3:
                plat = SHARE_MEDIA.SMS;
                break;
            case 4:
                plat = SHARE_MEDIA.QZONE;
                break;
            case 5:
                plat = SHARE_MEDIA.QQ;
                break;
            // COPY_LINK (code 6) sends to the same WEIXIN target as code 0.
            case 6:
                plat = SHARE_MEDIA.WEIXIN;
                break;
            default:
                break;
        }

        // Logs the label of the chosen platform, for example code 2 logs the Weibo label, before
        // the share action is built.
        UMengUtils.onEvent(activity, "share_platform", SharePlatform.valueOfCode(platform).getName());

        try {
            ShareAction ac = new ShareAction(activity)
                    .setPlatform(plat)
                    .setCallback(umShareListener)
                    .withTitle(shareInfo.getTitle())
                    .withText(shareInfo.getContent())
                    .withTargetUrl(shareInfo.getLink());

            // An empty or null image falls back to a fixed image URL, so every share carries an
            // image.
            if (!TextUtils.isEmpty(shareInfo.getImage())) {
                UMImage image = new UMImage(activity, shareInfo.getImage());
                ac.withMedia(image);
            } else {
                UMImage image = new UMImage(activity, "http://cdn.example/e5ff26c9250d4274be5c79a3bc370252.png");
                ac.withMedia(image);
            }

            ac.share();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * index selects the app: 0 opens WeChat, 1 opens Weibo and 2 opens QQ, and any other value
     * does nothing.
     */
    public static void open(Activity context, int index) {
        try {
            if(index == 0) {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                // The event below is logged only if startActivity returns without throwing.
                context.startActivity(intent);
                UMengUtils.onEvent(context, "share_content_images", "微信");
            } else if(index == 1) {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.sina.weibo");
                context.startActivity(intent);
                UMengUtils.onEvent(context, "share_content_images", "微博");
            } else if(index == 2) {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                context.startActivity(intent);
                UMengUtils.onEvent(context, "share_content_images", "QQ");
            }
        } catch (Exception e) {
            // A failed launch, such as when the package is not installed and no launch intent is
            // found, ends here. The user then sees a toast asking them to install that app.
            e.printStackTrace();
            if(index == 0) {
                ToastUtil.showMessage(context, "请先下载微信");
            } else if(index == 1) {
                ToastUtil.showMessage(context, "请先下载微博");
            } else if(index == 2) {
                ToastUtil.showMessage(context, "请先下载QQ");
            }
        }
    }
}
