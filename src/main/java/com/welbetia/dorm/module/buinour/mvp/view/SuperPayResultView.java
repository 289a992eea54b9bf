/*
 * View contract for the pay-result screen, handing its generated binding to the presenter.
 */
package com.welbetia.dorm.module.buinour.mvp.view;

import com.welbetia.dorm.databinding.ActivitySuperPayResult1Binding;
import com.welbetia.dorm.mvp.views.IView;

public interface SuperPayResultView extends IView {
   ActivitySuperPayResult1Binding getBinding();
}
