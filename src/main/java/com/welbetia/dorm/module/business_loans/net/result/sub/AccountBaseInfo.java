/*
 * Carries a user's identity, school, dorm, bank card and application-progress data mapped from
 * JSON keys through SerializedName, and exposes each value to Android data binding. The static
 * helpers parse one object or a list from a whole JSON string or from the value under one key.
 * Gson sets the fields reflectively without calling setters; afterwards most setters call
 * notifyPropertyChanged with a fixed id for their property so only views bound to it refresh.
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
 * 获取用户信息接口
 */
public class AccountBaseInfo extends BaseObservable implements Serializable {

    /**
     * name:姓名
     * id_card_no:身份证号
     * email:邮箱
     * site_name:校区
     * entrance_year:入学年份
     * edu_degree:学历
     * major_name:专业名称
     * dorm_address:宿舍地址
     * bank_name:银行名称
     * card_no:银行卡号
     * phone:手机号码
     * apply_step:申请步骤
     * have_password:是否设置交易密码(0-否，1-是)
     */

    @SerializedName("name")
    private String  name;
    @SerializedName("id_card_no")
    private String  id_card_no;
    @SerializedName("email")
    private String  email;
    @SerializedName("site_name")
    private String  site_name;
    /**
     * The int fields stay 0 when their key is absent or the object is built directly.
     */
    @SerializedName("entrance_year")
    private int    entrance_year;
    @SerializedName("edu_degree")
    private int    edu_degree;
    @SerializedName("major_name")
    private String  major_name;
    @SerializedName("dorm_address")
    private String  dorm_address;
    @SerializedName("bank_name")
    private String  bank_name;
    @SerializedName("card_no")
    private String  card_no;
    @SerializedName("phone")
    private String  phone;
    @SerializedName("apply_step")
    private int    apply_step;
    /**
     * A response without have_password therefore reads as 0, the documented value for no
     * transaction password being set.
     */
    @SerializedName("have_password")
    private int    have_password;

    /**
     * Returns null for null or empty input; malformed JSON raises Gson's unchecked exception
     * rather than a JSONException.
     */
    public static AccountBaseInfo objectFromData(String str) {

        return new Gson().fromJson(str, AccountBaseInfo.class);
    }

    /**
     * The key's value is re-serialized by getString, so {"data":{"name":"x"}} with key "data"
     * parses {"name":"x"}; when the outer text is not a JSON object or the key is absent, the
     * stack trace is printed and null returned. Exceptions thrown by Gson itself are not caught.
     */
    public static AccountBaseInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), AccountBaseInfo.class);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<AccountBaseInfo> arrayAccountBaseInfoFromData(String str) {

        // The TypeToken subclass records ArrayList<AccountBaseInfo> so Gson creates
        // AccountBaseInfo elements; a plain List.class would yield maps.
        Type listType = new TypeToken<ArrayList<AccountBaseInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Returns an empty list on a JSONException, unlike the single-object variant's null, so
     * callers can iterate without a null check in that case.
     */
    public static List<AccountBaseInfo> arrayAccountBaseInfoFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<AccountBaseInfo>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Every notifying setter fires even when the new value equals the old one; there is no
        // equality check.
        this.name = name;
        // The argument is this property's binding id; it has to match the id the binding layer
        // assigns to name, or views bound to name will not refresh.
        notifyPropertyChanged(170);
    }

    @Bindable
    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
        notifyPropertyChanged(121);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(87);
    }

    @Bindable
    public int getEntrance_year() {
        return entrance_year;
    }

    public void setEntrance_year(int entrance_year) {
        this.entrance_year = entrance_year;
        notifyPropertyChanged(92);
    }

    @Bindable
    public int getEdu_degree() {
        return edu_degree;
    }

    public void setEdu_degree(int edu_degree) {
        this.edu_degree = edu_degree;
        notifyPropertyChanged(85);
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
    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
        notifyPropertyChanged(47);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(197);
    }

    @Bindable
    public int getApply_step() {
        return apply_step;
    }

    public void setApply_step(int apply_step) {
        this.apply_step = apply_step;
        notifyPropertyChanged(20);
    }

    @Bindable
    public int getHave_password() {
        return have_password;
    }

    public void setHave_password(int have_password) {
        this.have_password = have_password;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    /**
     * bank_code is mapped by Gson like the fields above; its position after the methods does not
     * affect parsing.
     */
    @SerializedName("bank_code")
    private String bank_code;

    @Bindable
    public String getBank_code(){
        return bank_code;
    }

    public void setBank_code(String bank_code){
        this.bank_code = bank_code;
    }

    @Override
    public String toString() {
        // Lists the profile fields except bank_code, then appends the inherited toString text.
        return "AccountBaseInfo{" +
                "name='" + name + '\'' +
                ", id_card_no='" + id_card_no + '\'' +
                ", email='" + email + '\'' +
                ", site_name='" + site_name + '\'' +
                ", entrance_year=" + entrance_year +
                ", edu_degree=" + edu_degree +
                ", major_name='" + major_name + '\'' +
                ", dorm_address='" + dorm_address + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", card_no='" + card_no + '\'' +
                ", phone='" + phone + '\'' +
                ", apply_step=" + apply_step +
                ", have_password=" + have_password +
                "} " + super.toString();
    }
}
