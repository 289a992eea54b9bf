package com.welbetia.dorm.module.business_loans.mvp.view;

import android.content.Intent;

import com.welbetia.dorm.databinding.ActivityDataReuploadBinding;
import com.welbetia.dorm.mvp.views.IView;

public interface DataReUploadView extends IView {
    ActivityDataReuploadBinding getBinding();

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int REQUEST_FRONT);

    void finish();
}
