/*
 * Small working replacement for KLog (com.socks.library), a logging helper that no registry serves:
 * writes to android.util.Log (tag "KLog" unless one is given); json() pretty-prints a JSON text.
 */
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KLog {

    private static final String TAG = "KLog";

    public static void a() {
        Log.println(Log.ASSERT, TAG, "execute");
    }

    public static void a(Object msg) {
        Log.println(Log.ASSERT, TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void json(String json) {
        String message;
        try {
            String trimmed = json.trim();
            if (trimmed.startsWith("[")) {
                message = new JSONArray(trimmed).toString(4);
            } else {
                message = new JSONObject(trimmed).toString(4);
            }
        } catch (JSONException | NullPointerException e) {
            message = json;
        }
        Log.d(TAG, String.valueOf(message));
    }
}
