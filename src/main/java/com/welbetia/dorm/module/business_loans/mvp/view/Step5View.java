package com.welbetia.dorm.module.business_loans.mvp.view;

import android.content.Intent;

import com.welbetia.dorm.mvp.views.IView;

public interface Step5View extends IView {
    void startActivityForResult(Intent intent, int REQUEST_CALL_LIST);
}
