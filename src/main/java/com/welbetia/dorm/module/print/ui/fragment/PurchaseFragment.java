/*
 * Shows a purchase page with one clickable text view that opens the business loans screen; the
 * other lifecycle hooks are empty and no event bus subscription is requested.
 */
package com.welbetia.dorm.module.print.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.module.business_loans.activity.BusinessLoansActivity1;

public class PurchaseFragment extends BaseCommonFragment {

    public PurchaseFragment() {
    }

    public static PurchaseFragment newInstance() {
        Bundle args = new Bundle();
        PurchaseFragment fragment = new PurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView mTvLoan;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_print_purchase;
    }

    @Override
    public void assignViews(View view) {
        mTvLoan = fvById(view, R.id.tv_open_loan);
        // The listener is attached in assignViews, so it is ready as soon as the view is bound and
        // registerListener has nothing left to do.
        mTvLoan.setOnClickListener((v) -> {
            BusinessLoansActivity1.start(mContext);
        });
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
        return false;
    }
}
