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

public class CreditcardAddCallRecordsRequest extends BaseObservable implements Serializable {

    @SerializedName("call_records")
    private String call_records;
    @SerializedName("is_auth")
    private boolean is_auth;

    public static CreditcardAddCallRecordsRequest objectFromData(String str) {

        return new Gson().fromJson(str, CreditcardAddCallRecordsRequest.class);
    }

    public static CreditcardAddCallRecordsRequest objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), CreditcardAddCallRecordsRequest.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<CreditcardAddCallRecordsRequest> arrayCreditcardAddCallRecordsRequestFromData(String str) {

        Type listType = new TypeToken<ArrayList<CreditcardAddCallRecordsRequest>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<CreditcardAddCallRecordsRequest> arrayCreditcardAddCallRecordsRequestFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<CreditcardAddCallRecordsRequest>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList();
    }

    @Bindable
    public String getCall_records() {
        return call_records;
    }

    public void setCall_records(String call_records) {
        this.call_records = call_records;
        notifyPropertyChanged(44);
    }

    @Bindable
    public boolean is_auth() {
        return is_auth;
    }

    public void setIs_auth(boolean is_auth) {
        this.is_auth = is_auth;
        notifyPropertyChanged(4);
    }

    @Override
    public String toString() {
        return "CreditcardAddCallRecordsRequest{" +
                "call_records='" + call_records + '\'' +
                ", is_auth=" + is_auth +
                "} " + super.toString();
    }
}
