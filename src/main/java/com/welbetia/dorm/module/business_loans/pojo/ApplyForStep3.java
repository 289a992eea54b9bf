/*
 * Holds the values of a form step that collects a bank name, bank code, card number, telephone and
 * verification code, plus a numeric type, the verification button's text and clickable state, and
 * the is_check_deal flag. Views read these values through the @Bindable getters. Every setter
 * assigns its field and then calls notifyPropertyChanged with a fixed numeric id, so bindings on
 * that id re-read the getter. Gson maps each field to its @SerializedName key and writes fields
 * directly, so deserializing sends no notifications.
 */
package com.welbetia.dorm.module.business_loans.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe:卖舍提交第3步
 */

public class ApplyForStep3 extends BaseObservable implements  Serializable{


    /**
     * Gson calls an existing no-argument constructor, so the field initializers run. As a result
     * type stays 2, the button stays clickable and is_check_deal stays false whenever the JSON
     * omits those keys.
     */
    public ApplyForStep3() {

    }
    /**
     * 类型
     */

    @SerializedName("type")
     private int type=2;

    /**
     * bank_name银行名称
     */
    @SerializedName("bank_name")
    private String bank_name;

    /**
     * bank_code银行代码
     */
    @SerializedName("bank_code")
    private String bank_code;
    /**
     * card_no银行卡号
     */
    @SerializedName("card_no")
    private String card_no;
    /**
     * 电话号码
     */
    @SerializedName("telephone")
    private String telephone;

    /**
     * verify_code 验证码
     */
    @SerializedName("verify_code")
    private String verify_code;

    /**
     * 倒计时字眼
     */
    @SerializedName("vertify_btn_content")
     private String vertify_btn_content;


    /**
     * Starts true; only setIs_vertify_clickable or Gson changes it, and it is serialized alongside
     * the form values.
     */
    @SerializedName("is_vertify_clickable")
    private boolean is_vertify_clickable=true;


    @SerializedName("is_check_deal")
    private boolean is_check_deal = false;

    @Bindable
    public String getBank_name() {
        return bank_name;
    }

    /**
     * Assigns before notifying, so a binding that re-reads getBank_name on the notification
     * already sees the new value; every setter in this class keeps that order.
     */
    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
        // The id must match the one the binding layer assigned to this property, otherwise views
        // bound to bank_name are not refreshed.
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
        notifyPropertyChanged(35);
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
    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
        notifyPropertyChanged(269);
    }

    @Bindable
    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
        notifyPropertyChanged(287);
    }

    @Bindable
    public int getType() {
        return type;
    }

    /**
     * No range check is made, so any int is stored in place of the default 2 and id 277 is
     * notified.
     */
    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(277);
    }

    @Bindable
    public String getVertify_btn_content() {
        return vertify_btn_content;
    }

    public void setVertify_btn_content(String vertify_btn_content) {
        this.vertify_btn_content = vertify_btn_content;
        notifyPropertyChanged(289);
    }



    @Bindable
    public boolean is_vertify_clickable() {
        return is_vertify_clickable;
    }

    public void setIs_vertify_clickable(boolean is_vertify_clickable) {
        this.is_vertify_clickable = is_vertify_clickable;
        notifyPropertyChanged(8);
    }

    @Bindable
    public boolean is_check_deal() {
        return is_check_deal;
    }

    public void setIs_check_deal(boolean is_check_deal) {
        this.is_check_deal = is_check_deal;
        notifyPropertyChanged(5);
    }

    /**
     * Builds a debug string of the form values and button state, then appends the superclass text.
     */
    @Override
    public String toString() {
        return "ApplyForStep3{" +
                "bank_name='" + bank_name + '\'' +
                ", bank_code='" + bank_code + '\'' +
                ", card_no='" + card_no + '\'' +
                ", telephone='" + telephone + '\'' +
                ", verify_code='" + verify_code + '\'' +
                ", type=" + type +
                ", vertify_btn_content='" + vertify_btn_content + '\'' +
                ", is_vertify_clickable=" + is_vertify_clickable +
                "} " + super.toString();
    }
}
