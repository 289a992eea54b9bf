package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

/**
 * 寝吧信息结果
 */
public class DormInfoResult extends ResponseResult {

    /**
     * Nested type only; DormInfoResult itself maps just status, msg and token from ResponseResult.
     */
    public static class DormInfo {
        @SerializedName(value = "dorm_id")
        private int dormId;
        @SerializedName(value = "delivery_address")
        private String deliveryAddress;
        /**
         * dormId has no setter and keeps its parsed value; the other three fields can be edited in
         * place.
         */
        @SerializedName(value = "zhifubao")
        private String zhifubao;
        @SerializedName(value = "notice")
        private String notice;

        public int getDormId() {
            return dormId;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        public String getZhifubao() {
            return zhifubao;
        }

        public void setZhifubao(String zhifubao) {
            this.zhifubao = zhifubao;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }
    }
}
