/*
 * Keeps a tips block's expanded flag, true at first, and its marked-up tip text in public
 * observable fields. Bound views observe the fields themselves, so code changes them with set()
 * instead of setters.
 */
package com.welbetia.dorm.module.business_loans.pojo;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.google.gson.annotations.SerializedName;

/**
 * Describe: warm_tips_content 与是否展开
 */


public class CustomBusLoans03Bean extends BaseObservable {

    //小贴士  是否展开
    @SerializedName("is_expand")
    public ObservableBoolean is_expand=new ObservableBoolean(true);

    /**
     * Tags are written with &lt; and &gt; entities, and each \\n in the literal is a backslash
     * followed by n, not a newline. Whatever shows this text must turn them back into tags and
     * line breaks.
     */
    @SerializedName("warm_tips_content")
    public ObservableField<String> warm_tips_content =new ObservableField<>("&lt;font size=\"5\"&gt;" +
            "1、经营贷作为支持店长采购货物、设备的专项资金，专款专用，" +
            "不可提现！\\n" +
            "2、经营贷的还款日为放款日的" +
            "&lt;/font&gt;&lt;font " +
            "size=\"5\" " +
            "color=\"#ff0000\"&gt;" +
            "次月同日" +
            "&lt;/font&gt;&lt;font size=\"5\" &gt;," +
            "若下月无同日,则以月末为还款日\\n" +
            "3、还款日当天会从您的\"" +
            "&lt;/font&gt;&lt;font size=\"5\" color=\"#ff0000\"&gt;" +
            "账户余额" +
            "&lt;/font&gt;&lt;font size=\"5\" &gt;\"中扣除当期应还金额," +
            "请保持余额充足以避免" +
            "产生逾期违约金&lt;/font&gt;");

    @Override
    public String toString() {
        return "CustomBusLoans03Bean{" +
                "is_expand=" + is_expand +
                "} " + super.toString();
    }
}
