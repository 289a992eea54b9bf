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

public class Step2Request extends BaseObservable implements Serializable {

    @SerializedName("token")
    private String token;
    @SerializedName("site_name")
    private String site_name;
    @SerializedName("entrance_year")
    private String entrance_year;
    @SerializedName("edu_degree")
    private int edu_degree;
    @SerializedName("edu_degree_str")
    private String edu_degree_str;
    @SerializedName("major_name")
    private String major_name;
    @SerializedName("dorm_address")
    private String dorm_address;

    @SerializedName("type")
    private int type = 2;

    public static Step2Request objectFromData(String str) {

        return new Gson().fromJson(str, Step2Request.class);
    }

    public static Step2Request objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), Step2Request.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<Step2Request> arrayStep2RequestFromData(String str) {

        Type listType = new TypeToken<ArrayList<Step2Request>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<Step2Request> arrayStep2RequestFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<Step2Request>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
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
    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
        notifyPropertyChanged(243);
    }

    @Bindable
    public String getEntrance_year() {
        return entrance_year;
    }

    public void setEntrance_year(String entrance_year) {
        this.entrance_year = entrance_year;
        notifyPropertyChanged(92);
    }

    @Bindable
    public int getEdu_degree() {
        return edu_degree;
    }

    public void setEdu_degree(int edu_degree) {
        this.edu_degree = edu_degree;
        setEdu_degree_str("");
        notifyPropertyChanged(85);
    }

    @Bindable
    public String getEdu_degree_str() {
        return edu_degree_str;
    }

    public void setEdu_degree_str(String edu_degree_str) {


        if (edu_degree == 1) {
            edu_degree_str = "博士";
        } else if (edu_degree == 2) {
            edu_degree_str = "硕士";
        } else if (edu_degree == 3) {
            edu_degree_str = "本科";
        } else if (edu_degree == 4) {
            edu_degree_str = "专科";
        } else {
            edu_degree_str = "";
        }
        this.edu_degree_str = edu_degree_str;
        notifyPropertyChanged(86);
    }

    @Bindable
    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
        notifyPropertyChanged(159);
    }

    @Bindable
    public String getDorm_address() {
        return dorm_address;
    }

    public void setDorm_address(String dorm_address) {
        this.dorm_address = dorm_address;
        notifyPropertyChanged(75);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(277);
    }

    @Override
    public String toString() {
        return "Step2Request{" +
            "token='" + token + '\'' +
            ", site_name='" + site_name + '\'' +
            ", entrance_year='" + entrance_year + '\'' +
            ", edu_degree=" + edu_degree +
            ", edu_degree_str='" + edu_degree_str + '\'' +
            ", major_name='" + major_name + '\'' +
            ", dorm_address='" + dorm_address + '\'' +
            "} " + super.toString();
    }
}
