/*
 * Adds to OrderBaseInfo a display form of the add time, made by passing getAddTime() to Util with
 * the pattern yyyy-MM-dd HH:mm.
 */
package com.welbetia.dorm.bean.result;

import com.welbetia.dorm.utilty.Util;

/**
 * 挂单订单详情
 *
 *
 */
public class CashierOrderInfo extends OrderBaseInfo {



    public String getAddTimeStr() {
        return Util.getInstancts().longToDataStr("yyyy-MM-dd HH:mm", getAddTime());
    }

}
