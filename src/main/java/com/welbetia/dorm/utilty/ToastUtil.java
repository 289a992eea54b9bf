package com.welbetia.dorm.utilty;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.welbetia.dorm.R;

public class ToastUtil {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message, int duration) {
        // duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        Toast.makeText(context, message, duration).show();
    }

    public static void showMessage(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 屏幕中间显示
     */
    public static void showMessageCenter(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 屏幕中间显示，文字上方带成功图标
     */
    public static void showMessageCenterImg(Context context, String message) {
        // A custom view replaces the default look: white text on black at 0xCC alpha (204 of 255,
        // about 80%), with 16dp padding.
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0xCC000000);
        int padding = (int) Util.dpToPx(context, 16);
        textView.setPadding(padding, padding, padding, padding);
        // The drawable goes in the top slot, so the icon sits above the message.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_toast_success, 0, 0);
        // A toast built with new Toast has no view of its own, so setView must come before show.
        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
