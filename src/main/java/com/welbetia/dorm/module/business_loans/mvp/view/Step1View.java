package com.welbetia.dorm.module.business_loans.mvp.view;

import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;
import com.welbetia.dorm.mvp.views.IView;

public interface Step1View extends IView {
    CreditcardWholeInfo getCreditcardWholeInfo();
}
