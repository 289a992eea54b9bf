/*
 * Empty event object with no fields; its type alone carries the meaning.
 */
package com.welbetia.dorm.bean.result;

/**
 * 提现挂单取消事件
 *
 *
 */
public class CashCancelEvent {

    public CashCancelEvent(){

    }


}
