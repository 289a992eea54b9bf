/*
 * View contract that adds a single pay action to IView.
 */
package com.welbetia.dorm.module.buinour.mvp.view;

import com.welbetia.dorm.mvp.views.IView;

public interface SuperPayView extends IView {
    void pay();
}
