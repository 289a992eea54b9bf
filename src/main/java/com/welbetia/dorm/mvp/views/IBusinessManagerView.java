/*
 * Callbacks reporting a Business list fetch to a screen as either the result list or a bare
 * failure.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.business.Business;

import java.util.List;

public interface IBusinessManagerView {

    public void requestBusinessFailed();

    public void requestBusinessSuccess(List<Business> result);
}
