/*
 * Callback pair: onSuccess receives the untyped result object, and onError receives a numeric code
 * and a message.
 */
package com.welbetia.dorm.bean.result;

public interface ResponseListener {
    public void onSuccess(Object obj);

    public void onError(int code, String msg);
}
