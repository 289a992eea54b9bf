/*
 * Declares a public class with no fields or methods.
 */
package com.welbetia.dorm.module.share;

public class MultiUtil {

}
