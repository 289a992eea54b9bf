/*
 * Uploads three photos: the front and back of the student card and an additional voucher. Each
 * request code marks one slot, and onActivityResult compresses the captured image and passes it,
 * with its tag and the bound CreditCardUploadPictureRequest, to UpLoadPresenter. initData first
 * fetches the auth status into the binding. toNext and every other exit go through finish, which
 * posts RefreshBusinessLoans.
 */
package com.welbetia.dorm.module.business_loans.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.databinding.ActivityUploadPhotoBinding;
import com.welbetia.dorm.module.business_loans.mvp.presenter.UpLoadPresenter;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest;
import com.welbetia.dorm.module.business_loans.pojo.RefreshBusinessLoans;
import com.welbetia.dorm.utilty.BitmapUtil;
import com.socks.library.KLog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传界面的activity
 */
public class UpLoadActivity extends BaseCommonActivity {

    protected UpLoadPresenter mPresenter;
    protected ActivityUploadPhotoBinding mBinding;
    /**
     * These reuse 5001 to 5003, the values of the first three tags in DataReUploadActivity, but
     * for different slots; they are matched only in this activity's onActivityResult.
     */
    public static final int STUDENT_ID_CARD_FRONT_TAG = 5001;
    public static final int STUDENT_ID_CARD_BACK_TAG = 5002;
    public static final int ADDITIONAL_VOUCHERS_TAG = 5003;

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding = DataBindingUtil.setContentView(this, getContentViewLayout());
        // One request object serves all three uploads, because mBinding.getUpload returns this
        // same instance on each call.
        mBinding.setUpload(new CreditCardUploadPictureRequest());
        // mPresenter is only non-null here if initPresenter has already run.
        mBinding.setPresenter(mPresenter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_upload_photo;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void registerListeners() {
        mBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new UpLoadPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getCreditCardAuthStatus(mBinding);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        KLog.a("UpLoadActivity onActivityResult requestCode : " + requestCode + ";;; resultCode : " + resultCode);
        if (resultCode == RESULT_OK) {
            // Compresses Const.FILE_PATH into Const.NEW_FILE_PATH with a size argument of 300 for
            // any successful result; an unmatched code compresses but uploads nothing.
            BitmapUtil.compressBitmap2Size(Const.FILE_PATH, Const.NEW_FILE_PATH, 300);
            File file = new File(Const.NEW_FILE_PATH);
            switch (requestCode) {
                case STUDENT_ID_CARD_FRONT_TAG:
                    mPresenter.postUploadPicture(this, file, mBinding.getUpload(), STUDENT_ID_CARD_FRONT_TAG);
                    break;
                case STUDENT_ID_CARD_BACK_TAG:
                    mPresenter.postUploadPicture(this, file, mBinding.getUpload(), STUDENT_ID_CARD_BACK_TAG);
                    break;
                case ADDITIONAL_VOUCHERS_TAG:
                    mPresenter.postUploadPicture(this, file, mBinding.getUpload(), ADDITIONAL_VOUCHERS_TAG);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传完照片直接退出
     */
    public void toNext() {
        // The result code is ADDITIONAL_VOUCHERS_TAG (5003), not RESULT_OK, so the caller has to
        // check for that value.
        setResult(ADDITIONAL_VOUCHERS_TAG);
        finish();
    }

    @Override
    public void finish() {
        // Posted before super.finish on every exit, whether through toNext or the toolbar arrow.
        EventBus.getDefault().post(new RefreshBusinessLoans());
        super.finish();
    }
}
