package com.welbetia.dorm.module.business_loans.net.request;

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

public class CreditCardUploadPictureRequest extends BaseObservable implements Serializable {

    @SerializedName("token")
    private String token;
    @SerializedName("type")
    private int type;
    @SerializedName("status")
    private int status = 2;
    @SerializedName("front_url")
    private String frontUrl = "";
    @SerializedName("back_url")
    private String backUrl = "";
    @SerializedName("handle_url")
    private String handleUrl = "";
    @SerializedName("student_id_card_front_url")
    private String studentIdCardFrontUrl = "";
    @SerializedName("student_id_card_back_url")
    private String studentIdCardBackUrl = "";
    @SerializedName("additional_vouchers_url")
    private String additionalVouchersUrl = "";

    public static CreditCardUploadPictureRequest objectFromData(String str) {

        return new Gson().fromJson(str, CreditCardUploadPictureRequest.class);
    }

    public static CreditCardUploadPictureRequest objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), CreditCardUploadPictureRequest.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<CreditCardUploadPictureRequest> arrayCreditCardUploadPictureRequestFromData(String str) {

        Type listType = new TypeToken<ArrayList<CreditCardUploadPictureRequest>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<CreditCardUploadPictureRequest> arrayCreditCardUploadPictureRequestFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<CreditCardUploadPictureRequest>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ArrayList();
    }

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(273);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(277);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(249);
    }

    @Bindable
    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String front_url) {
        this.frontUrl = front_url;
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String back_url) {
        this.backUrl = back_url;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getHandleUrl() {
        return handleUrl;
    }

    public void setHandleUrl(String handle_url) {
        this.handleUrl = handle_url;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getStudentIdCardFrontUrl() {
        return studentIdCardFrontUrl;
    }

    public void setStudentIdCardFrontUrl(String student_id_card_front_url) {
        this.studentIdCardFrontUrl = student_id_card_front_url;
        notifyPropertyChanged(254);
    }

    @Bindable
    public String getStudentIdCardBackUrl() {
        return studentIdCardBackUrl;
    }

    public void setStudentIdCardBackUrl(String student_id_card_back_url) {
        this.studentIdCardBackUrl = student_id_card_back_url;
        notifyPropertyChanged(253);
    }

    @Bindable
    public String getAdditionalVouchersUrl() {
        return additionalVouchersUrl;
    }

    public void setAdditionalVouchersUrl(String additional_vouchers) {
        this.additionalVouchersUrl = additional_vouchers;
        notifyPropertyChanged(15);
    }

    @Override
    public String toString() {
        return "CreditCardUploadPictureRequest{" +
                "token='" + token + '\'' +
                ", type=" + type +
                ", status=" + status +
                ", frontUrl='" + frontUrl + '\'' +
                ", backUrl='" + backUrl + '\'' +
                ", handleUrl='" + handleUrl + '\'' +
                ", studentIdCardFrontUrl='" + studentIdCardFrontUrl + '\'' +
                ", studentIdCardBackUrl='" + studentIdCardBackUrl + '\'' +
                ", additionalVouchersUrl='" + additionalVouchersUrl + '\'' +
                "} " + super.toString();
    }
}
