package com.welbetia.dorm.module.business_loans.net.request;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardEmergencyContactsUpdateRequest extends BaseObservable implements Serializable {

    @SerializedName("token")
    private String token;
    @SerializedName("is_Auth")
    private boolean is_Auth;
    @SerializedName("parents_name")
    private String parents_name;
    @SerializedName("parents_phone")
    private String parents_phone;
    @SerializedName("roommate_name")
    private String roommate_name;
    @SerializedName("roommate_phone")
    private String roommate_phone;
    @SerializedName("classmates_name")
    private String classmates_name;
    @SerializedName("classmates_phone")
    private String classmates_phone;

    public static CreditCardEmergencyContactsUpdateRequest objectFromData(String str) {

        return new Gson().fromJson(str, CreditCardEmergencyContactsUpdateRequest.class);
    }

    public static CreditCardEmergencyContactsUpdateRequest objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), CreditCardEmergencyContactsUpdateRequest.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<CreditCardEmergencyContactsUpdateRequest> arrayCreditCardEmergencyContactsUpdateRequestFromData(String str) {

        Type listType = new TypeToken<ArrayList<CreditCardEmergencyContactsUpdateRequest>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<CreditCardEmergencyContactsUpdateRequest> arrayCreditCardEmergencyContactsUpdateRequestFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<CreditCardEmergencyContactsUpdateRequest>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList();
    }

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(273);
    }

    @Bindable
    public String getParents_name() {
        return parents_name;
    }

    public void setParents_name(String parents_name) {
        this.parents_name = parents_name;
        notifyPropertyChanged(189);
    }

    @Bindable
    public String getParents_phone() {
        return parents_phone;
    }

    public void setParents_phone(String parents_phone) {
        this.parents_phone = parents_phone;
        notifyPropertyChanged(190);
    }

    @Bindable
    public String getRoommate_name() {
        return roommate_name;
    }

    public void setRoommate_name(String roommate_name) {
        this.roommate_name = roommate_name;
        notifyPropertyChanged(230);
    }

    @Bindable
    public String getRoommate_phone() {
        return roommate_phone;
    }

    public void setRoommate_phone(String roommate_phone) {
        this.roommate_phone = roommate_phone;
        notifyPropertyChanged(231);
    }

    @Bindable
    public String getClassmates_name() {
        return classmates_name;
    }

    public void setClassmates_name(String classmates_name) {
        this.classmates_name = classmates_name;
        notifyPropertyChanged(49);
    }

    @Bindable
    public String getClassmates_phone() {
        return classmates_phone;
    }

    public void setClassmates_phone(String classmates_phone) {
        this.classmates_phone = classmates_phone;
        notifyPropertyChanged(50);
    }

    @Bindable
    public boolean is_Auth() {
        return is_Auth;
    }

    public void setIs_Auth(boolean is_Auth) {
        this.is_Auth = is_Auth;
        notifyPropertyChanged(4);
    }

    @Override
    public String toString() {
        return "CreditCardEmergencyContactsUpdateRequest{" +
                "token='" + token + '\'' +
                ", parents_name='" + parents_name + '\'' +
                ", parents_phone='" + parents_phone + '\'' +
                ", roommate_name='" + roommate_name + '\'' +
                ", roommate_phone='" + roommate_phone + '\'' +
                ", classmates_name='" + classmates_name + '\'' +
                ", classmates_phone='" + classmates_phone + '\'' +
                ", is_Auth=" + is_Auth +
                "} " + super.toString();
    }
}
