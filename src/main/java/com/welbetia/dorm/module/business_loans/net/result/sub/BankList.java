/*
 * Describes one bank entry, with its code, display name and image reference, parsed from JSON by
 * Gson and observable through data binding; the static helpers read a single entry or a list from
 * a JSON string or from one key's value.
 */
package com.welbetia.dorm.module.business_loans.net.result.sub;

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

/**
 * The fields are public, so writing them directly skips the setters' notifyPropertyChanged calls
 * and bound views keep the old value.
 */
public class BankList extends BaseObservable implements Serializable {

    /**
     * code : ABC
     * name : xxx银行
     * image : xxxxxxxx.png
     */

    @SerializedName("code")
    public  String code;
    @SerializedName("name")
    public  String name;
    @SerializedName("image")
    public  String image;

    public static BankList objectFromData(String str) {

        return new Gson().fromJson(str, BankList.class);
    }

    /**
     * A string that is not a JSON object, or one without the key, prints the stack trace and gives
     * null.
     */
    public static BankList objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), BankList.class);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<BankList> arrayBankListFromData(String str) {

        // Without this TypeToken the element type would be erased and Gson would not know to build
        // BankList objects.
        Type listType = new TypeToken<ArrayList<BankList>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<BankList> arrayBankListFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<BankList>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        // The keyed list variant falls back to an empty list on JSONException.
        return new ArrayList<>();
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // 170 is the same id AccountBaseInfo.setName sends.
        notifyPropertyChanged(170);
    }

    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(123);
    }

    @Override
    public String toString() {
        return "BankList{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                "} " + super.toString();
    }
}
