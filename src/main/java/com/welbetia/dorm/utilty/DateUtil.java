package com.welbetia.dorm.utilty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 毫秒时间戳按格式转为字符串
     */
    public static String convert(long millis, String pattern) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. Uses the default
        // time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 秒级时间戳按格式转为字符串
     */
    public static String getFormatDateSecond(long seconds, String pattern) {
        return convert(seconds * 1000L, pattern);
    }

    /**
     * 毫秒时间戳 -> "MM月dd日"
     */
    public static String getFormatDateByMStrDStr(long millis) {
        return convert(millis, "MM月dd日");
    }

    /**
     * 最近一届的入学年份：9 月开学前算上一年
     */
    public static int calcEnterSchoolYears(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // MONTH is 0-based. An August date gives the previous year, a September date its own year.
        if (calendar.get(Calendar.MONTH) < Calendar.SEPTEMBER) {
            year--;
        }
        return year;
    }
}
