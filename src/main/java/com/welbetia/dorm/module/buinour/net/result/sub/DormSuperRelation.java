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

/**
 * One entry of DormSuper's seller_relation list. It has the same parse helpers, which log and
 * return null or an empty list on a bad str or a missing key.
 */
public class DormSuperRelation extends BaseObservable implements Serializable{


    /**
     * uid is a long but dorm_id and add_time are int. A JSON number outside int range makes Gson
     * throw instead of truncating.
     */
    @SerializedName("uid")
    private long uid;
    @SerializedName("dorm_id")
    private int dorm_id;
    @SerializedName("dorm_name")
    private String dorm_name;
    @SerializedName("is_super_dorm")
    private boolean is_super_dorm;
    @SerializedName("add_tie")
    private int add_time;
    @SerializedName("avatar")
    private String avatar;

    public static DormSuperRelation objectFromData(String str) {

        // Gives null for a null or empty string. Malformed JSON throws and is not caught.
        return new Gson().fromJson(str, DormSuperRelation.class);
    }

    public static DormSuperRelation objectFromData(String str, String key) {

        DormSuperRelation result = null;
        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString gives the nested object as JSON text for Gson to parse.
            result = new Gson().fromJson(jsonObject.getString(key), DormSuperRelation.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static List<DormSuperRelation> arrayDormSuperRelationFromData(String str) {

        // The TypeToken keeps DormSuperRelation as the element type; otherwise Gson would build
        // maps.
        Type listType = new TypeToken<ArrayList<DormSuperRelation>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<DormSuperRelation> arrayDormSuperRelationFromData(String str, String key) {
        // A failure before the Gson call leaves this empty list as the result.
        List<DormSuperRelation> result = new ArrayList<DormSuperRelation>();
        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<DormSuperRelation>>() {
            }.getType();

            result = new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Bindable
    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
        // Each setter updates the field first and then notifies bound observers.
        notifyPropertyChanged(278);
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
    public String getDorm_name() {
        return dorm_name;
    }

    public void setDorm_name(String dorm_name) {
        this.dorm_name = dorm_name;
        notifyPropertyChanged(77);
    }

    @Bindable
    public boolean isIs_super_dorm() {
        return is_super_dorm;
    }

    public void setIs_super_dorm(boolean is_super_dorm) {
        this.is_super_dorm = is_super_dorm;
        notifyPropertyChanged(142);
    }

    @Bindable
    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(31);
    }

    @Override
    public String toString() {
        return "DormSuperRelation{" +
                "uid=" + uid +
                ", dorm_id=" + dorm_id +
                ", dorm_name='" + dorm_name + '\'' +
                ", is_super_dorm=" + is_super_dorm +
                ", add_time=" + add_time +
                ", avatar='" + avatar + '\'' +
                "} " + super.toString();
    }
}
