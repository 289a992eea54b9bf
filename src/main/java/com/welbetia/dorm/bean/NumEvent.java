/*
 * Wraps an Android Intent as an event payload. getIntent creates an empty Intent on first read,
 * even after setIntent(null), so it never returns null.
 */
package com.welbetia.dorm.bean;

import android.content.Intent;

public class NumEvent  {
    protected Intent intent;
    public NumEvent() {

    }

    public Intent getIntent() {
       if (this.intent == null) {
           this.intent = new Intent();
       }
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
