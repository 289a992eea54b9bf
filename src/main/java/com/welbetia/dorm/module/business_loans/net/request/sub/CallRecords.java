package com.welbetia.dorm.module.business_loans.net.request.sub;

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

public class CallRecords extends BaseObservable implements Serializable {

    @SerializedName("auth_call_list")
    private List<AuthCallList> auth_call_list;

    public static CallRecords objectFromData(String str) {

        return new Gson().fromJson(str, CallRecords.class);
    }

    public static CallRecords objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), CallRecords.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<CallRecords> arrayCallRecordsFromData(String str) {

        Type listType = new TypeToken<ArrayList<CallRecords>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<CallRecords> arrayCallRecordsFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<CallRecords>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    @Bindable
    public List<AuthCallList> getAuth_call_list() {
        return auth_call_list;
    }

    public void setAuth_call_list(List<AuthCallList> auth_call_list) {
        this.auth_call_list = auth_call_list;
        notifyPropertyChanged(24);
    }

    @Override
    public String toString() {
        return "CallRecords{" +
            "auth_call_list=" + auth_call_list +
            "} " + super.toString();
    }
}
