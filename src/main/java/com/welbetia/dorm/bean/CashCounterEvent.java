/*
 * Declares an empty event type with no fields or methods, so its instances carry no data.
 */
package com.welbetia.dorm.bean;

public class CashCounterEvent {
}
