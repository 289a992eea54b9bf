/*
 * Holds three photo URLs for data binding and JSON: the two sides of a student ID card and a photo
 * with a campus manager. Each setter stores its URL and then notifies a fixed numeric id, so bound
 * views reload it. Gson writes the fields directly under their @SerializedName keys, which sends
 * no notification.
 */
package com.welbetia.dorm.module.business_loans.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 上传照片给数据对象绑定值
 */

public class UploadPhotoBean extends BaseObservable implements Serializable {
    /**
     * 学生卡正面图片
     */
    @SerializedName("student_id_card_front_url")
    private String student_id_card_front_url;
    /**
     * 学生卡反面图片
     */
    @SerializedName("student_id_card_back_url")
    private String student_id_card_back_url;
    /**
     * 与校区经理合照
     */
    @SerializedName("with_campus_manager_photo_url")
    private String with_campus_manager_photo_url;

    @Bindable
    public String getStudent_id_card_front_url() {
        return student_id_card_front_url;
    }

    /**
     * Any string, including null or empty, is stored as given; no check is made before the bound
     * views are notified with id 256.
     */
    public void setStudent_id_card_front_url(String student_id_card_front_url) {
        this.student_id_card_front_url = student_id_card_front_url;
        notifyPropertyChanged(256);

    }

    @Bindable
    public String getStudent_id_card_back_url() {
        return student_id_card_back_url;
    }

    public void setStudent_id_card_back_url(String student_id_card_back_url) {
        this.student_id_card_back_url = student_id_card_back_url;
        notifyPropertyChanged(255);

    }

    @Bindable
    public String getWith_campus_manager_photo_url() {
        return with_campus_manager_photo_url;
    }

    /**
     * Same assign-then-notify order as the other setters, here with id 292.
     */
    public void setWith_campus_manager_photo_url(String with_campus_manager_photo_url) {
        this.with_campus_manager_photo_url = with_campus_manager_photo_url;
        notifyPropertyChanged(292);

    }

    /**
     * Lists the three URLs in declaration order, then appends the superclass text.
     */
    @Override
    public String toString() {
        return "UploadPhotoBean{" +
                "student_id_card_front_url='" + student_id_card_front_url + '\'' +
                ", student_id_card_back_url='" + student_id_card_back_url + '\'' +
                ", with_campus_manager_photo_url='" + with_campus_manager_photo_url + '\'' +
                "} "+ super.toString();
    }
}
