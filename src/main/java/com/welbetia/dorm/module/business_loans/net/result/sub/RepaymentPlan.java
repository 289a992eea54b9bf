/*
 * Describes one period of a repayment schedule, its overdue flag, period, planned date, actual
 * repaid amount and status, all kept as strings from JSON and observable through data binding.
 * FinanceLoandetails holds a list of these, and the static helpers also parse one entry or a list
 * from JSON text or from one key's value.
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
 * The status and flag codes stay as strings, so comparisons must be against text such as "3", not
 * the int 3.
 */
public class RepaymentPlan extends BaseObservable implements Serializable {

    /**
     * is_exceed : 1是 2 否，逾期最多的还款
     * period : 期数
     * plan_repay_date : 计划还款日期
     * real_repayment : 实际还款金额，还款成功后展示
     * repayment_status : 还款状态: 1 未逾期，2 已逾期，3,已还款
     */

    @SerializedName("is_exceed")
    private String isExceed;
    @SerializedName("period")
    private String period;
    @SerializedName("plan_repay_date")
    private String planRepayDate;
    @SerializedName("real_repayment")
    private String realRepayment;
    @SerializedName("repayment_status")
    private String repaymentStatus;

    /**
     * Gson gives null for null or empty input and throws its own unchecked exception on malformed
     * JSON.
     */
    public static RepaymentPlan objectFromData(String str) {

        return new Gson().fromJson(str, RepaymentPlan.class);
    }

    /**
     * For {"plan":{"period":"1"}} and key "plan", getString yields {"period":"1"} for Gson; a
     * JSONException is printed and null returned.
     */
    public static RepaymentPlan objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), RepaymentPlan.class);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<RepaymentPlan> arrayRepaymentPlanFromData(String str) {

        // The TypeToken subclass keeps the element type so Gson builds RepaymentPlan objects.
        Type listType = new TypeToken<ArrayList<RepaymentPlan>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<RepaymentPlan> arrayRepaymentPlanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<RepaymentPlan>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only after a JSONException; a key holding JSON null still ends in Gson returning
        // null instead.
        return new ArrayList<>();
    }

    @Bindable
    public String getIsExceed() {
        return isExceed;
    }

    public void setIsExceed(String isExceed) {
        this.isExceed = isExceed;
        notifyPropertyChanged(136);
    }

    @Bindable
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
        notifyPropertyChanged(196);
    }

    @Bindable
    public String getPlanRepayDate() {
        return planRepayDate;
    }

    public void setPlanRepayDate(String planRepayDate) {
        this.planRepayDate = planRepayDate;
        notifyPropertyChanged(202);
    }

    @Bindable
    public String getRealRepayment() {
        return realRepayment;
    }

    public void setRealRepayment(String realRepayment) {
        this.realRepayment = realRepayment;
        notifyPropertyChanged(218);
    }

    @Bindable
    public String getRepaymentStatus() {
        return repaymentStatus;
    }

    public void setRepaymentStatus(String repaymentStatus) {
        this.repaymentStatus = repaymentStatus;
        // As with the other setters, the id is fired on every call, even if the status is
        // unchanged.
        notifyPropertyChanged(225);
    }
}
