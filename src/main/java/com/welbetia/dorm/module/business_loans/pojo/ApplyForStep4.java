/*
 * Holds the data of a form step for both data binding and JSON: five authorization flags, three
 * URLs of ID-card photos, an agreement flag that starts true and the is_open_purse flag. Each
 * field has a @Bindable getter and a setter that assigns it and then calls notifyPropertyChanged
 * with its own numeric id, so bound views re-read it. The three URL fields are also public, so
 * code can assign them without any notification. Gson maps fields by their @SerializedName keys
 * and fills them directly, which likewise notifies nothing.
 */
package com.welbetia.dorm.module.business_loans.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe:卖舍数据
 */

public class ApplyForStep4 extends BaseObservable implements Serializable {

    /**
     * 芝麻信用授权
     */

    @SerializedName("sesame_credit")
    private boolean sesame_credit;

    /**
     * 读取通讯录授权
     */

    @SerializedName("address_book")
    private boolean address_book;


    /**
     * 紧急联系人授权
     */
    @SerializedName("emergency_contact")
    private boolean emergency_contact;


    /**
     * 位置信息授权
     */
    @SerializedName("position_authorization")
    private boolean position_authorization;

    /**
     * 手机通话记录授权
     */
    @SerializedName("phone_records_authorization")
    private boolean phone_records_authorization;





    /**
     * 身份正面照url
     */
    @SerializedName("id_card_positive")
    public String id_card_positive;
    /**
     * 身份反面照url
     */
    @SerializedName("id_card_instead")
    public String id_card_instead;

    /**
     * 手持身份证正面照url
     */
    @SerializedName("hand_id_card")
    public String hand_id_card;

    /**
     * 同意协议条款
     */
    @SerializedName("is_agree_agreement")
    private boolean is_agree_agreement = true;

    /**
     * 是否开钱包
     */
    @SerializedName("is_open_purse")
    private boolean is_open_purse;


    @Bindable
    public boolean isSesame_credit() {
        return sesame_credit;
    }

    /**
     * Sends the notification even when the new value equals the old one, since no comparison is
     * made; the other setters in this class behave the same way.
     */
    public void setSesame_credit(boolean sesame_credit) {
        this.sesame_credit = sesame_credit;
        notifyPropertyChanged(239);
    }

    @Bindable
    public boolean isAddress_book() {
        return address_book;
    }

    public void setAddress_book(boolean address_book) {
        this.address_book = address_book;
        notifyPropertyChanged(17);
    }

    @Bindable
    public boolean isEmergency_contact() {
        return emergency_contact;
    }

    public void setEmergency_contact(boolean emergency_contact) {
        this.emergency_contact = emergency_contact;
        notifyPropertyChanged(90);
    }

    @Bindable
    public boolean isPosition_authorization() {
        return position_authorization;
    }

    /**
     * Flags start false, so a new object reports no authorization granted until a setter or Gson
     * sets one to true.
     */
    public void setPosition_authorization(boolean position_authorization) {
        this.position_authorization = position_authorization;
        notifyPropertyChanged(205);
    }

    @Bindable
    public boolean isPhone_records_authorization() {
        return phone_records_authorization;
    }

    public void setPhone_records_authorization(boolean phone_records_authorization) {
        this.phone_records_authorization = phone_records_authorization;
        notifyPropertyChanged(198);
    }





    @Bindable
    public String getId_card_positive() {
        return id_card_positive;
    }

    /**
     * Use this setter rather than the public field: only the setter notifies id 122, so assigning
     * id_card_positive directly leaves bound views showing the old URL.
     */
    public void setId_card_positive(String id_card_positive) {
        this.id_card_positive = id_card_positive;
        notifyPropertyChanged(122);
    }


    @Bindable
    public String getId_card_instead() {
        return id_card_instead;
    }

    public void setId_card_instead(String id_card_instead) {
        this.id_card_instead = id_card_instead;
        notifyPropertyChanged(120);

    }

    @Bindable
    public String getHand_id_card() {
        return hand_id_card;
    }

    /**
     * Stores any string, null included, before notifying id 105; nothing checks that it is a URL.
     */
    public void setHand_id_card(String hand_id_card) {
        this.hand_id_card = hand_id_card;
        notifyPropertyChanged(105);
    }

    /**
     * Reports true on a new object because of the field initializer, until
     * setIs_agree_agreement(false) or JSON holding false replaces it.
     */
    @Bindable
    public boolean is_agree_agreement() {
        return is_agree_agreement;
    }

    public void setIs_agree_agreement(boolean is_agree_agreement) {
        this.is_agree_agreement = is_agree_agreement;
        notifyPropertyChanged(3);
    }

    @Bindable
    public boolean is_open_purse() {
        return is_open_purse;
    }

    public void setIs_open_purse(boolean is_open_purse) {
        this.is_open_purse = is_open_purse;
        notifyPropertyChanged(6);
    }



    /**
     * Lists all ten fields in declaration order, then appends the superclass text.
     */
    @Override
    public String toString() {
        return "ApplyForStep4{" +
                "sesame_credit=" + sesame_credit +
                ", address_book=" + address_book +
                ", emergency_contact=" + emergency_contact +
                ", position_authorization=" + position_authorization +
                ", phone_records_authorization=" + phone_records_authorization +
                ", id_card_positive=" + id_card_positive +
                ", id_card_instead=" + id_card_instead +
                ", hand_id_card=" + hand_id_card +
                ", is_agree_agreement=" + is_agree_agreement +
                ", is_open_purse=" + is_open_purse +
                "} " + super.toString();
    }
}
