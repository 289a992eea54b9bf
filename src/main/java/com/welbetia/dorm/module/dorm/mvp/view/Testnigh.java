/*
 * Declares an empty public class with no fields or methods.
 */
package com.welbetia.dorm.module.dorm.mvp.view;

public class Testnigh {
}
