package com.welbetia.dorm.utilty.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 友盟统计
 */
public class UMengUtils {

    public static void onEvent(Context context, String eventId, String label) {
        // Counts one occurrence of eventId, with label, through the Umeng analytics SDK.
        MobclickAgent.onEvent(context, eventId, label);
    }
}
