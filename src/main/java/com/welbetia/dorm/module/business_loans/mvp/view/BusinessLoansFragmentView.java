package com.welbetia.dorm.module.business_loans.mvp.view;

import com.welbetia.dorm.databinding.FragmentBusinessLoansBinding;
import com.welbetia.dorm.mvp.views.IView;

public interface BusinessLoansFragmentView extends IView {
    FragmentBusinessLoansBinding getBinding();
}
