package com.welbetia.dorm.module.business_loans.net.request;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditCardSesameRequest extends BaseObservable implements Serializable {

    @SerializedName("is_sesame")
    private boolean is_sesame;

    @Bindable
    public boolean is_sesame() {
        return is_sesame;
    }

    public void setIs_sesame(boolean is_sesame) {
        this.is_sesame = is_sesame;
        notifyPropertyChanged(7);
    }

    @Override
    public String toString() {
        return "CreditCardSesameRequest{" +
                "is_sesame=" + is_sesame +
                "} " + super.toString();
    }
}
