/*
 * Extends IView with outcomes for two steps, requesting a validation code and logging in; login
 * failure carries an ErrorBean, and success an int command with untyped data.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.net.okhttp.bean.ErrorBean;

public interface ILoginView extends IView {

    public void loginFailed(ErrorBean errorInfo);

    public void getValidateCodeSuccess();

    public void getValidateCodeFailed();

    public void loginSuccess(int cmd, Object data);
}
