/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which can't be had here. There is no push service to
 * connect to: the push switch is only remembered, no client id is ever issued (so the receiver gets no
 * GET_CLIENTID broadcast) and receipts can't be delivered (sendFeedbackMessage answers false).
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static PushManager sInstance;

    private boolean mPushOn;

    public static synchronized PushManager getInstance() {
        if (sInstance == null) {
            sInstance = new PushManager();
        }
        return sInstance;
    }

    public void initialize(Context context) {
        mPushOn = true;
    }

    public void turnOnPush(Context context) {
        mPushOn = true;
    }

    public void turnOffPush(Context context) {
        mPushOn = false;
    }

    /** Whether the push service is switched on (what a device would show in its push settings). */
    public boolean isPushOn() {
        return mPushOn;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
