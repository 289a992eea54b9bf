package com.welbetia.dorm.module.business_loans.net.request;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditcardAuthorNextRequest extends BaseObservable implements Serializable {

    @SerializedName("type")
    private int type = 2;

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(277);
    }

    @Override
    public String toString() {
        return "CreditcardAuthorNextRequest{" +
                "type=" + type +
                "} " + super.toString();
    }
}
