/*
 * Click debouncer: isFastClick returns true within 500 ms of the last accepted call; rejected
 * calls leave the timer unchanged.
 */
package com.welbetia.dorm.module.purchasing.control;

public class Utils {
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {

            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }
}
