/*
 * Declares a class with no members.
 */
package com.welbetia.dorm.mvp.presenters.impl;

public class IBusinessSettingPresenter {
}
