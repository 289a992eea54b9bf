package com.welbetia.dorm.module.business_loans.net.request;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Step1Request extends BaseObservable implements Serializable {
    @SerializedName("name")
    protected String name;
    @SerializedName("id_card_no")
    protected String id_card_no;
    @SerializedName("email")
    protected String email;
    @SerializedName("invite_code")
    protected String invite_code = "";

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(170);
    }

    @Bindable
    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
        notifyPropertyChanged(121);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
        notifyPropertyChanged(134);
    }

    @Override
    public String toString() {
        return "Step1Request{" +
                "name='" + name + '\'' +
                ", id_card_no='" + id_card_no + '\'' +
                ", email='" + email + '\'' +
                ", invite_code='" + invite_code + '\'' +
                "} " + super.toString();
    }
}
