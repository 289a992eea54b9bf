/*
 * Holds one installment option's figures, the total, number of periods, per-period amount,
 * per-period fee, original fee and service fee, as Gson-mapped fields that data binding can
 * observe. It has no parse helpers, so values arrive through Gson's reflective field filling or
 * through the setters.
 */
package com.welbetia.dorm.module.business_loans.net.result.sub;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Public fields can be written directly, which bypasses the notifyPropertyChanged calls the
 * setters make.
 */
public class Installment extends BaseObservable implements Serializable {
    /**
     * installment_all : 6000分期总金额
     * installment_number : 3分期期数
     * installment_amount : 2000每期金额
     * installment_fee : 20每期利息
     * installment_original_fee : 2000每期原利息
     * installment_service_fee : 20每期服务费
     */

    @SerializedName("installment_all")
    public double installmentAll;
    /**
     * Absent keys leave these numbers at 0 and 0.0.
     */
    @SerializedName("installment_number")
    public int    installmentNumber;
    @SerializedName("installment_amount")
    public double installmentAmount;
    @SerializedName("installment_fee")
    public double installmentFee;
    @SerializedName("installment_original_fee")
    public double installmentOriginalFee;
    @SerializedName("installment_service_fee")
    public double installmentServiceFee;

    @Bindable
    public double getInstallmentAll() {
        return installmentAll;
    }

    /**
     * Nothing checks that installmentAll equals installmentNumber times installmentAmount, as in 3
     * × 2000 = 6000 from the field notes; each value is stored as received.
     */
    public void setInstallmentAll(double installmentAll) {
        this.installmentAll = installmentAll;
        notifyPropertyChanged(128);
    }

    @Bindable
    public int getInstallmentNumber() {
        return installmentNumber;
    }

    public void setInstallmentNumber(int installmentNumber) {
        this.installmentNumber = installmentNumber;
        // Sends 131, the same id FinanceLoandetails.setInstallmentNumber uses for its String
        // installment count.
        notifyPropertyChanged(131);
    }

    @Bindable
    public double getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(double installmentAmount) {
        this.installmentAmount = installmentAmount;
        notifyPropertyChanged(129);
    }

    @Bindable
    public double getInstallmentFee() {
        return installmentFee;
    }

    public void setInstallmentFee(double installmentFee) {
        this.installmentFee = installmentFee;
        notifyPropertyChanged(130);
    }

    @Bindable
    public double getInstallmentOriginalFee() {
        return installmentOriginalFee;
    }

    public void setInstallmentOriginalFee(double installmentOriginalFee) {
        this.installmentOriginalFee = installmentOriginalFee;
        notifyPropertyChanged(132);
    }

    @Bindable
    public double getInstallmentServiceFee() {
        return installmentServiceFee;
    }

    public void setInstallmentServiceFee(double installmentServiceFee) {
        this.installmentServiceFee = installmentServiceFee;
        notifyPropertyChanged(133);
    }


    @Override
    public String toString() {
        // The doubles print in Java's default form, so a total of 6000 appears as 6000.0, followed
        // by the inherited toString text.
        return "Installment{" +
                "installmentAll=" + installmentAll +
                ", installmentNumber=" + installmentNumber +
                ", installmentAmount=" + installmentAmount +
                ", installmentFee=" + installmentFee +
                ", installmentOriginalFee=" + installmentOriginalFee +
                ", installmentServiceFee=" + installmentServiceFee +
                "} " + super.toString();
    }
}
