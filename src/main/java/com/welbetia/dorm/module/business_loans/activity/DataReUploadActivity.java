/*
 * Lets the user re-upload verification photos, with six request codes that each identify one
 * picture slot. onActivityResult compresses the captured image and hands it to
 * DataReUploadPresenter together with the slot's tag. The binding holds a
 * CreditCardUploadPictureRequest and a CreditCardAuthStatus that go into every upload call, and
 * getBinding exposes them through DataReUploadView. initData starts by fetching the current auth
 * status, and every exit through finish posts RefreshBusinessLoans.
 */
package com.welbetia.dorm.module.business_loans.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.databinding.ActivityDataReuploadBinding;
import com.welbetia.dorm.module.business_loans.mvp.presenter.DataReUploadPresenter;
import com.welbetia.dorm.module.business_loans.mvp.view.DataReUploadView;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest;
import com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus;
import com.welbetia.dorm.module.business_loans.pojo.RefreshBusinessLoans;
import com.welbetia.dorm.utilty.BitmapUtil;
import com.socks.library.KLog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DataReUploadActivity extends BaseCommonActivity implements DataReUploadView {

    protected ActivityDataReuploadBinding mBinding;
    protected DataReUploadPresenter mPresenter;
    /**
     * Request codes used when launching the picture capture and matched in onActivityResult; their
     * values only need to be distinct within this activity.
     */
    public static final int FRONT_ID_CARD_TAG = 5001;
    public static final int BACK_ID_CARD_TAG = 5002;
    public static final int HANDLE_ID_CARD_TAG = 5003;
    public static final int STUDENT_ID_CARD_FRONT_TAG = 5004;
    public static final int STUDENT_ID_CARD_BACK_TAG = 5005;
    public static final int ADDITIONAL_VOUCHERS_TAG = 5006;

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding = DataBindingUtil.setContentView(this, getContentViewLayout());
        mBinding.setPresenter(mPresenter);
        // Both objects start empty, and the same two instances are passed to every upload call,
        // whatever the slot.
        mBinding.setRequest(new CreditCardUploadPictureRequest());
        mBinding.setAuthStatus(new CreditCardAuthStatus());
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_data_reupload;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void registerListeners() {
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new DataReUploadPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getCreditCardAuthStatus();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // The activity has no subscriber methods, so it stays off the event bus and only posts to
        // it.
        return false;
    }

    @Override
    public ActivityDataReuploadBinding getBinding() {
        return mBinding;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        KLog.a("Step4Fragment onActivityResult requestCode : " + requestCode + ";;; resultCode : " + resultCode);
        // A cancelled capture uploads nothing, but any successful result is compressed, even one
        // whose code matches no case below.
        if (resultCode == RESULT_OK) {
            // Reads the captured image at Const.FILE_PATH and writes a reduced copy to
            // Const.NEW_FILE_PATH with a size argument of 300. Both paths are the same for every
            // slot, so only the tag passed on tells the presenter which picture this is.
            BitmapUtil.compressBitmap2Size(Const.FILE_PATH, Const.NEW_FILE_PATH, 300);
            File file = new File(Const.NEW_FILE_PATH);
            // Each case makes the same call and differs only in the tag; for example, requestCode
            // 5003 uploads the file under HANDLE_ID_CARD_TAG.
            switch (requestCode) {
                //前身份证
                case FRONT_ID_CARD_TAG:
                    mPresenter.postUploadPicture(this, file, mBinding.getRequest(), mBinding.getAuthStatus(), FRONT_ID_CARD_TAG);
                    break;
                //后身份证
                case BACK_ID_CARD_TAG:
                    mPresenter.postUploadPicture(this, file, mBinding.getRequest(), mBinding.getAuthStatus(), BACK_ID_CARD_TAG);
                    break;
                //手持身份证
                case HANDLE_ID_CARD_TAG:
                    mPresenter.postUploadPicture(this, file, mBinding.getRequest(), mBinding.getAuthStatus(), HANDLE_ID_CARD_TAG);
                    break;
                //校园卡正面
                case STUDENT_ID_CARD_FRONT_TAG:
                    mPresenter.postUploadPicture(this, file, mBinding.getRequest(), mBinding.getAuthStatus(), STUDENT_ID_CARD_FRONT_TAG);
                    break;
                //校园卡背面
                case STUDENT_ID_CARD_BACK_TAG:
                    mPresenter.postUploadPicture(this, file, mBinding.getRequest(), mBinding.getAuthStatus(), STUDENT_ID_CARD_BACK_TAG);
                    break;
                //信用凭证
                case ADDITIONAL_VOUCHERS_TAG:
                    mPresenter.postUploadPicture(this, file, mBinding.getRequest(), mBinding.getAuthStatus(), ADDITIONAL_VOUCHERS_TAG);
                    break;

            }
        }
        // Called after the local handling, so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // Runs on every exit, including the toolbar arrow, so subscribers refresh even when
        // nothing was uploaded.
        EventBus.getDefault().post(new RefreshBusinessLoans());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
