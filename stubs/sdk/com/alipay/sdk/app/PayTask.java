/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk.app), which can't be had here. This is billing: no
 * money can move, so pay() answers unpaid (resultStatus 6001, cancelled) unless a test has called
 * setPaid(true) itself, in which case it answers 9000 (paid). Answer format as the SDK's:
 * "resultStatus={..};memo={..};result={..}". Call it off the main thread, as the SDK requires.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static volatile boolean sPaid;

    /**
     * Only for tests: makes the following payments succeed (true) or stay unpaid (false).
     */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (sPaid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
