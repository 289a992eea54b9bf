/*
 * Declares an empty event type with no fields or methods.
 */
package com.welbetia.dorm.bean;

public class TotalEvent {
}
