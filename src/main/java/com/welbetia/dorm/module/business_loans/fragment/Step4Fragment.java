/*
 * Backs the authentication step of the application. It binds a fresh request object for contacts,
 * call records, position, emergency contacts, picture upload and sesame data, an empty
 * CreditCardAuthStatus and the fragment itself, then asks the presenter for the current auth
 * status. Photos returned to onActivityResult are compressed from Const.FILE_PATH to
 * Const.NEW_FILE_PATH and uploaded, tagged with their request code. A sesame result or a
 * RefreshStep4 event fetches the status again. This fragment returns true from isBindEventBus and
 * declares a main-thread subscriber, and on onDestroy it releases the presenter and posts
 * RefreshBusinessLoans.
 */
package com.welbetia.dorm.module.business_loans.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonFragment;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.databinding.FragmentApplyForStepFourBinding;
import com.welbetia.dorm.module.business_loans.event.ApplyForStepEvent;
import com.welbetia.dorm.module.business_loans.event.RefreshStep4;
import com.welbetia.dorm.module.business_loans.mvp.presenter.Step4Presenter;
import com.welbetia.dorm.module.business_loans.mvp.view.Step4View;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardSesameRequest;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest;
import com.welbetia.dorm.module.business_loans.net.request.CreditcardAddCallRecordsRequest;
import com.welbetia.dorm.module.business_loans.net.request.CreditcardAddContactsInfoRequest;
import com.welbetia.dorm.module.business_loans.net.request.CreditcardAddPositionInfoRequest;
import com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus;
import com.welbetia.dorm.module.business_loans.net.result.CreditcardWholeInfo;
import com.welbetia.dorm.module.business_loans.pojo.RefreshBusinessLoans;
import com.welbetia.dorm.utilty.BitmapUtil;
import com.socks.library.KLog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Step4Fragment extends BaseCommonFragment implements Step4View {

    /**
     * Seven distinct, consecutive request codes. onActivityResult acts only on FRONT_ID, BACK_ID,
     * HANDLE_ID and SESAME_REQUEST_CODE; the first three pass through to the default branch there.
     */
    public static final int CONTACTS = 0X3E9;
    public static final int POSITION = 0X3EA;
    public static final int RECORDS = 0X3EB;
    public static final int FRONT_ID = 0X3EC;
    public static final int BACK_ID = 0X3ED;
    public static final int HANDLE_ID = 0X3EE;
    public static final int SESAME_REQUEST_CODE = 0X3EF;
    protected FragmentApplyForStepFourBinding mBinding;
    protected Step4Presenter mPresenter;
    protected CreditcardWholeInfo mCreditcardWholeInfo;

    public static Step4Fragment newInstance(CreditcardWholeInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("whole_info", info);
        return newInstance(bundle);
    }

    public static Step4Fragment newInstance(Bundle bundle) {
        Step4Fragment fragment = new Step4Fragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, getContentViewLayoutID(), container, false);
        mBinding.setPresenter(mPresenter);
        // Each view creation binds brand-new request objects, so nothing entered in an earlier
        // view instance carries over.
        mBinding.setContacts(new CreditcardAddContactsInfoRequest());
        mBinding.setRecord(new CreditcardAddCallRecordsRequest());
        mBinding.setPosition(new CreditcardAddPositionInfoRequest());
        mBinding.setEmergency(new CreditCardEmergencyContactsUpdateRequest());
        mBinding.setUpload(new CreditCardUploadPictureRequest());
        mBinding.setSesame(new CreditCardSesameRequest());
        mBinding.setAuthStatus(new CreditCardAuthStatus());
        // Hands the fragment itself to the layout so bound expressions can reach it as Step4View.
        mBinding.setStep4view(this);
        return mBinding.getRoot();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_apply_for_step_four;
    }

    @Override
    public void assignViews(View rootView) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new Step4Presenter(this);
    }

    /**
     * The status request fills the bound auth state once the presenter responds.
     */
    @Override
    public void initWidgets() {
        //获取认证信息状态
        mPresenter.getCreditCardAuthStatus();
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        mCreditcardWholeInfo = (CreditcardWholeInfo) bundle.getSerializable("whole_info");
    }

    /**
     * Announces the current step over EventBus when listeners are registered; the value passed is
     * 1.
     */
    @Override
    public void registerListener() {
        //标识当前步骤
        EventBus.getDefault().post(new ApplyForStepEvent(1));
    }

    /**
     * Returns true, paired with the refreshPage subscriber that re-fetches the auth status on
     * RefreshStep4.
     */
    @Override
    public boolean isBindEventBus() {
        return true;
    }

    @Override
    public FragmentApplyForStepFourBinding getBinding() {
        return mBinding;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        KLog.a("Step4Fragment onActivityResult requestCode : " + requestCode + ";;; resultCode : " + resultCode);
        // A result other than RESULT_OK, such as a cancellation, skips both compression and the
        // switch; the superclass is still called below.
        if (resultCode == Activity.RESULT_OK) {
            // Compression runs for every OK result before the request code is checked, including
            // the sesame case. The upload branches read the compressed file at NEW_FILE_PATH, so
            // this step must come first.
            BitmapUtil.compressBitmap2Size(Const.FILE_PATH, Const.NEW_FILE_PATH, 300);
            File file = new File(Const.NEW_FILE_PATH);
            switch (requestCode) {
                case FRONT_ID:
                    // Passes the request code on, so the presenter can tell which of the three
                    // photos the file belongs to.
                    mPresenter.postUploadPicture(mActivity, file, mBinding.getUpload(), FRONT_ID);
                    break;
                case BACK_ID:
                    mPresenter.postUploadPicture(mActivity, file, mBinding.getUpload(), BACK_ID);
                    break;
                case HANDLE_ID:
                    mPresenter.postUploadPicture(mActivity, file, mBinding.getUpload(), HANDLE_ID);
                    break;
                case SESAME_REQUEST_CODE:
                    // A sesame result uploads nothing and only reloads the auth status.
                    mPresenter.getCreditCardAuthStatus();
                    break;
                default:
                    break;
            }
        }
        // Delegates to the superclass after local handling, whatever the result code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Releases the presenter before posting the refresh notice, the opposite order from
     * Step5Fragment.
     */
    @Override
    public void onDestroy() {
        //销毁回调
        mPresenter.onDestroy();
        //通知更新列表
        EventBus.getDefault().post(new RefreshBusinessLoans());
        super.onDestroy();
    }

    //更新信息界面状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(RefreshStep4 event) {
        //获取认证信息状态
        mPresenter.getCreditCardAuthStatus();
    }

    /**
     * Returns the info read from the arguments, or null if "whole_info" was absent.
     */
    @Override
    public CreditcardWholeInfo getCreditcardWholeInfo() {
        return mCreditcardWholeInfo;
    }
}
