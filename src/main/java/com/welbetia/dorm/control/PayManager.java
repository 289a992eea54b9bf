/*
 * Declares PayManager with no fields or methods.
 */
package com.welbetia.dorm.control;

public class PayManager {
}
