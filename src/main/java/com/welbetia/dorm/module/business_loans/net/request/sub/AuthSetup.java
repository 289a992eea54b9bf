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

public class AuthSetup extends BaseObservable implements Serializable {

    @SerializedName("platform")
    public String platform;
    @SerializedName("version")
    public String version;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("cordova")
    public String cordova;
    @SerializedName("model")
    public String model;
    @SerializedName("manufacturer")
    public String manufacturer;

    public static AuthSetup objectFromData(String str) {

        return new Gson().fromJson(str, AuthSetup.class);
    }

    public static AuthSetup objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), AuthSetup.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<AuthSetup> arrayAuthSetupFromData(String str) {

        Type listType = new TypeToken<ArrayList<AuthSetup>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<AuthSetup> arrayAuthSetupFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<AuthSetup>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    @Bindable
    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        notifyPropertyChanged(203);
    }

    @Bindable
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        notifyPropertyChanged(288);
    }

    @Bindable
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
        notifyPropertyChanged(285);
    }

    @Bindable
    public String getCordova() {
        return cordova;
    }

    public void setCordova(String cordova) {
        this.cordova = cordova;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
        notifyPropertyChanged(167);
    }

    @Bindable
    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        notifyPropertyChanged(162);
    }

    @Override
    public String toString() {
        return "AuthSetup{" +
            "platform='" + platform + '\'' +
            ", version='" + version + '\'' +
            ", uuid='" + uuid + '\'' +
            ", cordova='" + cordova + '\'' +
            ", model='" + model + '\'' +
            ", manufacturer='" + manufacturer + '\'' +
            "} " + super.toString();
    }
}
