package com.welbetia.dorm.bean;

import android.content.Intent;

/**
 * onActivityResult 的结果, 通过 NotificationCenter 转发
 */
public class IntentData {

    private int requestCode;
    private Intent intent;

    /**
     * The intent may be null, because onActivityResult can deliver a null data Intent.
     */
    public IntentData(int requestCode, Intent intent) {
        this.requestCode = requestCode;
        this.intent = intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Intent getIntent() {
        return intent;
    }
}
