/*
 * Holds a single finished flag, mapped by Gson to the JSON key is_finish and set through the
 * constructor or the setter.
 */
package com.welbetia.dorm.module.business_loans.event;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApplySuperDormEvent implements Serializable {
    @SerializedName("is_finish")
    private boolean is_finish;

    /**
     * Getter named after the field itself, without a get prefix.
     */
    public boolean is_finish() {
        return is_finish;
    }

    public void setIs_finish(boolean is_finish) {
        this.is_finish = is_finish;
    }

    public ApplySuperDormEvent(boolean is_finish) {
        this.is_finish = is_finish;
    }

    @Override
    public String toString() {
        return "ApplySuperDormEvent{" +
                "is_finish=" + is_finish +
                '}';
    }
}
