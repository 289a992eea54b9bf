/*
 * Parameters for the slide-list request: a position plus fixed business and ad place types, which
 * the presenter turns into a string map.
 */
package com.welbetia.dorm.module.buinour.net.request;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuperDormPayAmountRequest extends BaseObservable implements Serializable {

    /**
     * Defaults to 9, and adplace_type to 1; the presenter sets only position, so these defaults go
     * out with every slide-list request.
     */
    @SerializedName("business_type")
    private int business_type = 9;
    @SerializedName("position")
    private int position;
    @SerializedName("adplace_type")
    private int adplace_type = 1;

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getAdplace_type() {
        return adplace_type;
    }

    public void setAdplace_type(int adplace_type) {
        this.adplace_type = adplace_type;
    }

    @Override
    public String toString() {
        return "SuperDormPayAmountRequest{" +
                "business_type=" + business_type +
                ", position=" + position +
                ", adplace_type=" + adplace_type +
                "} " + super.toString();
    }
}
