/*
 * Shows a fixed layout for the print business, with every setup hook empty and the event bus
 * turned off. BizGroupManagerFragment builds it with its constructor for any business type other
 * than 0 or 3.
 */
package com.welbetia.dorm.module.business.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;

public class ManagePrintFragment extends BaseCommonFragment {

    @Override
    public void assignViews(View view) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initWidgets() {

    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    public void registerListener() {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_shop_manager_print;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }
}
