/*
 * Placeholder fragment whose only action is an underlined text button that opens
 * SelectAddressNewActivity with fixed arguments; it reads no arguments and has no presenter or
 * data.
 */
package com.welbetia.dorm.module.business.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.module.address.SelectAddressNewActivity;

public class BizGroupManagerNullFragment extends BaseCommonFragment {

    public static BizGroupManagerNullFragment newInstance() {
        Bundle args = new Bundle();
        BizGroupManagerNullFragment fragment = new BizGroupManagerNullFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_business_manager_null;
    }

    @Override
    public void assignViews(View view) {
        TextView textView = (TextView) fvById(view, R.id.btn_open);
        // Paint.setFlags replaces all paint flags and so clears anti-aliasing, which is why
        // anti-aliasing is switched back on in the next call.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
        textView.setOnClickListener((v) -> {
            SelectAddressNewActivity.launchActivity(getActivity(), 1000, 3, false);
        });

    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void registerListener() {

    }

    @Override
    public void initWidgets() {

    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }
}
