/*
 * Holds the bank_list array of a JSON response as BankList items and exposes it to Android data
 * binding. Static helpers parse either the whole string or the value under one key of an outer
 * object, into one instance or a list. Gson sets the field directly, so parsing fires no change
 * notice.
 */
package com.welbetia.dorm.module.business_loans.net.result;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.welbetia.dorm.module.business_loans.net.result.sub.BankList;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditBankList extends BaseObservable implements Serializable {

	@SerializedName("bank_list")
	public List<BankList> bankList;

	public static CreditBankList objectFromData(String str) {

		return new Gson().fromJson(str, CreditBankList.class);
	}

	/**
	 * Only the outer step fails soft: invalid outer JSON or a missing key prints the stack trace
	 * and returns null, while bad inner JSON throws Gson's unchecked exception.
	 */
	public static CreditBankList objectFromData(String str, String key) {

		CreditBankList creditBankList = null;
		try {
			JSONObject jsonObject = new JSONObject(str);


			creditBankList = new Gson().fromJson(jsonObject.getString(key), CreditBankList.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return creditBankList;
	}

	public static List<CreditBankList> arrayCreditBankListFromData(String str) {

		// The anonymous subclass keeps the element type at runtime, so Gson builds CreditBankList
		// items rather than plain maps.
		Type listType = new TypeToken<ArrayList<CreditBankList>>() {
		}.getType();

		return new Gson().fromJson(str, listType);
	}

	public static List<CreditBankList> arrayCreditBankListFromData(String str, String key) {

		List<CreditBankList> creditBankList = null;
		try {
			JSONObject jsonObject = new JSONObject(str);

			Type listType = new TypeToken<ArrayList<CreditBankList>>() {
			}.getType();

			creditBankList = new Gson().fromJson(jsonObject.getString(key), listType);
		} catch (JSONException e) {
			// An outer failure gives an empty list here, not null.
			creditBankList = new ArrayList<>();
			e.printStackTrace();
		}
		return creditBankList;
	}

    @Bindable
	public List<BankList> getBankList() {
		return bankList;
	}

	public void setBankList(List<BankList> bankList) {
		this.bankList = bankList;
		notifyPropertyChanged(33);
	}

	@Override
	public String toString() {
		return "CreditBankList{" +
				"bankList=" + bankList +
				"} " + super.toString();
	}
}
