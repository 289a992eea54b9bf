/*
 * Holds an account summary from a JSON response, exposing each value to Android data binding. The
 * values are integer status codes and day counts, float credit and bill amounts, a tail string, a
 * nested AccountBaseInfo object and a boolean. The four static helpers parse it from the whole
 * string or from the value under one key, as one object or a list. Gson fills the private fields
 * by reflection, including the nested object, so no notifications fire during parsing; setters
 * notify with fixed ids afterwards.
 */
package com.welbetia.dorm.module.business_loans.net.result;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.welbetia.dorm.module.business_loans.net.result.sub.AccountBaseInfo;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditcardWholeInfo extends BaseObservable implements Serializable{

	/**
	 * Status and day-count fields are plain ints with no range check; an absent key leaves 0.
	 */
	@SerializedName("account_status")
	private int account_status;
	@SerializedName("dorm_account_status")
	private int dorm_account_status;
	@SerializedName("account_apply_days")
	private int account_apply_days;
	/**
	 * Amounts are single-precision floats with about seven significant digits: a sent value of
	 * 12345678.9 is held as 12345679.0, and 0.1 is held only approximately.
	 */
	@SerializedName("total_credit")
	private float total_credit;
	@SerializedName("available_credit")
	private float available_credit;
	@SerializedName("available_consume")
	private float available_consume;
	@SerializedName("available_loan")
	private float available_loan;
	@SerializedName("available_installment")
	private float available_installment;
	@SerializedName("line_status")
	private int line_status;
	@SerializedName("line_apply_days")
	private int line_apply_days;
	@SerializedName("exemption_status")
	private int exemption_status;
	/**
	 * As a string, a tail such as 0123 keeps its leading zero, which an int field would drop.
	 */
	@SerializedName("bank_card_tail")
	private String bank_card_tail;
	@SerializedName("recent_bill_amount")
	private float recent_bill_amount;
	@SerializedName("old_status")
	private int old_status;
	/**
	 * Gson builds an AccountBaseInfo from the object under account_base_info, or leaves null if
	 * the key is absent.
	 */
	@SerializedName("account_base_info")
	private AccountBaseInfo account_base_info;
	/**
	 * The JSON key is is_success_loan while the field and accessors drop the is_ prefix; the
	 * annotation, not the field name, decides which key is read, so renaming the field keeps
	 * parsing intact.
	 */
	@SerializedName("is_success_loan")
	private boolean success_loan;

	public static CreditcardWholeInfo objectFromData(String str) {

		return new Gson().fromJson(str, CreditcardWholeInfo.class);
	}

	/**
	 * For {"data":{"total_credit":500}} with key data, getString yields the inner object text, and
	 * the result has total_credit 500.0 with the other numeric fields at 0.
	 */
	public static CreditcardWholeInfo objectFromData(String str, String key) {

		CreditcardWholeInfo creditcardWholeInfo = null;
		try {
			JSONObject jsonObject = new JSONObject(str);


			creditcardWholeInfo = new Gson().fromJson(jsonObject.getString(key), CreditcardWholeInfo.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return creditcardWholeInfo;
	}

	public static List<CreditcardWholeInfo> arrayCreditcardWholeInfoFromData(String str) {

		// TypeToken keeps the element type at runtime, so each array entry becomes a
		// CreditcardWholeInfo.
		Type listType = new TypeToken<ArrayList<CreditcardWholeInfo>>() {}.getType();

		return new Gson().fromJson(str, listType);
	}

	public static List<CreditcardWholeInfo> arrayCreditcardWholeInfoFromData(String str, String key) {

		List<CreditcardWholeInfo> creditcardWholeInfo = null;
		try {
			JSONObject jsonObject = new JSONObject(str);

			Type listType = new TypeToken<ArrayList<CreditcardWholeInfo>>() {}.getType();

			creditcardWholeInfo = new Gson().fromJson(jsonObject.getString(key), listType);
		} catch (JSONException e) {
			// An outer failure here yields an empty list instead of null.
			creditcardWholeInfo = new ArrayList<>();
			e.printStackTrace();
		}
		return creditcardWholeInfo;
	}

	/**
	 * The getter is named getSuccess_loan, so binding expressions refer to it as success_loan.
	 */
	@Bindable
	public boolean getSuccess_loan() {
		return success_loan;
	}

	public void setSuccess_loan(boolean is_success_loan) {
		this.success_loan = is_success_loan;
	}

	@Bindable
	public int getAccount_status() {
		return account_status;
	}

	public void setAccount_status(int account_status) {
		this.account_status = account_status;
		notifyPropertyChanged(11);
	}
    @Bindable
	public int getDorm_account_status() {
		return dorm_account_status;
	}

	public void setDorm_account_status(int dorm_account_status) {
		this.dorm_account_status = dorm_account_status;
		notifyPropertyChanged(74);
	}
    @Bindable
	public int getAccount_apply_days() {
		return account_apply_days;
	}

	public void setAccount_apply_days(int account_apply_days) {
		this.account_apply_days = account_apply_days;
		notifyPropertyChanged(9);
	}
    @Bindable
	public float getTotal_credit() {
		return total_credit;
	}

	public void setTotal_credit(float total_credit) {
		this.total_credit = total_credit;
		notifyPropertyChanged(276);
	}
    @Bindable
	public float getAvailable_credit() {
		return available_credit;
	}

	public void setAvailable_credit(float available_credit) {
		this.available_credit = available_credit;
		notifyPropertyChanged(28);
	}
    @Bindable
	public float getAvailable_consume() {
		return available_consume;
	}

	public void setAvailable_consume(float available_consume) {
		this.available_consume = available_consume;
		notifyPropertyChanged(27);
	}
    @Bindable
	public float getAvailable_loan() {
		return available_loan;
	}

	public void setAvailable_loan(float available_loan) {
		this.available_loan = available_loan;
		notifyPropertyChanged(30);
	}
    @Bindable
	public float getAvailable_installment() {
		return available_installment;
	}

	public void setAvailable_installment(float available_installment) {
		this.available_installment = available_installment;
		notifyPropertyChanged(29);
	}
    @Bindable
	public int getLine_status() {
		return line_status;
	}

	public void setLine_status(int line_status) {
		this.line_status = line_status;
		notifyPropertyChanged(149);
	}
    @Bindable
	public int getLine_apply_days() {
		return line_apply_days;
	}

	public void setLine_apply_days(int line_apply_days) {
		this.line_apply_days = line_apply_days;
		notifyPropertyChanged(148);
	}
    @Bindable
	public int getExemption_status() {
		return exemption_status;
	}

	public void setExemption_status(int exemption_status) {
		this.exemption_status = exemption_status;
		notifyPropertyChanged(93);
	}
    @Bindable
	public String getBank_card_tail() {
		return bank_card_tail;
	}

	public void setBank_card_tail(String bank_card_tail) {
		this.bank_card_tail = bank_card_tail;
		notifyPropertyChanged(34);
	}
    @Bindable
	public float getRecent_bill_amount() {
		return recent_bill_amount;
	}

	public void setRecent_bill_amount(float recent_bill_amount) {
		this.recent_bill_amount = recent_bill_amount;
		notifyPropertyChanged(220);
	}
    @Bindable
	public int getOld_status() {
		return old_status;
	}

	public void setOld_status(int old_status) {
		this.old_status = old_status;
		notifyPropertyChanged(177);
	}
    @Bindable
	public AccountBaseInfo getAccount_base_info() {
		return account_base_info;
	}

	/**
	 * Stores the reference as given; later edits inside the AccountBaseInfo object do not fire
	 * this object's notification.
	 */
	public void setAccount_base_info(AccountBaseInfo account_base_info) {
		this.account_base_info = account_base_info;
		notifyPropertyChanged(10);
	}

	@Override
	public String toString() {
		// The nested account_base_info is rendered through its own toString.
		return "CreditcardWholeInfo{" +
				"account_status=" + account_status +
				", dorm_account_status=" + dorm_account_status +
				", account_apply_days=" + account_apply_days +
				", total_credit=" + total_credit +
				", available_credit=" + available_credit +
				", available_consume=" + available_consume +
				", available_loan=" + available_loan +
				", available_installment=" + available_installment +
				", line_status=" + line_status +
				", line_apply_days=" + line_apply_days +
				", exemption_status=" + exemption_status +
				", bank_card_tail='" + bank_card_tail + '\'' +
				", recent_bill_amount=" + recent_bill_amount +
				", old_status=" + old_status +
				", account_base_info=" + account_base_info +
				"} " + super.toString();
	}
}
