package com.welbetia.dorm.bean;

/**
 * 收银台购物车变化事件
 */
public class CashEvent {
}
