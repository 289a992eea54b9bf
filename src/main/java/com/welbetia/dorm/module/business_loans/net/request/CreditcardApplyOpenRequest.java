package com.welbetia.dorm.module.business_loans.net.request;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditcardApplyOpenRequest extends BaseObservable implements Serializable {

    @SerializedName("type")
    private int type = 2;
    @SerializedName("sdk_str")
    private String sdk_str;

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(277);
    }

    @Bindable
    public String getSdk_str() {
        return sdk_str;
    }

    public void setSdk_str(String sdk_str) {
        this.sdk_str = sdk_str;
        notifyPropertyChanged(234);
    }

    @Override
    public String toString() {
        return "CreditcardApplyOpenRequest{" +
                "type=" + type +
                ", sdk_str='" + sdk_str + '\'' +
                "} " + super.toString();
    }
}
