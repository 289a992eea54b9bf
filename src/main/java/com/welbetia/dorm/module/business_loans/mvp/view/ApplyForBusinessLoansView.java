package com.welbetia.dorm.module.business_loans.mvp.view;

import com.welbetia.dorm.mvp.views.IView;

public interface ApplyForBusinessLoansView extends IView {

}
