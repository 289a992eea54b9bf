package com.welbetia.dorm.utilty;

import com.welbetia.dorm.AppDelegate;

import java.util.List;
import java.util.Locale;

public class StringHelper {

    /**
     * 取字符串资源
     */
    public static String ls(int resId) {
        // Reads from the application's resources, so no activity is needed.
        return AppDelegate.getApp().getString(resId);
    }

    /**
     * 带单位的金额，如 ¥12.50
     */
    public static String lsAmount(double amount) {
        return "¥" + convertMoney(amount);
    }

    /**
     * 两位小数的金额，如 12.50
     */
    public static String convertMoney(double amount) {
        // Locale.CHINA keeps "." as the decimal separator whatever the device locale; 368.2 gives
        // "368.20".
        return String.format(Locale.CHINA, "%.2f", amount);
    }

    /**
     * 整数金额，如 20
     */
    public static String convertIntMoney(double amount) {
        // The cast truncates toward zero: 19.99 gives "19" and -2.7 gives "-2".
        return String.valueOf((int) amount);
    }

    /**
     * [1, 2, 3] -> "1,2,3"
     */
    public static String convertToParam(List<Integer> list) {
        // An empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * ["a", "b"] -> "a、b"
     */
    public static String convertListToString(List<String> list) {
        // An empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append("、");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
