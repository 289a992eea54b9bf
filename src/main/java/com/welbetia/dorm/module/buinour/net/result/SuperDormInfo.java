/*
 * Response model wrapping one dorm_super object, with static helpers that build it from JSON text.
 * Each helper either parses the whole string with Gson or first pulls the value under a given key
 * with org.json. If that key lookup fails, the object helper gives null and the list helper gives
 * an empty list.
 */
package com.welbetia.dorm.module.buinour.net.result;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.welbetia.dorm.module.buinour.net.result.sub.DormSuper;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperDormInfo extends BaseObservable implements Serializable {

    /**
     * dorm_super : {"agree_status":1,"apply_time":1520409571,"promo_code":"","status":0}
     */

    @SerializedName("dorm_super")
    private DormSuper dorm_super;

    public static SuperDormInfo objectFromData(String str) {

        // The whole string must be a single JSON object in this shape; a Gson syntax error is not
        // caught here.
        return new Gson().fromJson(str, SuperDormInfo.class);
    }

    public static SuperDormInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // Both a string that is not valid JSON and a missing key throw JSONException, so
            // either case returns null below.
            return new Gson().fromJson(jsonObject.getString(key), SuperDormInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<SuperDormInfo> arraySuperDormInfoFromData(String str) {

        // The TypeToken captures ArrayList<SuperDormInfo> so each element is built as this class.
        Type listType = new TypeToken<ArrayList<SuperDormInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<SuperDormInfo> arraySuperDormInfoFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<SuperDormInfo>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On failure an empty list is returned, so callers see no elements rather than null.
        return new ArrayList();
    }
    @Bindable
    public DormSuper getDorm_super() {
        return dorm_super;
    }

    public void setDorm_super(DormSuper dorm_super) {
        this.dorm_super = dorm_super;
        // Notifies binding listeners of the dorm_super change through its field id.
        notifyPropertyChanged(78);
    }


    @Override
    public String toString() {
        return "SuperDormInfo{" +
                "dorm_super=" + dorm_super +
                "} " + super.toString();
    }
}
