/*
 * Holds one integer loan_status read from JSON and exposes it to data binding, through both the
 * public field and its getter.
 */
package com.welbetia.dorm.module.business_loans.net.result;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
*再借申请
*/

public class FinanceLoanAgain extends BaseObservable implements Serializable{

	@Bindable
	@SerializedName("loan_status")
	public int loan_status;

	@Bindable
	public int getLoan_status() {
		return loan_status;
	}

	/**
	 * Direct writes to the public field skip notifyPropertyChanged; only this setter tells bound
	 * views of the change.
	 */
	public void setLoan_status(int loan_status) {
		this.loan_status = loan_status;
		notifyPropertyChanged(156);
	}

	@Override
	public String toString() {
		return "FinanceLoanAgain{" +
				"loan_status='" + loan_status + '\'' +
				"} " + super.toString();
	}
}
