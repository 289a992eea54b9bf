package com.welbetia.dorm.utilty;

import android.util.Log;

/**
 * No build check; every call goes straight to Log.
 */
public class DLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
