package com.welbetia.dorm.bean.purchase;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 采购收货地址
 */
public class TakeShopAddress extends BaseObservable implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("area")
    private String area;

    @SerializedName("address")
    private String address;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Each setter notifies with the binding id of its own @Bindable getter. The literal must
        // match that generated id, or views bound to the field do not refresh after an edit.
        notifyPropertyChanged(170);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(197);
    }

    @Bindable
    public String getArea() {
        return area;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(16);
    }
}
