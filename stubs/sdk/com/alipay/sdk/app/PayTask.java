/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk.app), which can't be had here. This is billing: no
 * money can move, so pay() always answers unpaid (resultStatus 6001, cancelled), in the SDK's answer format
 * "resultStatus={..};memo={..};result={..}". Call it off the main thread, as the SDK requires.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
