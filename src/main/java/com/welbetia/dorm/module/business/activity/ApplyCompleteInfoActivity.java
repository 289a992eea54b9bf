/*
 * Collects the applicant's name, sex, dorm address and an optional invite code to apply to open a
 * business at a chosen dorm. It opens the form only after the server confirms that the selected
 * site offers business types. start() packs the shop type and the selected site, group and dorm
 * into extras. initData() reads them back, shows the location label and calls requestBusiness(),
 * which shows or hides the form. The create button validates the form and calls applyBizOpen. A
 * status of 0 leads to queryStatus(), which updates the account and routes to the next screen.
 * Every request runs on the io scheduler and delivers its result on the main thread.
 */
package com.welbetia.dorm.module.business.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.base.BaseCommonActivity;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.business.BusinessType;
import com.welbetia.dorm.bean.business.DormStatus;
import com.welbetia.dorm.bean.result.DormInfoResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.address.bean.Dorm;
import com.welbetia.dorm.module.address.bean.DormGroup;
import com.welbetia.dorm.module.address.bean.Site;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.view.DialogFactory;
import com.welbetia.dorm.utilty.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the dialog listener so the sex-picker dialog reports the chosen index back to
 * onFinishListener.
 */
public class ApplyCompleteInfoActivity extends BaseCommonActivity implements DialogFactory.OnFinishClickListener {
    private static final String EXTRA_SHOP_TYPE = "EXTRA_SHOP_TYPE";
    private static final String EXTRA_DORM_ID = "EXTRA_DORM_ID";
    private static final String EXTRA_SITE_ID = "EXTRA_SITE_ID";
    private static final String EXTRA_DORM_GROUP = "EXTRA_DORM_GROUP";
    private String shopType;
    /**
     * Despite the names, these three fields hold whole Dorm and Site objects taken from the
     * extras. initData dereferences all three, so the caller must supply non-null values.
     */
    private Dorm dormId;
    private Site siteId;
    private DormGroup dormGroup;
    /**
     * The order matters: createShop maps the entry at index 0 to sex code 0 and any other
     * selection to 1, and the picker dialog uses the same array.
     */
    private static String[] mSexTypes = new String[]{"女", "男"};

    private EditText mEtName, mEtDormAddress, mEtInviteCode;
    private TextView mTvSex, mTvSchool;
    private LinearLayout mLlCompleteInfo;
    private Button mBtnCreate;

    /**
     * The location objects travel as Serializable extras, and initData casts them back to their
     * concrete types.
     */
    public static void start(Context context, String shop_type, Dorm dormId, Site siteId, DormGroup dormGroup) {
        Intent starter = new Intent(context, ApplyCompleteInfoActivity.class);
        starter.putExtra(EXTRA_SHOP_TYPE, shop_type);
        starter.putExtra(EXTRA_DORM_ID, dormId);
        starter.putExtra(EXTRA_SITE_ID, siteId);
        starter.putExtra(EXTRA_DORM_GROUP, dormGroup);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_complete_info;
    }

    @Override
    protected void assignViews() {
        mEtName = fvById(R.id.et_name);
        mTvSex = fvById(R.id.et_sex);
        mEtDormAddress = fvById(R.id.et_dorm_address);
        mEtInviteCode = fvById(R.id.et_invite_code);
        mBtnCreate = fvById(R.id.btn_create);
        mTvSchool = fvById(R.id.tv_school);
        mLlCompleteInfo = fvById(R.id.ll_complete_info);
    }

