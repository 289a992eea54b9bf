/*
 * Result envelope for the invitation list. Its data key holds a wrapper whose verifiedlist key
 * gives InvitationCode entries.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邀请列表result
 *
 *
 */
public class InvitationVerifyListResult extends ResponseResult {

    @SerializedName("data")
    private IncaitationVerifyList data;

    public IncaitationVerifyList getData() {
        return data;
    }

    public void setData(IncaitationVerifyList data) {
        this.data = data;
    }

    /**
     * 我的邀请列表
     */
    public class IncaitationVerifyList{
        
        /**
         * The verifiedlist key maps to verifyList. The field starts as an empty ArrayList when the
         * wrapper is built through its constructor, so getVerifyList does not return null before
         * the setter is called.
         */
        @SerializedName("verifiedlist")
        private List<InvitationCode> verifyList = new ArrayList<>();

        public List<InvitationCode> getVerifyList() {
            return verifyList;
        }

        public void setVerifyList(List<InvitationCode> verifyList) {
            this.verifyList = verifyList;
        }
    }

}
