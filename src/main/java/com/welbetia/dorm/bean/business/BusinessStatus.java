/*
 * Models a Gson-parsed list of business entries read from the "biz_types" key. Each entry has a
 * numeric type and status, plus a local checked flag. Each entry also turns its type code into a
 * display label, a string resource id and a drawable id. Only codes 0, 2 and 3 are recognized; any
 * other code falls back to a default that differs from method to method.
 */
package com.welbetia.dorm.bean.business;

import com.google.gson.annotations.SerializedName;
import com.welbetia.dorm.R;

import java.util.List;

public class BusinessStatus {


    @SerializedName("biz_types")
    private List<Status> types;

    public List<Status> getTypes() {
        return types;
    }

    public void setTypes(List<Status> types) {
        this.types = types;
    }


    public static class Status {
        private boolean isChecked = false;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        @SerializedName("type")
        private int type;
        @SerializedName("status")
        private int status;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTypeStr() {
            // Unknown codes, for example 1, give an empty string rather than null.
            return type == 0 ? "夜猫店" : type == 2 ? "云印店" : type == 3 ? "零食盒" : "";
        }

        /**
         * Returns a string resource id. An unknown code such as 1 keeps the dorm description set
         * on the next line, while the other two mapping methods return an empty string or 0.
         */
        public int getTypeDesc() {
            int descRes = R.string.biz_desc_dorm;
            if (type == 0) {
                // descRes already holds the dorm description
            } else if (type == 2) {
                descRes = R.string.biz_desc_print;
            } else if (type == 3) {
                descRes = R.string.biz_desc_box;
            }
            return descRes;
        }

        public int getTypeImg() {
            // Yields 0 for any code other than 0, 2 or 3, and 0 is not a real resource id.
            return type == 0 ? R.drawable.ic_shop_dorm : type == 2 ? R.drawable.ic_shop_print : type == 3 ? R.drawable.ic_shop_box : 0;
        }
    }
}
