package com.welbetia.dorm.utilty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ActivityUtil {

    /**
     * 打开拨号界面
     */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in. It places no call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