    @Override
    protected void registerListeners() {
        // Tapping the sex field opens a list dialog built from mSexTypes. The selection comes back
        // through onFinishListener.
        mBtnCreate.setOnClickListener(v -> createShop());
        mTvSex.setOnClickListener(v -> {
            DialogFactory.getInstancts().createNormalDialog(this, mSexTypes, this).show();
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        shopType = getIntent().getStringExtra(EXTRA_SHOP_TYPE);
        dormId = (Dorm) getIntent().getSerializableExtra(EXTRA_DORM_ID);
        siteId = (Site) getIntent().getSerializableExtra(EXTRA_SITE_ID);
        dormGroup = (DormGroup) getIntent().getSerializableExtra(EXTRA_DORM_GROUP);
        // Concatenates the site name, group name and dorm entry name with no separator. A missing
        // extra makes this throw before any request is sent.
        mTvSchool.setText(siteId.getSiteName() + dormGroup.getName() + dormId.getEntryName());
        // The form stays unresolved until this check answers, because only requestBusiness sets
        // its visibility.
        requestBusiness(siteId.getSiteId());
    }




    public void queryIsCover() {

    }

    /**
     * The invite code is not checked here, so it is optional. A field holding only spaces still
     * counts as filled.
     */
    private boolean checkCanSubmit() {
        if (TextUtils.isEmpty(mEtName.getText().toString())
                || TextUtils.isEmpty(mTvSex.getText().toString())
                || TextUtils.isEmpty(mEtDormAddress.getText().toString())) {
            return false;
        }
        return true;
    }

    public void createShop() {
        if(!checkCanSubmit()){
            ToastUtil.showMessage(this, "请完善信息哦~");
        } else {
            // Example: if the sex field shows the second entry, the equals check fails and sex
            // becomes 1. An empty field never reaches this point because checkCanSubmit rejects
            // it.
            int sex = 0;
            if(mTvSex.getText().equals(mSexTypes[0])){
                sex = 0;
            } else {
                sex = 1;
            }
            // Sends shop type, name, sex code, address, dorm entry id, site id and invite code.
            // The invite code may be an empty string.
            HttpClientManager
                    .getInstance()
                    .getFaceSignService()
                    .applyBizOpen(OkParamManager.applyBizOpen(shopType, mEtName.getText().toString(), sex, mEtDormAddress.getText().toString(),
                dormId.getDormentryId(),siteId.getSiteId(), mEtInviteCode.getText().toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<RespResult<DormInfoResult.DormInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network failure is only logged, and the user sees no message.
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(RespResult<DormInfoResult.DormInfo> dormInfoRespResult) {
                            // Status 0 means the server accepted the application, and only then is
                            // the account status fetched. Any other status shows the server's
                            // message instead.
                            if(dormInfoRespResult.getStatus() == 0){
                                queryStatus();
                            } else {
                                ToastUtil.showMessage(ApplyCompleteInfoActivity.this, dormInfoRespResult.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the current business status using only the token parameter. A non-zero status leaves
     * the screen open with no message.
     */
    public void queryStatus() {
        HttpClientManager
                .getInstance()
                .getFaceSignService()
                .queryStatus(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<DormStatus>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RespResult<DormStatus> dormInfoRespResult) {
                        if(dormInfoRespResult.getStatus() == 0){
                            com.welbetia.dorm.bean.business.DormStatus status = dormInfoRespResult.getData();
                            // Sets the local role to 1 before leaving, so the in-memory account
                            // reflects the new role even before refreshUserInfo returns.
                            UserAccount.currentAccount().userInfo.getBasicInfo().setRole(1);
                            // Status 1 goes straight to the home screen. Any other status shows
                            // the success screen with the returned DormStatus.
                            if(status.getStatus() == 1){
                                HomeActivity.start(ApplyCompleteInfoActivity.this);
                            } else {
                                ApplyCreateSuccessActivity.start(ApplyCompleteInfoActivity.this, status);
                            }
                            UserAccount.currentAccount().refreshUserInfo();
                            // Tag 2002 is the event that ApplyInfoActivity listens for to close
                            // itself, which clears the application flow behind the next screen.
                            EventBus.getDefault().post(new MessageEvent(2002));
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onFinishListener(int position, String strs, Dialog dialog) {
        // The position indexes mSexTypes directly. The text and dialog arguments are not used.
        mTvSex.setText(mSexTypes[position]);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns false, so this screen does not receive MessageEvents, including the 2002 it
        // posts itself.
        return false;
    }

    /**
     * Checks which business types the site supports. The form appears only when at least one type
     * comes back.
     */
    public void requestBusiness(int siteId){
        HttpClientManager
                .getInstance()
                .getFaceSignService()
                .businessCoverCheck(OkParamManager.businessCoverCheck(siteId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<BusinessType>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the form and switches the inherited loading view
                        // to its failed state.
                        mLoadingView.failed();
                        mLlCompleteInfo.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(RespResult<BusinessType> businessTypeRespResult) {
                        if (businessTypeRespResult.getStatus() == 0) {
                            // A null or empty type list is handled like a failure: the form is
                            // hidden.
                            if (businessTypeRespResult.getData().getTypes() == null
                                    || businessTypeRespResult.getData().getTypes().size() == 0) {
                                mLoadingView.failed();
                                mLlCompleteInfo.setVisibility(View.GONE);
                            } else {
                                mLoadingView.success();
                                mLlCompleteInfo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-zero status also shows the server's message, unlike the
                            // empty-list case.
                            mLoadingView.failed();
                            mLlCompleteInfo.setVisibility(View.GONE);
                            ToastUtil.showMessage(ApplyCompleteInfoActivity.this, businessTypeRespResult.getMsg());
                        }
                    }
                });
    }

}
