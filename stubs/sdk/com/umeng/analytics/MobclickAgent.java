/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics), which can't be had here (the served jars lack
 * AnalyticsConfig.enableEncrypt and need the JVM's verifier off). Nothing is sent anywhere: page visits and
 * events are only written to the log. Only the members the app calls.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private static boolean sDebugMode;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void onResume(Context context) {
        if (sDebugMode) {
            Log.d(TAG, "onResume " + context.getClass().getSimpleName());
        }
    }

    public static void onPause(Context context) {
        if (sDebugMode) {
            Log.d(TAG, "onPause " + context.getClass().getSimpleName());
        }
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "event " + eventId + ": " + label);
    }
}
