/*
 * Stand-in for the Umeng analytics SDK's AnalyticsConfig, which can't be had here (see MobclickAgent).
 * Nothing is sent, so the encryption switch is only remembered.
 */
package com.umeng.analytics;

public class AnalyticsConfig {

    private static boolean sEncrypt;

    public static void enableEncrypt(boolean enable) {
        sEncrypt = enable;
    }
}
