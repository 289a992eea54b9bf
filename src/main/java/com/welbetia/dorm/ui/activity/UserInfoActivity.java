/*
 * Shows the signed-in owner's profile (name, gender, delivery address, avatar, province, city,
 * school and bound bank card) and lets the user change the avatar and gender here or open other
 * screens for address, phone and bank card. On create it first draws the owner info already cached
 * in UserAccount, then asks for a refresh and redraws when the result arrives. Avatar changes go
 * from a bottom sheet through PickPhoto's camera or gallery crop, back through onActivityResult,
 * to a base64 upload. The returned URL is written into the cached owner info. An event-bus message
 * tagged requestcode_addr replaces mOwnerInfo and redraws the screen.
 */
package com.welbetia.dorm.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.udesk.UdeskSDKManager;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.OwnerInfo;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.OwnerResult;
import com.welbetia.dorm.bean.result.PortraitResponseResult;
import com.welbetia.dorm.module.mine.ui.activity.AccountSafeActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.ui.widget.BottomSheet;
import com.welbetia.dorm.utilty.BitmapUtil;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.OwnerUtils;
import com.welbetia.dorm.utilty.picker.PickPhoto;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import rx.Subscriber;

public class UserInfoActivity extends BaseActivity implements
        View.OnClickListener {

    private TextView mNickNameText, mGenderText, mAddressText, mBankNameText;
    private ImageView mHeadImageView, mBankIconImage;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mBankNumberText ,mTvProvince,mTvCity,mTvSchool,mTvHelp;
    private View mBankInfoView, mNoBankView ,mViewDormInfo;
    /**
     * Snapshot of the owner that the screen draws from, replaced on refresh and by address events;
     * while it is null, showOwnerInfo draws nothing and the avatar row ignores taps.
     */
    private OwnerInfo mOwnerInfo;

    /**
     * Request code for the edit screen; onActivityResult does not compare against it and passes
     * every result to PickPhoto.
     */
    private int I_EDIT_REQUEST_CODE = 101;
    /**
     * Used as the MessageEvent tag that onMessageEvent matches, not as an activity request code.
     */
    private static final int requestcode_addr = 1001;  //地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_userinfo2);
        // Views must be looked up before initListener and initData touch them, so these three
        // calls keep this order.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        mViewDormInfo =fvById(R.id.tl_dorm) ;
        mSwipeRefreshLayout = fvById(R.id.swipe_refresh);
        mNickNameText = fvById(R.id.tv_nickname);
        mGenderText = fvById(R.id.tv_gender);
        mAddressText = fvById(R.id.tv_address);
        mBankIconImage = fvById(R.id.iv_bank_icon);
        mBankNameText = fvById(R.id.tv_bank_name);
        mBankNumberText = fvById(R.id.tv_bank_number);
        mBankInfoView = fvById(R.id.rl_bankinfo);
        mNoBankView = fvById(R.id.rl_addbank);

        //头像View
        mHeadImageView = (ImageView) findViewById(R.id.userinfo_iconImageView);

        mTvProvince = fvById(R.id.tv_province);
        mTvCity =fvById(R.id.tv_city) ;
        mTvSchool =fvById(R.id.tv_school) ;
        mTvHelp =fvById(R.id.tv_help) ;


        // The same color is given four times so the refresh spinner stays one color through its
        // whole cycle.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color, R.color.main_color, R.color.main_color, R.color.main_color);
    }

    private void initListener() {
        findViewById(R.id.tr_user_address).setOnClickListener(this);
        findViewById(R.id.tr_user_gender).setOnClickListener(this);
        findViewById(R.id.tr_user_header).setOnClickListener(this);
        findViewById(R.id.tr_user_phone).setOnClickListener(this);
        findViewById(R.id.rl_addbank).setOnClickListener(this);
        findViewById(R.id.rl_bankinfo).setOnClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each of the three callbacks only stops the spinner; this listener does not
                // redraw the fields itself.
                UserAccount.currentAccount().refreshOwnerInfo(new Subscriber<OwnerResult>() {
                    @Override
                    public void onCompleted() {
                        mSwipeRefreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onNext(OwnerResult ownerResult) {
                        mSwipeRefreshLayout.setRefreshing(false);

                    }
                });
            }
        });

        mTvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UdeskSDKManager.getInstance().showConversationByImGroup(UserInfoActivity.this);
            }
        });
    }

    private void initData() {
        // Draws the cached info at once, so the screen is filled before the network refresh below
        // returns.
        mOwnerInfo = UserAccount.currentAccount().getOwnerInfo();
        if (mOwnerInfo != null) {
            showOwnerInfo();
        }


        UserAccount.currentAccount().refreshOwnerInfo(new Subscriber<OwnerResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(OwnerResult ownerResult) {
                // Takes the owner info from the account rather than from ownerResult, then redraws
                // with it.
                mOwnerInfo = UserAccount.currentAccount().getOwnerInfo();

                showOwnerInfo();
            }
        });
    }

    private void showOwnerInfo() {
        if (mOwnerInfo == null) {
            return;
        }
        //昵称
        mNickNameText.setText(mOwnerInfo.getName());
        //地址
        mAddressText.setText(mOwnerInfo.getDelivery_address());
        //头像
        ImageUtil.displayImage(mOwnerInfo.getPortrait(), mHeadImageView, R.drawable.default_head_icon);
        //性别
        mGenderText.setText(mOwnerInfo.getGender() == 0 ? R.string.female : R.string.male);

        mTvProvince.setText(mOwnerInfo.getProvince());
        mTvCity.setText(mOwnerInfo.getCity());
        mTvSchool.setText(mOwnerInfo.getSite_name());

        //银行卡信息
        String cardNumber = mOwnerInfo.getCard_number();
        // A non-empty card number shows the bank panel and hides the add-card row; an empty or
        // null number does the reverse, so only one of the two is ever visible.
        if (!TextUtils.isEmpty(cardNumber)) {
            mNoBankView.setVisibility(View.GONE);
            mBankInfoView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(mOwnerInfo.getBank_image(), mBankIconImage);
            mBankNameText.setText(mOwnerInfo.getBank_name());
            // Only the last four digits are shown, so the number must have at least four
            // characters. For example, "6222000011112222" has len 16, substring(12, 16) gives
            // "2222", and that is passed into the user_bank_number format string.
            int len = cardNumber.length();
            mBankNumberText.setText(getString(R.string.user_bank_number, cardNumber.substring(len - 4, len)));
        } else {
            mNoBankView.setVisibility(View.VISIBLE);
            mBankInfoView.setVisibility(View.GONE);
        }

        // Role 0 hides the dorm info block; the same role check also blocks avatar changes in
        // onClick.
        if (mOwnerInfo.getRole() == 0) {
            mViewDormInfo.setVisibility(View.GONE);
        } else {
            mViewDormInfo.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onClick(View v) {
        // Built for every tap, but only the Alipay case uses it; the other cases start their own
        // intents.
        Intent mIntent = new Intent(this, EditUserInfoActivity.class);
        switch (v.getId()) {
            case R.id.userinfo_userAlipayRelativeLayout:
                // The string resource id itself is passed as the "type" extra for the edit screen
                // to read.
                mIntent.putExtra("type", R.string.userinfo_alipay_name);
                startActivityForResult(mIntent, I_EDIT_REQUEST_CODE);
                break;
            case R.id.tr_user_header:
                // Owners with no info yet or with role 0 get no photo menu.
                if (mOwnerInfo == null || mOwnerInfo.getRole() == 0) {
                    return;
                }
                new BottomSheet.Builder(UserInfoActivity.this).setList(R.array.photos_operation).setOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 takes a new photo and index 1 picks one from the gallery; both
                        // are cropped to 200 by 200, and any other index does nothing.
                        if (which == 0) {
                            PickPhoto.takeAndCropPhoto(UserInfoActivity.this,200 ,200);
                        } else if (which == 1) {
                            PickPhoto.pickAndCropPhoto(UserInfoActivity.this,200 ,200);
                        }
                    }
                }).show();
                break;
            case R.id.tr_user_gender:
                new BottomSheet.Builder(UserInfoActivity.this).setList(R.array.genders).setOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list index is sent as the new gender value without any mapping.
                        updateGender(which);
                    }
                }).show();
                break;
            case R.id.tr_user_address:
                startActivity(new Intent(UserInfoActivity.this, EditAddressActivity.class));
                break;
            case R.id.tr_user_phone:
                startActivity(new Intent(UserInfoActivity.this, AccountSafeActivity.class));
                break;
            // Both bank rows open the same screen; showOwnerInfo shows only one of them at a time.
            case R.id.rl_addbank:
                startActivity(new Intent(UserInfoActivity.this, MyBankActivity.class));
                break;
            case R.id.rl_bankinfo:
                startActivity(new Intent(UserInfoActivity.this, MyBankActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void tokenRefreshed() {

    }

    @Override
    public void accountChanged(Object data) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        // Turns on event-bus registration so the address event reaches onMessageEvent.
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed over with its request code; only a successful pick
        // starts an upload, while errors and cancels are ignored.
        PickPhoto.handleResult(requestCode, resultCode, data, UserInfoActivity.this, new PickPhoto.Callbacks() {
            @Override
            public void onImagePickerError(Exception e) {

            }

            @Override
            public void onImagePicked(File image) {
                updateAvatar(image);
            }

            @Override
            public void onCanceled() {

            }
        });

    }

    private void updateAvatar(File file) {
        try {
            // The dialog is shown before encoding, and each of the three response callbacks
            // dismisses it.
            showProgressDialog(R.string.loading_avatar);
            String base64Str = BitmapUtil.generateBase64Str(file);
            // The whole image file is sent base64-encoded as a request parameter to the portrait
            // upload path.
            RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.getUpdateAvatarParam(base64Str), "shopowner/uploadportrait", 101);
            BD.dispatchRequest(3004, requestBean, PortraitResponseResult.class, new IResponseCallback() {
                @Override
                public void onSuccess(int i, Object o) {
                    PortraitResponseResult responseResult = (PortraitResponseResult) o;
                    OwnerInfo ownerInfo = UserAccount.currentAccount().getOwnerInfo();
                    if (ownerInfo != null) {
                        // The returned URL replaces the portrait in the account's cached owner
                        // info, which OwnerUtils then writes out; the image view on this screen is
                        // not reloaded here.
                        ownerInfo.setPortrait(responseResult.getData().getPortrait_url());
                        OwnerUtils.writeOwnerInfo(ownerInfo);
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onError(int i, ErrorBean errorBean) {
                    dismissProgressDialog();
                }

                @Override
                public void onRegain() {
                    dismissProgressDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateGender(final int which) {
        // Only the gender is filled in; the three other update fields are passed as null.
        RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.getUpdateUserParam(String.valueOf(which), null, null, null), "shopowner/update", 101);
        BD.dispatchRequest(3003, requestBean, OnlyStatusResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int i, Object o) {
                OnlyStatusResult statusResult = (OnlyStatusResult) o;
                // Only a non-null result whose status equals 1 updates the cache; any other
                // outcome leaves the stored gender as it was.
                if (statusResult == null || statusResult.getResultStatus().getStatus() != 1) {
                    return;
                }
                OwnerInfo ownerInfo = UserAccount.currentAccount().getOwnerInfo();
                if (ownerInfo != null) {
                    ownerInfo.setGender(which);
                    OwnerUtils.writeOwnerInfo(ownerInfo);
                }
            }

            @Override
            public void onError(int i, ErrorBean errorBean) {
            }

            @Override
            public void onRegain() {
            }
        });
    }




    @Override
    public  void onMessageEvent(MessageEvent ev){
        super.onMessageEvent(ev);
        switch (ev.getTag()) {
            case requestcode_addr: //地址
                // Whoever posts this tag must put an OwnerInfo in the event data, because it is
                // cast without a check and then drawn.
                mOwnerInfo=(OwnerInfo) ev.getData();
                showOwnerInfo();
                break;
        }
    }
}
