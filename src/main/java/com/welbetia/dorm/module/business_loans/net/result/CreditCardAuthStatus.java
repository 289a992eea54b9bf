/*
 * Carries integer status codes and image URL strings read from a JSON response, each exposed as a
 * bindable property for Android data binding. Gson fills the private fields by reflection through
 * the @SerializedName keys, so loading data calls no setter and fires no change notice. Later
 * changes made through a setter notify observers with that setter's fixed integer id. Absent keys
 * leave ints at 0 and strings at null.
 */
package com.welbetia.dorm.module.business_loans.net.result;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
*认证状态
*/

public class CreditCardAuthStatus extends BaseObservable implements Serializable{

	/**
	 * Status values are plain ints with no range check; a response without the key leaves 0, which
	 * a reader cannot tell apart from a sent 0.
	 */
	@SerializedName("call_records_status")
	private int call_records_status;
	@SerializedName("contacts_auth_status")
	private int contacts_auth_status;
	@SerializedName("emergency_contacts_status")
	private int emergency_contacts_status;
	/**
	 * URL fields are kept as raw strings; nothing here checks their form or presence.
	 */
	@SerializedName("id_card_back_url")
	private String id_card_back_url;
	@SerializedName("id_card_direct_url")
	private String id_card_direct_url;
	@SerializedName("id_card_handheld_url")
	private String id_card_handheld_url;
	@SerializedName("manager_photo_url")
	private String manager_photo_url;
	@SerializedName("position_status")
	private int position_status;
	@SerializedName("school_roll_back_url")
	private String school_roll_back_url;
	@SerializedName("school_roll_direct_url")
	private String school_roll_direct_url;
	@SerializedName("zhima_auth_status")
	private int zhima_auth_status;

    @Bindable
	public int getCall_records_status() {
		return call_records_status;
	}

	/**
	 * Each setter stores the value first and then notifies, so an observer that reads the getter
	 * during the callback sees the new value.
	 */
	public void setCall_records_status(int call_records_status) {
		this.call_records_status = call_records_status;
		notifyPropertyChanged(45);
	}
    @Bindable
	public int getContacts_auth_status() {
		return contacts_auth_status;
	}

	public void setContacts_auth_status(int contacts_auth_status) {
		this.contacts_auth_status = contacts_auth_status;
		notifyPropertyChanged(55);
	}
    @Bindable
	public int getEmergency_contacts_status() {
		return emergency_contacts_status;
	}

	public void setEmergency_contacts_status(int emergency_contacts_status) {
		this.emergency_contacts_status = emergency_contacts_status;
		notifyPropertyChanged(91);
	}
    @Bindable
	public String getId_card_back_url() {
		return id_card_back_url;
	}

	public void setId_card_back_url(String id_card_back_url) {
		this.id_card_back_url = id_card_back_url;
		notifyPropertyChanged(117);
	}
    @Bindable
	public String getId_card_direct_url() {
		return id_card_direct_url;
	}

	public void setId_card_direct_url(String id_card_direct_url) {
		this.id_card_direct_url = id_card_direct_url;
		notifyPropertyChanged(118);
	}
    @Bindable
	public String getId_card_handheld_url() {
		return id_card_handheld_url;
	}

	public void setId_card_handheld_url(String id_card_handheld_url) {
		this.id_card_handheld_url = id_card_handheld_url;
		notifyPropertyChanged(119);
	}

	@Bindable
	public String getManager_photo_url() {
		return manager_photo_url;
	}

	/**
	 * Each setter passes a different id, so an observer watching one id is not told of changes
	 * made through other setters.
	 */
	public void setManager_photo_url(String manager_photo_url) {
		this.manager_photo_url = manager_photo_url;
		notifyPropertyChanged(160);
	}
    @Bindable
	public int getPosition_status() {
		return position_status;
	}

	public void setPosition_status(int position_status) {
		this.position_status = position_status;
		notifyPropertyChanged(207);
	}

	@Bindable
	public String getSchool_roll_back_url() {
		return school_roll_back_url;
	}

	public void setSchool_roll_back_url(String school_roll_back_url) {
		this.school_roll_back_url = school_roll_back_url;
		notifyPropertyChanged(232);
	}
    @Bindable
	public String getSchool_roll_direct_url() {
		return school_roll_direct_url;
	}

	public void setSchool_roll_direct_url(String school_roll_direct_url) {
		this.school_roll_direct_url = school_roll_direct_url;
		notifyPropertyChanged(233);
	}
    @Bindable
	public int getZhima_auth_status() {
		return zhima_auth_status;
	}

	public void setZhima_auth_status(int zhima_auth_status) {
		this.zhima_auth_status = zhima_auth_status;
		notifyPropertyChanged(294);
	}

	/**
	 * Builds a debug string of every field, with strings in single quotes, followed by the
	 * inherited toString.
	 */
	@Override
	public String toString() {
		return "CreditCardAuthStatus{" +
				"call_records_status=" + call_records_status +
				", contacts_auth_status=" + contacts_auth_status +
				", emergency_contacts_status=" + emergency_contacts_status +
				", id_card_back_url='" + id_card_back_url + '\'' +
				", id_card_direct_url='" + id_card_direct_url + '\'' +
				", id_card_handheld_url='" + id_card_handheld_url + '\'' +
				", manager_photo_url='" + manager_photo_url + '\'' +
				", position_status=" + position_status +
				", school_roll_back_url='" + school_roll_back_url + '\'' +
				", school_roll_direct_url='" + school_roll_direct_url + '\'' +
				", zhima_auth_status=" + zhima_auth_status +
				"} " + super.toString();
	}
}
