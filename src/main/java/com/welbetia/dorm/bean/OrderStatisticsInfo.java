/*
 * Holds one order statistics record (timestamp, order count, amount) and can build a fixed list of
 * ten sample records.
 */
package com.welbetia.dorm.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录订单统计的类
 */
public class OrderStatisticsInfo {
    // 订单统计时间
    public long time;
    // 订单数量
    public int num;
    // 订单额度
    public float amount;

    public OrderStatisticsInfo(long time, int num, float amount) {
        this.time = time;
        this.num = num;
        this.amount = amount;
    }

    public static List<OrderStatisticsInfo> getOrderStatisticsInfos() {
        List<OrderStatisticsInfo> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Every record gets the same call-time clock in milliseconds. For index i the count is
            // i+1 and the amount is i+18, so the first record is (1, 18.0) and the last is (10,
            // 27.0).
            OrderStatisticsInfo orderStatisticsInfo = new OrderStatisticsInfo(System.currentTimeMillis(), i + 1, i + 18);
            list.add(orderStatisticsInfo);
        }
        return list;
    }
}
