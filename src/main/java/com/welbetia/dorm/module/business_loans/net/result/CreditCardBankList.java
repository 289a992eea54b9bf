/*
 * Wraps a list of BankList entries read from the JSON key list, for Android data binding. Static
 * helpers turn a JSON string, or the value under one key of an outer object, into one instance or
 * a list of them; the keyed forms catch only the outer parse error.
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

/**
*银行列表
*/

public class CreditCardBankList extends BaseObservable implements Serializable{

	@SerializedName("list")
	private List<BankList> list;

	public static CreditCardBankList objectFromData(String str) {

		return new Gson().fromJson(str, CreditCardBankList.class);
	}

	/**
	 * Returns null, after printing the stack trace, when the outer text is not a JSON object or
	 * lacks the key; a bad inner value still throws.
	 */
	public static CreditCardBankList objectFromData(String str, String key) {

		CreditCardBankList creditCardBankList = null;
		try {
			JSONObject jsonObject = new JSONObject(str);


			creditCardBankList =  new Gson().fromJson(jsonObject.getString(key), CreditCardBankList.class);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return creditCardBankList;
	}

	public static List<CreditCardBankList> arrayCreditCardBankListFromData(String str) {

		// The empty anonymous subclass captures ArrayList<CreditCardBankList> as a runtime Type
		// for Gson.
		Type listType = new TypeToken<ArrayList<CreditCardBankList>>() {}.getType();

		return new Gson().fromJson(str, listType);
	}

	public static List<CreditCardBankList> arrayCreditCardBankListFromData(String str, String key) {

		List<CreditCardBankList> creditCardBankList = null;
		try {
			JSONObject jsonObject = new JSONObject(str);

			Type listType = new TypeToken<ArrayList<CreditCardBankList>>() {}.getType();

			creditCardBankList = new Gson().fromJson(jsonObject.getString(key), listType);
		} catch (JSONException e) {
			// On outer failure the result is an empty list, not null, in contrast to
			// objectFromData.
			creditCardBankList = new ArrayList<>();
			e.printStackTrace();
		}
		return creditCardBankList;
	}

	@Bindable
	public List<BankList> getList() {
		return list;
	}

	public void setList(List<BankList> list) {
		this.list = list;
		notifyPropertyChanged(150);
	}

	@Override
	public String toString() {
		return "CreditCardBankList{" +
				"list=" + list +
				"} " + super.toString();
	}
}
