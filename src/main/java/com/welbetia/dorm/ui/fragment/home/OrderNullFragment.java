/*
 * Placeholder page with one underlined text link that opens the address selection screen, passing
 * 1000, 3 and false to its launcher.
 */
package com.welbetia.dorm.ui.fragment.home;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.module.address.SelectAddressNewActivity;

public class OrderNullFragment extends BaseCommonFragment implements View.OnClickListener {

    public static OrderNullFragment newInstance() {
        Bundle args = new Bundle();
        OrderNullFragment fragment = new OrderNullFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order_null;

    }

    @Override
    public void assignViews(View view) {
        TextView text = fvById(view,R.id.btn_open);
        // setFlags replaces the whole flag set with the underline flag alone, so anti-aliasing has
        // to be switched back on in the next step.
        text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        text.getPaint().setAntiAlias(true);
        text.setOnClickListener(v -> SelectAddressNewActivity.launchActivity(getActivity(), 1000, 3,false));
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
    public boolean isBindEventBus() {
        // This page subscribes to no EventBus events.
        return false;
    }
}
