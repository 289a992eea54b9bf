/*
 * Result envelope for the list of cashier orders. Its data key holds a wrapper whose orders key
 * gives CashierOrderInfo entries.
 */
package com.welbetia.dorm.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashierOrderListResult extends ResponseResult {
    @SerializedName("data")
    private CashierOrderListData cashierOrderListData;

    public CashierOrderListData getCashierOrderListData() {
        return cashierOrderListData;
    }

    public void setCashierOrderListData(CashierOrderListData cashierOrderListData) {
        this.cashierOrderListData = cashierOrderListData;
    }

    /**
     * Non-static inner class, so every instance belongs to an outer CashierOrderListResult; orders
     * is null when the key is missing.
     */
    public class CashierOrderListData{
        @SerializedName("orders")
        private List<CashierOrderInfo> cashierOrderInfos;

        public List<CashierOrderInfo> getCashierOrderInfos() {
            return cashierOrderInfos;
        }

        public void setCashierOrderInfos(List<CashierOrderInfo> cashierOrderInfos) {
            this.cashierOrderInfos = cashierOrderInfos;
        }
    }
}
