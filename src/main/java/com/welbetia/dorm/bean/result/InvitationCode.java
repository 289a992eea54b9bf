/*
 * One entry in the invitation list. The JSON keys time, uname and invitation_code map to fields
 * with different Java names.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * 我的邀请列表Item
 *
 *
 */
public class InvitationCode {

    /**
     * time is stored as an int taken from the reply; this class does no date conversion.
     */
    @SerializedName("time")
    private int time;
    /**
     * The key uname maps to the field uName, so its accessors are getuName and setuName.
     */
    @SerializedName("uname")
    private String uName;
    @SerializedName("invitation_code")
    private String invitationCode;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
