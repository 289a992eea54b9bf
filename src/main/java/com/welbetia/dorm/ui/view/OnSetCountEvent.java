/*
 * Declares OnSetCountEvent, a class with no declared fields or methods.
 */
package com.welbetia.dorm.ui.view;

public class OnSetCountEvent {
}
