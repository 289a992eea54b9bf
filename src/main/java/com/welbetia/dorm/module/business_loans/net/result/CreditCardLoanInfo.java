/*
 * Holds the installment array of a JSON response as Installment items, exposed as one bindable
 * property.
 */
package com.welbetia.dorm.module.business_loans.net.result;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.module.business_loans.net.result.sub.Installment;

import java.io.Serializable;
import java.util.List;

/**
*分期信息
*/

public class CreditCardLoanInfo extends BaseObservable implements Serializable{
   @SerializedName("installment")
   public List<Installment> installment;

    @Bindable
    public List<Installment> getInstallment() {
        return installment;
    }

    /**
     * Replaces the list reference without copying, so later changes to the passed list show
     * through without a new notice.
     */
    public void setInstallment(List<Installment> installment) {
        this.installment = installment;
        notifyPropertyChanged(127);
    }

    @Override
    public String toString() {
        return "CreditcardLoanInfo{" +
                "mInstallment=" + installment +
                "} " + super.toString();
    }
}
