package com.welbetia.dorm.module.business_loans.net.result;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
*提现分期申请
*/

public class EncashmentInstallmentApply extends BaseObservable implements Serializable{
}
