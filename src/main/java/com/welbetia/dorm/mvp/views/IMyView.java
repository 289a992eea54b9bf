/*
 * Extends IView with the outcome of fetching SuperDormInfo: the result on success, nothing on
 * failure.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.module.buinour.net.result.SuperDormInfo;

public interface IMyView extends IView{

    public void requestSuperSuccess(SuperDormInfo result);

    public void requestSuperFailed();
}
