package com.welbetia.dorm.module.business_loans.mvp.view;

import android.content.Intent;

import com.welbetia.dorm.databinding.FragmentApplyForStepFourBinding;
import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;
import com.welbetia.dorm.mvp.views.IView;

public interface Step4View extends IView {

    CreditcardWholeInfo getCreditcardWholeInfo();

    void startActivityForResult(Intent intent, int REQUEST_SESAME);

    FragmentApplyForStepFourBinding getBinding();

    void startActivity(Intent ReActIntent);
}
