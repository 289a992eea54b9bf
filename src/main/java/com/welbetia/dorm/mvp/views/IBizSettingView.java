/*
 * Callbacks reporting two separate operations to a screen: a fetch that yields BusinessInfo, and a
 * status change that carries no payload.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.business.BusinessInfo;

public interface IBizSettingView {

    public void requestFailed();

    public void requestSuccess(BusinessInfo info);

    public void statusFailed();

    public void statusSuccess();
}
