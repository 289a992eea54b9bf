/*
 * Wrapper that maps the repos key to the list of GoodCatetory categories; the list is null when
 * the key is absent.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodCatetoryData {

    @SerializedName("repos")
    private List<GoodCatetory> goodCatetories;

    public List<GoodCatetory> getGoodCatetories() {
        return goodCatetories;
    }

    public void setGoodCatetories(List<GoodCatetory> goodCatetories) {
        this.goodCatetories = goodCatetories;
    }


}
