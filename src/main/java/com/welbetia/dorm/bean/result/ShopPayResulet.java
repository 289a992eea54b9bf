/*
 * Decodes a shop payment response: data becomes a ShopPay carrying a status code, the order id,
 * and the items array as ShopGoodStocks entries. Nothing here interprets the status value. The
 * items list has no default, so getStockses returns null when the JSON lacks items.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopPayResulet extends ResponseResult {
    @SerializedName("data")
    private ShopPay shopPay;

    public ShopPay getShopPay() {
        return shopPay;
    }

    public void setShopPay(ShopPay shopPay) {
        this.shopPay = shopPay;
    }

    /**
     * Static nested, so it can be built without an enclosing ShopPayResulet.
     */
    public static class ShopPay{
        @SerializedName("status")
        private int status;
        @SerializedName("order_id")
        private String orderId;
        @SerializedName("items")
        private List<ShopGoodStocks> stockses;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public List<ShopGoodStocks> getStockses() {
            return stockses;
        }

        public void setStockses(List<ShopGoodStocks> stockses) {
            this.stockses = stockses;
        }
    }
}
