package com.welbetia.dorm.utilty;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;

import com.welbetia.dorm.AppDelegate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

    private static Util sInstance;

    /**
     * Created lazily under the class lock. The instance holds no state.
     */
    public static synchronized Util getInstancts() {
        if (sInstance == null) {
            sInstance = new Util();
        }
        return sInstance;
    }

    /**
     * 复制到剪贴板
     */
    public static void copyData(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is null, so only the text goes on the clipboard.
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPx(float dp) {
        return dpToPx(AppDelegate.getApp(), dp);
    }

    /**
     * 打开拨号界面
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-activity context start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 秒级时间戳按格式转为字符串
     */
    public String longToDataStr(String pattern, long seconds) {
        // seconds is a Unix time in seconds and is scaled to milliseconds. Formatting uses the
        // device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    public boolean checkEditIsEmpty(EditText editText) {
        // Text made only of whitespace counts as empty.
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    public int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5, which
        // gives 5.
        return (int) (dpToPx(context, dp) + 0.5f);
    }
}
