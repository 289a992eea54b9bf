/*
 * Holds a loan's amount, current period, installment count and its list of RepaymentPlan entries,
 * parsed from JSON by Gson and observed by Android data binding. The static helpers read one
 * instance or a list, from a whole JSON string or from the value under one key. Gson fills the
 * fields reflectively without calling setters, so only the setters notify bound views.
 */
package com.welbetia.dorm.module.business_loans.net.result;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.welbetia.dorm.module.business_loans.net.result.sub.RepaymentPlan;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FinanceLoandetails extends BaseObservable implements Serializable {

    /**
     * loan_amount : 待还款总金额，（已选借款金额）
     * current_period : 当前期数
     * installment_number : 分期数目
     * repayment_plan : 还款计划
     */

    @SerializedName("loan_amount")
    private String  loanAmount;
    /**
     * Gson fills these String fields from JSON numbers too, storing the number's text, and an
     * absent key leaves null.
     */
    @SerializedName("current_period")
    private String  currentPeriod;
    @SerializedName("installment_number")
    private String  installmentNumber;
    @SerializedName("repayment_plan")
    private List<RepaymentPlan> repaymentPlan;

    /**
     * Gson returns null for null or empty input and throws its own unchecked exception, not
     * JSONException, on malformed JSON.
     */
    public static FinanceLoandetails objectFromData(String str) {

        return new Gson().fromJson(str, FinanceLoandetails.class);
    }

    /**
     * Android's getString turns the key's value back into JSON text, so for
     * {"data":{"loan_amount":"100"}} with key "data" Gson parses {"loan_amount":"100"}; an
     * unparsable outer string or absent key is printed and gives null.
     */
    public static FinanceLoandetails objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), FinanceLoandetails.class);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<FinanceLoandetails> arrayFinanceLoandetailsFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type past erasure, so Gson builds
        // FinanceLoandetails objects instead of generic maps.
        Type listType = new TypeToken<ArrayList<FinanceLoandetails>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<FinanceLoandetails> arrayFinanceLoandetailsFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<FinanceLoandetails>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        // JSON errors give an empty list here, not null.
        return new ArrayList<>();
    }

    @Bindable
    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(String currentPeriod) {
        this.currentPeriod = currentPeriod;
        notifyPropertyChanged(63);
    }

    @Bindable
    public String getInstallmentNumber() {
        return installmentNumber;
    }

    public void setInstallmentNumber(String installmentNumber) {
        this.installmentNumber = installmentNumber;
        // 131 is also what Installment.setInstallmentNumber sends, so both classes share that id.
        notifyPropertyChanged(131);
    }

    @Bindable
    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
        notifyPropertyChanged(155);
    }

    @Bindable
    public List<RepaymentPlan> getRepaymentPlan() {
        return repaymentPlan;
    }

    public void setRepaymentPlan(List<RepaymentPlan> repaymentPlan) {
        this.repaymentPlan = repaymentPlan;
        notifyPropertyChanged(224);
    }
}
