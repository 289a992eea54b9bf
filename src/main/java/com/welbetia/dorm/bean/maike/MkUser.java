/*
 * Holds a user record parsed by Gson: an id, a numeric uid, a status, several bank fields, an add
 * time and a pay-password flag. The fields are public and also have getters and setters. Static
 * helpers parse one user or a list, either from the whole string or from the value stored under a
 * key.
 */
package com.welbetia.dorm.bean.maike;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MkUser {

    @SerializedName("id")
    public String id;
    /**
     * A long, so uid values beyond the int range still parse.
     */
    @SerializedName("uid")
    public long uid;
    @SerializedName("status")
    public int status;
    /**
     * Typed Object, so Gson fills it with whatever the JSON holds: a String, a Double for any
     * number, a Boolean, a map for an object, a list for an array, or null. For example, 12345
     * arrives as the Double 12345.0, so the runtime type depends on the response. The other bank
     * fields follow the same rule.
     */
    @SerializedName("bankCardNo")
    public Object bankCardNo;
    @SerializedName("bankCode")
    public Object bankCode;
    @SerializedName("bankType")
    public Object bankType;
    @SerializedName("bankCity")
    public Object bankCity;
    @SerializedName("bankUserName")
    public Object bankUserName;
    @SerializedName("bankSite")
    public Object bankSite;
    /**
     * Also Object, so a numeric time comes back as a Double, not as the int used for addTime in
     * MkExchangeRecord.
     */
    @SerializedName("addTime")
    public Object addTime;
    /**
     * Stays false when the key is missing.
     */
    @SerializedName("hasPayPassword")
    public boolean hasPayPassword;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(Object bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public Object getBankCode() {
        return bankCode;
    }

    public void setBankCode(Object bankCode) {
        this.bankCode = bankCode;
    }

    public Object getBankType() {
        return bankType;
    }

    public void setBankType(Object bankType) {
        this.bankType = bankType;
    }

    public Object getBankCity() {
        return bankCity;
    }

    public void setBankCity(Object bankCity) {
        this.bankCity = bankCity;
    }

    public Object getBankUserName() {
        return bankUserName;
    }

    public void setBankUserName(Object bankUserName) {
        this.bankUserName = bankUserName;
    }

    public Object getBankSite() {
        return bankSite;
    }

    public void setBankSite(Object bankSite) {
        this.bankSite = bankSite;
    }

    public Object getAddTime() {
        return addTime;
    }

    public void setAddTime(Object addTime) {
        this.addTime = addTime;
    }

    public boolean isHasPayPassword() {
        return hasPayPassword;
    }

    public void setHasPayPassword(boolean hasPayPassword) {
        this.hasPayPassword = hasPayPassword;
    }

    public static MkUser objectFromData(String str) {

        return new Gson().fromJson(str, MkUser.class);
    }

    public static MkUser objectFromData(String str, String key) {

        try {
            // Returns null if str is not a valid JSON object or has no value under key; any value
            // found there is turned to text and parsed again by Gson.
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), MkUser.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<MkUser> arrayMkUserFromData(String str) {

        // The TypeToken subclass keeps ArrayList<MkUser> at runtime so that Gson creates MkUser
        // elements.
        Type listType = new TypeToken<ArrayList<MkUser>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<MkUser> arrayMkUserFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<MkUser>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On JSONException the caller gets an empty list, not null.
        return new ArrayList<>();
    }
}
