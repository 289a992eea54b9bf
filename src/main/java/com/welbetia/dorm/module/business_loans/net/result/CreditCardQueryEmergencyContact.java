/*
 * Holds three name and phone pairs from a JSON response, for the parents, classmates and roommate
 * keys, as bindable string properties. Static helpers parse the whole string or the value found
 * under a key of an enclosing object, giving one instance or a list. Gson writes the private
 * fields directly, so only later setter calls notify bound views.
 */
package com.welbetia.dorm.module.business_loans.net.result;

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
*查询紧急联系人信息
*/

public class CreditCardQueryEmergencyContact extends BaseObservable implements Serializable{

	/**
	 * All six values are strings kept as sent; absent keys leave null and no phone format is
	 * checked.
	 */
	@SerializedName("parents_phone")
	private String parents_phone;
	@SerializedName("parents_name")
	private String parents_name;
	@SerializedName("classmates_name")
	private String classmates_name;
	@SerializedName("roommate_name")
	private String roommate_name;
	@SerializedName("classmates_phone")
	private String classmates_phone;
	@SerializedName("roommate_phone")
	private String roommate_phone;

	public static CreditCardQueryEmergencyContact objectFromData(String str) {

		return new Gson().fromJson(str, CreditCardQueryEmergencyContact.class);
	}

	/**
	 * getString returns the nested value as JSON text, which Gson then parses; for
	 * {"data":{"parents_name":"A"}} with key data, the result has parents_name A and the other
	 * five fields null.
	 */
	public static CreditCardQueryEmergencyContact objectFromData(String str, String key) {

		CreditCardQueryEmergencyContact creditCardQueryEmergencyContact = null;
		try {
			JSONObject jsonObject = new JSONObject(str);


			creditCardQueryEmergencyContact =  new Gson().fromJson(jsonObject.getString(key), CreditCardQueryEmergencyContact.class);
		} catch (JSONException e) {
			// A JSONException here, from invalid outer JSON or a missing key, is printed and the
			// method returns null.
			e.printStackTrace();
		}
		return creditCardQueryEmergencyContact;
	}

	public static List<CreditCardQueryEmergencyContact> arrayCreditCardQueryEmergencyContactFromData(String str) {

		// Parses a top-level JSON array; a null string makes Gson return null rather than an empty
		// list.
		Type listType = new TypeToken<ArrayList<CreditCardQueryEmergencyContact>>() {}.getType();

		return new Gson().fromJson(str, listType);
	}

	public static List<CreditCardQueryEmergencyContact> arrayCreditCardQueryEmergencyContactFromData(String str, String key) {

		List<CreditCardQueryEmergencyContact> creditCardQueryEmergencyContact = null;
		try {
			JSONObject jsonObject = new JSONObject(str);

			Type listType = new TypeToken<ArrayList<CreditCardQueryEmergencyContact>>() {}.getType();

			creditCardQueryEmergencyContact = new Gson().fromJson(jsonObject.getString(key), listType);
		} catch (JSONException e) {
			// Here the fallback is an empty list, so an outer parse error yields an empty list
			// rather than null.
			creditCardQueryEmergencyContact = new ArrayList<>();
			e.printStackTrace();
		}
		return creditCardQueryEmergencyContact;
	}
    @Bindable
	public String getParents_phone() {
		return parents_phone;
	}

	public void setParents_phone(String parents_phone) {
		this.parents_phone = parents_phone;
		// Each setter passes its own fixed id, so the parent, classmate and roommate fields change
		// independently in bound views.
		notifyPropertyChanged(190);
	}
    @Bindable
	public String getParents_name() {
		return parents_name;
	}

	public void setParents_name(String parents_name) {
		this.parents_name = parents_name;
		notifyPropertyChanged(189);
	}
    @Bindable
	public String getClassmates_name() {
		return classmates_name;
	}

	public void setClassmates_name(String classmates_name) {
		this.classmates_name = classmates_name;
		notifyPropertyChanged(49);
	}
    @Bindable
	public String getRoommate_name() {
		return roommate_name;
	}

	public void setRoommate_name(String roommate_name) {
		this.roommate_name = roommate_name;
		notifyPropertyChanged(230);
	}
    @Bindable
	public String getClassmates_phone() {
		return classmates_phone;
	}

	public void setClassmates_phone(String classmates_phone) {
		this.classmates_phone = classmates_phone;
		notifyPropertyChanged(50);
	}
    @Bindable
	public String getRoommate_phone() {
		return roommate_phone;
	}

	public void setRoommate_phone(String roommate_phone) {
		this.roommate_phone = roommate_phone;
		notifyPropertyChanged(231);
	}

	@Override
	public String toString() {
		return "CreditCardQueryEmergencyContact{" +
				"parents_phone='" + parents_phone + '\'' +
				", parents_name='" + parents_name + '\'' +
				", classmates_name='" + classmates_name + '\'' +
				", roommate_name='" + roommate_name + '\'' +
				", classmates_phone='" + classmates_phone + '\'' +
				", roommate_phone='" + roommate_phone + '\'' +
				"} " + super.toString();
	}
}
