/*
 * Presenter contract for the tabbed face-sign screen that adds nothing to IPresenter.
 */
package com.welbetia.dorm.mvp.presenters;

public interface IFaceSignGroupPresenter extends IPresenter {
}
