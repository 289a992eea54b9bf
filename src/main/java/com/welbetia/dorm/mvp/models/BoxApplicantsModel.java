/*
 * Declares Rx requests for box applicants: fetching the applicant info list and submitting an
 * approval that returns an open-status result.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.box.BoxIsOpen;
import com.welbetia.dorm.bean.box.RespBoxApplicant;
import com.welbetia.dorm.bean.result.RespResult;

import java.util.Map;

import rx.Observable;

public interface BoxApplicantsModel extends IBaseModel {
    //获取申领信息
    Observable<RespBoxApplicant> getBoxApplicantInfoList(Map<String, String> map);
    //审批
    Observable<RespResult<BoxIsOpen>> isOpen(Map<String, String> map);
}
