/*
 * Wraps a grouped reply: the inherited ResponseResult fields plus a "data" object whose "groups"
 * array Gson maps to a list of GroupsBean, each carrying its own campus and entries.
 */
package com.welbetia.dorm.bean.result.shop;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.bean.result.ResponseResult;

import java.util.List;

/**
 * 我的分组返回数据
 */
public class GroupResult extends ResponseResult {

    @SerializedName(value = "data")
    private GroupData groupData;

    public GroupResult(GroupData groupData) {
        this.groupData = groupData;
    }

    public GroupResult() {

    }

    public GroupData getGroupData() {
        return groupData;
    }

    public void setGroupData(GroupData groupData) {
        this.groupData = groupData;
    }

    /**
     * GroupData is a non-static inner class, so code that builds one directly needs an enclosing
     * GroupResult (outer.new GroupData(...)); groups stays null if the key is absent.
     */
    public class GroupData {
        @SerializedName(value = "groups")
        private List<GroupsBean> groups;


        public GroupData() {

        }

        public GroupData(List<GroupsBean> groups) {
            this.groups = groups;
        }

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public void setGroups(List<GroupsBean> groups) {
            this.groups = groups;
        }
    }

}
