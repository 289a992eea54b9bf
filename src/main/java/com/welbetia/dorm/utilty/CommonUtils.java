/*
 * Static helpers, never instantiated. They join string lists, check lists, text and maps for null
 * or empty, and launch dial and view intents. They also format prices, measure string length with
 * wide characters counted double, and turn fen amounts into decimal values.
 */
package com.welbetia.dorm.utilty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 通用工具类
 */
public class CommonUtils {

    private CommonUtils() {
        // Throws even when reached through reflection, so no instance can exist.
        throw new AssertionError();
    }

    /**
     * 将列表-->string 以split 作为分割符
     */
    public static String listToString(List<String> list, char split) {
        // Every element is followed by the separator and the last one is deleted afterwards, so
        // ["a","b"] becomes "a,b". The empty check returns early, so deleteCharAt never sees an
        // empty buffer.
        StringBuffer sb = new StringBuffer();
        if (isNullOrEmpty(list)) {
            return "";
        }
        for (String s : list) {
            sb.append(s).append(split);
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * 将列表-->string 默认使用逗号作为分割符
     */
    public static String listToString(List<String> list) {
        return listToString(list, ',');
    }

    public static String listToString(String[] strs) {
        return listToString(Arrays.asList(strs));
    }

    /**
     * 安全的去除首尾的空格，可以去掉空白的TAB
     */
    public static String trimString(String str) {
        // null and "" are returned unchanged.
        if (!isNullOrEmpty(str)) {
            return str.toString().trim();
        }
        return str;
    }

    /**
     * 判断列表是否为空
     */
    public static boolean isNullOrEmpty(List<?> list) {
        if (list == null) {
            return true;
        }
        if (list.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isNullOrEmpty(CharSequence be) {
        return (be == null || TextUtils.isEmpty(be));
    }

    /**
     * 判断map是否为空
     */
    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return (map == null || map.isEmpty());
    }

    /**
     * 拨打电话
     */
    public static void call(Context context, String phone) {
        // DIAL opens the dialer with the number filled in but does not place the call. NEW_TASK
        // lets a non-activity context start it.
        Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(phoneIntent);
    }

    public static void openUrl(Context context, final String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 展示一个float 类型的数字，带两位小数点
     */
    public static String formatPriceWithDecimal(float price) {
        // Always two decimals and at least one integer digit: 3.5 gives "3.50" and 0.5 gives
        // "0.50".
        DecimalFormat df = new DecimalFormat("###0.00");
        return String.valueOf(df.format(price));
    }

    public static String formatPrice(float price) {
        int priceInt = (int) price;
        // Whole values drop the decimals: 12.0 gives "12", but 12.5 gives "12.50".
        if (price - priceInt == 0) {
            DecimalFormat df = new DecimalFormat("###0");
            return String.valueOf(df.format(price));
        } else {
            DecimalFormat df = new DecimalFormat("###0.00");
            return String.valueOf(df.format(price));
        }
    }

    /**
     * 字符串的长度，中文占两个字符,英文数字占一个字符
     *
     * @param value 指定的字符串
     * @return 字符串的长度
     */
    public static int getStringLength(String value) {
        int valueLength = 0;
        // Matches any character above 0xff. Each match becomes two characters, so the loop counts
        // it twice: "ab中" becomes "ab**", which is 4.
        String chinese = "[^\\x00-\\xff]";
        // 获取字段值的长度，如果含中文字符，则每个中文字符长度为2，否则为1
        for (int i = 0; i < value.replaceAll(chinese, "**").length(); i++) {
            valueLength += 1;
        }
        return valueLength;
    }


    /**
     * True when the weighted length is at most maxLength.
     */
    public static boolean checkStringLength(String value, int maxLength) {
        if (getStringLength(value) > maxLength) {
            return false;
        }
        return true;
    }

    public static float calcMoney(int fen) {
        // Float multiplication, so 150 gives 1.5f.
        return fen * 0.01f;
    }

    public static String calcMoney2Str(int fen) {
        // Double division, so 150 gives "1.5" and 100 gives "1.0".
        return String.valueOf(fen / 100.0);
    }

    public static String splitOrderNum(String ordernum) {
        // Removes every occurrence of the prefix, not only a leading one.
        return ordernum.replace("super_dorm_", "");
    }

}
