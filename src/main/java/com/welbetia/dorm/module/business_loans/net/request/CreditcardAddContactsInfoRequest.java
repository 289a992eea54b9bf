package com.welbetia.dorm.module.business_loans.net.request;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditcardAddContactsInfoRequest extends BaseObservable implements Serializable {

    @SerializedName("is_auth")
    private boolean is_auth;
    @SerializedName("contacts_info")
    private String contacts_info;

    @Bindable
    public boolean isIs_auth() {
        return is_auth;
    }

    public void setIs_auth(boolean is_auth) {
        this.is_auth = is_auth;
        notifyPropertyChanged(140);
    }

    @Bindable
    public String getContacts_info() {
        return contacts_info;
    }

    public void setContacts_info(String contacts_info) {
        this.contacts_info = contacts_info;
        notifyPropertyChanged(56);
    }

    @Override
    public String toString() {
        return "CreditcardAddContactsInfoRequest{" +
                "is_auth=" + is_auth +
                ", contacts_info=" + contacts_info +
                "} " + super.toString();
    }
}
