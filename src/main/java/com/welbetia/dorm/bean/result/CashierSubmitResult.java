package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 收银台提交订单结果, data.status 1029: 库存已变化
 */
public class CashierSubmitResult extends ResponseResult {

    @SerializedName("data")
    private PayParamsData payParamsData;

    public PayParamsData getPayParamsData() {
        return payParamsData;
    }

    public static class PayParamsData {
        /**
         * Check this before using payParams; the class comment ties 1029 to changed stock.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("pay_params")
        private PayParams payParams;
        /**
         * Current stock per rid, the list the class comment ties to status 1029.
         */
        @SerializedName("items")
        private List<ShopGoodStocks> shopGoodStocks;

        public int getStatus() {
            return status;
        }

        public PayParams getPayParams() {
            return payParams;
        }

        public List<ShopGoodStocks> getShopGoodStocks() {
            return shopGoodStocks;
        }
    }

    public static class PayParams implements Serializable {
        @SerializedName("order_id")
        private String orderId;
        /**
         * Held as a float, so 12.3 is stored as about 12.3000002; round it when displaying.
         */
        @SerializedName("order_amount")
        private float orderAmount;
        @SerializedName("notify_url")
        private String notifyUrl;
        @SerializedName("pay_url")
        private String payUrl;

        public String getOrderId() {
            return orderId;
        }

        public float getOrderAmount() {
            return orderAmount;
        }

        public String getNotifyUrl() {
            return notifyUrl;
        }

        public String getPayUrl() {
            return payUrl;
        }
    }
}
