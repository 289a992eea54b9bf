package com.welbetia.dorm.module.business_loans.mvp.view;

import android.content.Intent;

import com.welbetia.dorm.databinding.FragmentApplyForStepThreeBinding;
import com.welbetia.dorm.mvp.views.IView;

public interface Step3View extends IView {

    FragmentApplyForStepThreeBinding getBinding();

    void startActivity(Intent intent);
}
