/*
 * Stand-in for the fraudmetrix (Tongdun) device-fingerprint SDK (cn.fraudmetrix.sdk), which can't be had
 * here. It collects nothing, so the "black box" string it hands back is empty.
 */
package cn.fraudmetrix.sdk;

import android.content.Context;

public class FMAgent {

    public static String onEvent(Context context) {
        return "";
    }
}
