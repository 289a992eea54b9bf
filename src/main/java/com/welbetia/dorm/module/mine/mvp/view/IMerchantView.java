/*
 * Callbacks the presenter uses to report its three requests; failure methods are called on request
 * errors, success methods only when the status is 0 and never for other statuses.
 */
package com.welbetia.dorm.module.mine.mvp.view;

import com.welbetia.dorm.bean.user.MerchantBasicInfo;
import com.welbetia.dorm.bean.user.MerchantInfo;
import com.welbetia.dorm.module.buinour.net.result.SuperDormInfo;

public interface IMerchantView {
    void requestSuperFailed();

    void requestSuperSuccess(SuperDormInfo data);

    void requestMerchantFailed();

    void requestMerchantSuccess(MerchantInfo data);

    void requestMerchantBasicFailed();

    void requestMerchantBasicSuccess(MerchantBasicInfo merchantInfo);
}
