/*
 * Extends IView with three outcome pairs: fetching BusinessInfo, setting a status whose success
 * reports the resulting open flag, and an upload that returns a PortraitResult.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.business.BusinessInfo;
import com.welbetia.dorm.bean.result.shop.PortraitResult;

public interface IShopInfoView extends IView{

    public void requestSuccess(BusinessInfo info);

    public void requestFailed();

    public void setStatusSuccess(boolean isOpen);

    public void setStatusFailed();

    public void uploadSuccess(PortraitResult result);

    public void uploadFailed();
}
