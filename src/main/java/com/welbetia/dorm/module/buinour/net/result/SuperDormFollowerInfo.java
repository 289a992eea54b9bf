/*
 * Response model holding a list of followers, with static helpers that parse it from JSON text.
 * The object and list helpers each come in two forms: one hands the whole string to Gson, and the
 * other first reads a named key with org.json and parses only that value. If the keyed form fails,
 * the object helper returns null and the list helper returns an empty list, after printing the
 * stack trace.
 */
package com.welbetia.dorm.module.buinour.net.result;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.welbetia.dorm.module.buinour.net.result.sub.FollowerList;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperDormFollowerInfo extends BaseObservable implements Serializable{


    /**
     * follower_list : [{"block":"0","nick_name":"","sex":"1","uid":15,"real_name":"","id_status":0}]
     */

    @SerializedName("follower_list")
    private List<FollowerList> follower_list;

    public static SuperDormFollowerInfo objectFromData(String str) {

        // Malformed JSON makes Gson throw JsonSyntaxException, and this method does not catch it.
        return new Gson().fromJson(str, SuperDormFollowerInfo.class);
    }

    public static SuperDormFollowerInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException when the key is absent, so a key of follower_list on
            // {"a":1} ends in the catch and returns null.
            return new Gson().fromJson(jsonObject.getString(key), SuperDormFollowerInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<SuperDormFollowerInfo> arraySuperDormFollowerInfoFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList element type at runtime, so Gson
        // builds SuperDormFollowerInfo items instead of generic maps.
        Type listType = new TypeToken<ArrayList<SuperDormFollowerInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<SuperDormFollowerInfo> arraySuperDormFollowerInfoFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<SuperDormFollowerInfo>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A parse failure yields a fresh empty list rather than null, so callers can iterate
        // without a null check.
        return new ArrayList();
    }
    @Bindable
    public List<FollowerList> getFollower_list() {
        return follower_list;
    }

    public void setFollower_list(List<FollowerList> follower_list) {
        this.follower_list = follower_list;
        // Tells binding listeners that the follower list changed, using its field id.
        notifyPropertyChanged(99);
    }


    @Override
    public String toString() {
        return "SuperDormFollowerInfo{" +
                "follower_list=" + follower_list +
                "} " + super.toString();
    }
}
