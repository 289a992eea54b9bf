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

public class CreditcardAddPositionInfoRequest extends BaseObservable implements Serializable {

    @SerializedName("token")
    private String token;
    @SerializedName("position_info")
    private String position_info;
    @SerializedName("is_Auth")
    private boolean isAuth;

    public static CreditcardAddPositionInfoRequest objectFromData(String str) {

        return new Gson().fromJson(str, CreditcardAddPositionInfoRequest.class);
    }

    public static CreditcardAddPositionInfoRequest objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), CreditcardAddPositionInfoRequest.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<CreditcardAddPositionInfoRequest> arrayCreditcardAddPositionInfoFromData(String str) {

        Type listType = new TypeToken<ArrayList<CreditcardAddPositionInfoRequest>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<CreditcardAddPositionInfoRequest> arrayCreditcardAddPositionInfoFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<CreditcardAddPositionInfoRequest>>() {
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
    public String getPosition_info() {
        return position_info;
    }

    public void setPosition_info(String position_info) {
        this.position_info = position_info;
        notifyPropertyChanged(206);
    }

    @Bindable
    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
        notifyPropertyChanged(22);
    }

    @Override
    public String toString() {
        return "CreditcardAddPositionInfoRequest{" +
                "token='" + token + '\'' +
                ", position_info='" + position_info + '\'' +
                ", isAuth=" + isAuth +
                "} " + super.toString();
    }
}
