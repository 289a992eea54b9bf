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

public class AuthCallList extends BaseObservable implements Serializable {

    @SerializedName("duration")
    private String duration;
    @SerializedName("number")
    private String number;
    @SerializedName("type")
    private String type;
    @SerializedName("date")
    private String date;
    @SerializedName("department")
    private String department;
    @SerializedName("new_a")
    private String new_a;
    @SerializedName("cached_name")
    private String cached_name;
    @SerializedName("cached_number_label")
    private String cached_number_label;
    @SerializedName("cached_number_type")
    private String cached_number_type;

    @SerializedName("user_relation")
    private String user_relation;

    public static AuthCallList objectFromData(String str) {

        return new Gson().fromJson(str, AuthCallList.class);
    }

    public static AuthCallList objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), AuthCallList.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<AuthCallList> arrayAuthCallListFromData(String str) {

        Type listType = new TypeToken<ArrayList<AuthCallList>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<AuthCallList> arrayAuthCallListFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<AuthCallList>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    @Bindable
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(176);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(277);
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
        notifyPropertyChanged(70);
    }

    @Bindable
    public String getNew_a() {
        return new_a;
    }

    public void setNew_a(String new_a) {
        this.new_a = new_a;
        notifyPropertyChanged(171);
    }

    @Bindable
    public String getCached_name() {
        return cached_name;
    }

    public void setCached_name(String cached_name) {
        this.cached_name = cached_name;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getCached_number_label() {
        return cached_number_label;
    }

    public void setCached_number_label(String cached_number_label) {
        this.cached_number_label = cached_number_label;
        notifyPropertyChanged(42);
    }

    @Bindable
    public String getCached_number_type() {
        return cached_number_type;
    }

    public void setCached_number_type(String cached_number_type) {
        this.cached_number_type = cached_number_type;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getUser_relation() {
        return user_relation;
    }

    public void setUser_relation(String user_relation) {
        this.user_relation = user_relation;
        notifyPropertyChanged(284);
    }

    @Override
    public String toString() {
        return "AuthCallList{" +
            "duration='" + duration + '\'' +
            ", number='" + number + '\'' +
            ", type='" + type + '\'' +
            ", date='" + date + '\'' +
            ", department='" + department + '\'' +
            ", new_a='" + new_a + '\'' +
            ", cached_name='" + cached_name + '\'' +
            ", cached_number_label='" + cached_number_label + '\'' +
            ", cached_number_type='" + cached_number_type + '\'' +
            ", user_relation='" + user_relation + '\'' +
            "} " + super.toString();
    }
}
