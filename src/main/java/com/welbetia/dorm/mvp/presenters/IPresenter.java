package com.welbetia.dorm.mvp.presenters;

/**
 * Presenter 接口：跟随界面的生命周期
 */
public interface IPresenter {

    void onResume();

    void onPause();

    void onDestroy();

    /**
     * detachView is a separate call from onDestroy; this interface does not make either one imply
     * the other.
     */
    void detachView();
}
