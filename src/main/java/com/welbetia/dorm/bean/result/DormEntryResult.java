/*
 * Reply for the dorm entry lists. data holds two groups, yemao and drink. Each group is a
 * Dormentries with a notice text and a list of DormEntryInfo items. Each item carries JsonInteger
 * ids and status values. isOtherDormOpen tests the other_status value of an item against 1.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.net.jsonadater.JsonInteger;

import java.util.ArrayList;

/**获取宿舍入口列表返回结果
 *
 *
 */
public class DormEntryResult extends ResponseResult {
    /**
     * Starts as an empty DormEntryData, so getData() on a newly constructed result is non-null;
     * its yemao and drink groups stay null until set.
     */
    @SerializedName("data")
    private DormEntryData data = new DormEntryData();


    public DormEntryData getData() {
        return data;
    }

    public void setData(DormEntryData data) {
        this.data = data;
    }

    /**
     * @Description: 入口汇总(点心和夜宵)
     */
    public class DormEntryData {
        /**
         * The two groups are stored in separate fields under the keys yemao and drink; both have
         * the same Dormentries type.
         */
        @SerializedName("yemao")
        private Dormentries yemao;
        @SerializedName("drink")
        private Dormentries drink;

        public Dormentries getYemao() {
            return yemao;
        }

        public void setYemao(Dormentries yemao) {
            this.yemao = yemao;
        }

        public Dormentries getDrink() {
            return drink;
        }

        public void setDrink(Dormentries drink) {
            this.drink = drink;
        }

    }

    /**
     * @Description: 对应点心和夜宵的入口列表
     */
    public class Dormentries {
        /**
         * The notice is a free-text string shown with the group and has no default.
         */
        @SerializedName("notice")
        private String notice;
        /**
         * Starts empty when built through its constructor, so the getter returns a list rather
         * than null before the setter runs.
         */
        @SerializedName("dormentries")
        private ArrayList<DormEntryInfo> dormEntries = new ArrayList<DormEntryInfo>();

        public ArrayList<DormEntryInfo> getDormEntries() {
            return dormEntries;
        }

        public void setDormEntries(ArrayList<DormEntryInfo> dormEntries) {
            this.dormEntries = dormEntries;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }
    }

    /**
     * @Description: 入口信息
     */
    public class DormEntryInfo {
        /**
         * The status constants run 0 to 2 for closed, open and preparing. These are the values
         * expected in the status field.
         */
        public static final int STATUS_CLOSE = 0;
        public static final int STATUS_OPEN = 1;
        public static final int STATUS_PREPARATIONS = 2;//创建状态，还未推送
        @SerializedName("dormentry_id")
        private JsonInteger dormentryId;
        @SerializedName("name")
        private String name;
        /**
         * status and the ids are JsonInteger wrappers, not ints, so callers read the number
         * through the wrapper.
         */
        @SerializedName("status")
        private JsonInteger status;
        @SerializedName("dorm_id")
        private JsonInteger dormId;
        /**
         * other_status has no default; isOtherDormOpen reads it directly.
         */
        @SerializedName("other_status")
        private JsonInteger other_status;

        public JsonInteger getDormentryId() {
            return dormentryId;
        }

        public void setDormentryId(JsonInteger dormentry_id) {
            this.dormentryId = dormentry_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public JsonInteger getStatus() {
            return status;
        }

        public void setStatus(JsonInteger status) {
            this.status = status;
        }

        public JsonInteger getDormId() {
            return dormId;
        }

        public void setDormId(JsonInteger dorm_id) {
            this.dormId = dorm_id;
        }

        public JsonInteger getOther_status() {
            return other_status;
        }

        public void setOther_status(JsonInteger other_status) {
            this.other_status = other_status;
        }

        /**
         * Returns true only when the wrapped value is 1, which matches STATUS_OPEN. If
         * other_status is null, calling getValue() throws a NullPointerException.
         */
        public boolean isOtherDormOpen() {
            return getOther_status().getValue() == 1;
        }
    }


}
