/*
 * Shows the current merchant's school, dorm building and delivery address, and links to the
 * screens that change them. The building row opens DormentrySelectActivity and the address row
 * opens EditAddressActivity. Both of those screens write their saved values into the same cached
 * merchant info object this screen reads. Because the fields are refilled on each resume, edits
 * appear when the user returns here.
 */
package com.welbetia.dorm.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.user.MerchantBasicInfo;
import com.welbetia.dorm.module.user.UserAccount;

public class AddressDetailActivity extends BaseCommonActivity {
    private View mTrBuilding;
    private View mTrAddress;
    private TextView mTvSchool;
    private TextView mTvBuilding;
    private TextView mTvAddress;

    public static void start(Context context) {
        Intent starter = new Intent(context, AddressDetailActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_address_detail;
    }

    @Override
    protected void assignViews() {
        mTrBuilding = fvById(R.id.tr_user_building);
        mTrAddress = fvById(R.id.tr_user_address);
        mTvSchool = (TextView) fvById(R.id.tv_school);
        mTvBuilding = (TextView) fvById(R.id.tv_building);
        mTvAddress = (TextView) fvById(R.id.tv_address);
    }

    @Override
    protected void registerListeners() {
        // The building picker stores campus plus building name on the cached merchant info before
        // it finishes.
        mTrBuilding.setOnClickListener(v -> {
            DormentrySelectActivity.start(this);
        });
        mTrAddress.setOnClickListener(v -> {
            EditAddressActivity.start(this);
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading here rather than in initData means values written by the child screens to the
        // shared merchant object are shown once they close.
        MerchantBasicInfo merchantBasicInfo = UserAccount.currentAccount().getMerchantBasicInfo();
        mTvAddress.setText(merchantBasicInfo.getDeliveryAddress());
        mTvSchool.setText(merchantBasicInfo.getSiteName());
        mTvBuilding.setText(merchantBasicInfo.getDormentry());
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
