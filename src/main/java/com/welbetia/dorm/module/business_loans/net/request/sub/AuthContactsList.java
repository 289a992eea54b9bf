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

/**
 * 通讯录
 */
public class AuthContactsList extends BaseObservable implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("rawid")
    private String rawid;
    @SerializedName("formatted")
    private String formatted;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("note")
    private String note;
    @SerializedName("photos")
    private String photos;
    @SerializedName("categories")
    private String categories;
    @SerializedName("display_name")
    private String display_name;
    @SerializedName("give_name")
    private String give_name;
    @SerializedName("honorific_suffix")
    private String honorific_suffix;
    @SerializedName("middle_name")
    private String middle_name;
    @SerializedName("family_name")
    private String family_name;
    @SerializedName("honorific_prefix")
    private String honorific_prefix;
    @SerializedName("auth_contacts_general_list")
    private List<AuthContactsGeneralList> auth_contacts_general_list;

    public static AuthContactsList objectFromData(String str) {

        return new Gson().fromJson(str, AuthContactsList.class);
    }

    public static AuthContactsList objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), AuthContactsList.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<AuthContactsList> arrayAuthContactsListFromData(String str) {

        Type listType = new TypeToken<ArrayList<AuthContactsList>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<AuthContactsList> arrayAuthContactsListFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<AuthContactsList>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getRawid() {
        return rawid;
    }

    public void setRawid(String rawid) {
        this.rawid = rawid;
        notifyPropertyChanged(217);
    }

    @Bindable
    public String getFormatted() {
        return formatted;
    }

    public void setFormatted(String formatted) {
        this.formatted = formatted;
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(172);
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(174);
    }

    @Bindable
    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
        notifyPropertyChanged(199);
    }

    @Bindable
    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
        notifyPropertyChanged(48);
    }

    @Bindable
    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getGive_name() {
        return give_name;
    }

    public void setGive_name(String give_name) {
        this.give_name = give_name;
        notifyPropertyChanged(104);
    }

    @Bindable
    public String getHonorific_suffix() {
        return honorific_suffix;
    }

    public void setHonorific_suffix(String honorific_suffix) {
        this.honorific_suffix = honorific_suffix;
        notifyPropertyChanged(115);
    }

    @Bindable
    public String getMiddle_name() {
        return middle_name;
    }

    public void setMiddle_name(String middle_name) {
        this.middle_name = middle_name;
        notifyPropertyChanged(166);
    }

    @Bindable
    public String getFamily_name() {
        return family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
        notifyPropertyChanged(96);
    }

    @Bindable
    public String getHonorific_prefix() {
        return honorific_prefix;
    }

    public void setHonorific_prefix(String honorific_prefix) {
        this.honorific_prefix = honorific_prefix;
        notifyPropertyChanged(114);
    }

    @Bindable
    public List<AuthContactsGeneralList> getAuth_contacts_general_list() {
        return auth_contacts_general_list;
    }

    public void setAuth_contacts_general_list(List<AuthContactsGeneralList> auth_contacts_general_list) {
        this.auth_contacts_general_list = auth_contacts_general_list;
        notifyPropertyChanged(25);
    }

    @Override
    public String toString() {
        return "AuthContactsList{" +
            "id=" + id +
            ", rawid='" + rawid + '\'' +
            ", formatted='" + formatted + '\'' +
            ", nickname='" + nickname + '\'' +
            ", birthday='" + birthday + '\'' +
            ", note='" + note + '\'' +
            ", photos='" + photos + '\'' +
            ", categories='" + categories + '\'' +
            ", display_name='" + display_name + '\'' +
            ", give_name='" + give_name + '\'' +
            ", honorific_suffix='" + honorific_suffix + '\'' +
            ", middle_name='" + middle_name + '\'' +
            ", family_name='" + family_name + '\'' +
            ", honorific_prefix='" + honorific_prefix + '\'' +
            ", auth_contacts_general_list=" + auth_contacts_general_list +
            "} " + super.toString();
    }
}
