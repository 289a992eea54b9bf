/*
 * Holds one dorm record with its promo code, spread link and two timestamps, parsed from JSON and
 * exposed to Android data binding. It has the same fields and property ids as DormSuper, without
 * the seller counts and the relation list. Its static factories parse one object or a list, either
 * from the whole string or from the value under a key of an outer JSON object. Because Gson writes
 * fields directly, only calls to the setters notify bound views.
 */
package com.welbetia.dorm.module.buinour.net.result.sub;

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

public class SuperDorm extends BaseObservable implements Serializable{


    @SerializedName("id")
    private int id;
    /**
     * 宿舍ID
     */
    @SerializedName("dorm_id")
    private int dorm_id;
    /**
     * 推广码
     */
    @SerializedName("promo_code")
    private String promo_code;
    /**
     * 创建时间
     */
    @SerializedName("create_time")
    private long create_time;
    /**
     * 修改时间
     */
    @SerializedName("update_time")
    private long update_time;
    /**
     * 裂变链接
     */
    @SerializedName("spread_link")
    private String spread_link;

    /**
     * Malformed JSON throws an unchecked JsonSyntaxException, which is not caught here.
     */
    public static SuperDorm objectFromData(String str) {

        return new Gson().fromJson(str, SuperDorm.class);
    }

    /**
     * A missing key or an unparsable outer object prints a JSONException and returns null. Errors
     * from Gson in the inner value still propagate to the caller.
     */
    public static SuperDorm objectFromData(String str, String key) {

        SuperDorm result = null;
        try {
            JSONObject jsonObject = new JSONObject(str);

            result = new Gson().fromJson(jsonObject.getString(key), SuperDorm.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static List<SuperDorm> arraySuperDormFromData(String str) {

        // The anonymous subclass captures ArrayList<SuperDorm> at runtime, so Gson builds
        // SuperDorm elements.
        Type listType = new TypeToken<ArrayList<SuperDorm>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<SuperDorm> arraySuperDormFromData(String str, String key) {
        // Starts as an empty list, so a failed lookup returns an empty list, never null.
        List<SuperDorm> result = new ArrayList<SuperDorm>();
        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<SuperDorm>>() {
            }.getType();

            result = new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        // Each setter passes a fixed property id to the binding layer, so views bound to other
        // properties are not refreshed.
        notifyPropertyChanged(116);
    }

    @Bindable
    public int getDorm_id() {
        return dorm_id;
    }

    public void setDorm_id(int dorm_id) {
        this.dorm_id = dorm_id;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
        notifyPropertyChanged(213);
    }

    @Bindable
    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(61);
    }

    @Bindable
    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
        notifyPropertyChanged(279);
    }

    @Bindable
    public String getSpread_link() {
        return spread_link;
    }

    public void setSpread_link(String spread_link) {
        this.spread_link = spread_link;
        notifyPropertyChanged(247);
    }

    @Override
    public String toString() {
        // The inherited toString output is appended after the closing brace.
        return "SuperDorm{" +
                "id=" + id +
                ", dorm_id=" + dorm_id +
                ", promo_code='" + promo_code + '\'' +
                ", create_time=" + create_time +
                ", update_time=" + update_time +
                ", spread_link='" + spread_link + '\'' +
                "} " + super.toString();
    }
}
