/*
 * Declares an empty public class with no fields or methods.
 */
package com.welbetia.dorm.module.dorm.ui.adapter;

public class Testnigh {
}
