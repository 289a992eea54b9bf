/*
 * Wraps one observable boolean, false at first and filled from the is_right_page key, with plain
 * accessors that read and write its value.
 */
package com.welbetia.dorm.module.business_loans.pojo;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 用后端返回的值 判断是否合理
 */

public class  IsRightPage extends BaseObservable implements Serializable {

    @SerializedName("is_right_page")
    public ObservableBoolean is_right_page=new ObservableBoolean();

    public boolean getIs_right_page() {
        return is_right_page.get();
    }

    public void setIs_right_page(boolean is_right_page) {
        this.is_right_page.set(is_right_page);
    }
}
