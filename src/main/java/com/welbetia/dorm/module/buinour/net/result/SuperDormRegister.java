/*
 * Response model wrapping one super_dorm object; the presenter reads its promo code before opening
 * the QR screen. Static helpers parse it from JSON, either the whole string or the value under a
 * named key. If the key lookup fails, they return null for an object and an empty list for a list.
 */
package com.welbetia.dorm.module.buinour.net.result;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.welbetia.dorm.module.buinour.net.result.sub.SuperDorm;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperDormRegister extends BaseObservable implements Serializable {

    /**
     * super_dorm : {"mobile":"","status":1,"wechat":"","promo_code":""}
     */

    @SerializedName("super_dorm")
    private SuperDorm super_dorm;

    public static SuperDormRegister objectFromData(String str) {

        // A Gson syntax error in the input is not caught here and reaches the caller.
        return new Gson().fromJson(str, SuperDormRegister.class);
    }

    public static SuperDormRegister objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException for a missing key, so the catch below leads to a null
            // result.
            return new Gson().fromJson(jsonObject.getString(key), SuperDormRegister.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<SuperDormRegister> arraySuperDormRegisterFromData(String str) {

        // The TypeToken keeps the element type so each list item is a SuperDormRegister.
        Type listType = new TypeToken<ArrayList<SuperDormRegister>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<SuperDormRegister> arraySuperDormRegisterFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<SuperDormRegister>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When the keyed lookup fails, an empty list comes back instead of null.
        return new ArrayList();
    }

    @Bindable
    public SuperDorm getSuper_dorm() {
        return super_dorm;
    }

    public void setSuper_dorm(SuperDorm super_dorm) {
        this.super_dorm = super_dorm;
        // Notifies binding listeners of the super_dorm change through its field id.
        notifyPropertyChanged(264);
    }


    @Override
    public String toString() {
        return "SuperDormRegister{" +
                "super_dorm=" + super_dorm +
                "} " + super.toString();
    }
}
