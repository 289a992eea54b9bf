/*
 * Carries the index of the application step now shown and is posted on the event bus, with 0 for
 * the first step; Gson maps the field to the JSON key step_position.
 */
package com.welbetia.dorm.module.business_loans.event;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 申请步骤切换事件
 */
public class ApplyForStepEvent implements Serializable {
    @SerializedName("step_position")
    public int step_position;

    public int getStep_position() {
        return step_position;
    }

    public void setStep_position(int step_position) {
        this.step_position = step_position;
    }

    public ApplyForStepEvent(int step_position) {
        this.step_position = step_position;
    }

    /**
     * Leaves step_position at 0.
     */
    public ApplyForStepEvent() {
    }

    @Override
    public String toString() {
        return "ApplyForStep{" +
                "step_position=" + step_position +
                '}';
    }
}
