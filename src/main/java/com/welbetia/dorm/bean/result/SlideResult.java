/*
 * Response wrapper whose data object decodes into a SlideListData; the field has no default and
 * stays null until decoded or set.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

public class SlideResult extends ResponseResult {
    @SerializedName("data")
    private SlideListData slideListData;

    public SlideListData getSlideListData() {
        return slideListData;
    }

    public void setSlideListData(SlideListData slideListData) {
        this.slideListData = slideListData;
    }
}
