/*
 * Shows a result screen whose text view holds a formatted tip with the phone number of the current
 * account, and whose toolbar navigation button closes the screen. Callers open it through launch.
 * The base class drives the hooks below, which register no event bus and set up no presenter.
 */
package com.welbetia.dorm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.module.user.UserAccount;

public class UploadResultActivity extends BaseCommonActivity {

    private static final String B_PHONE = "B_PHONE";

    private TextView mTxtFacesignResultPhone;

    /**
     * Starts this screen from the given activity, storing the phone in the intent extras under
     * B_PHONE.
     */
    public static void launch(Activity from, String phone) {
        Intent intent = new Intent();
        intent.setClass(from, UploadResultActivity.class);
        intent.putExtra(B_PHONE, phone);
        from.startActivity(intent);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_facesign_upload_result;
    }

    @Override
    protected void assignViews() {
        mTxtFacesignResultPhone = (TextView) findViewById(R.id.txt_facesign_result_phone);

        Toolbar tbTitle = (Toolbar) findViewById(R.id.toolbar);
        tbTitle.setNavigationOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }
        );
    }

    @Override
    protected void registerListeners() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // The number shown is read from the current UserAccount's basic info and formatted
            // into face_sign_result_tips2; the null check only guards against a missing intent.
            mTxtFacesignResultPhone.setText(
                String.format(
                    getString(R.string.face_sign_result_tips2),
                    UserAccount.currentAccount().userInfo.getBasicInfo().getPhone()
                )
            );
        }

    }

}
