/*
 * Shows and edits the merchant's profile: name, address, avatar, gender, province, city and
 * school. Each resume refetches the basic info through UserAccount and copies the account's cached
 * MerchantBasicInfo into mMerchantBasicInfo, which showOwnerInfo draws and which gates all row
 * taps. The avatar row picks or takes a photo cropped to 200 by 200, and onActivityResult hands
 * the file to updateAvatar. updateAvatar uploads the photo as base64 over a Retrofit-style
 * service. Gender changes go through the OkHttp dispatcher instead. EventBus messages tagged 1001
 * replace the shown info directly.
 */
package com.welbetia.dorm.module.mine.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.udesk.UdeskSDKManager;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.bean.result.PortraitResponseResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.bean.user.MerchantBasicInfo;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.activity.BaseActivity;
import com.welbetia.dorm.ui.widget.BottomSheet;
import com.welbetia.dorm.utilty.BitmapUtil;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.picker.PickPhoto;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener{
    public static void start(Context context) {
        Intent starter = new Intent(context, UserInfoActivity.class);
        context.startActivity(starter);
    }

    private TextView mNickNameText,mGenderText,mAddressText, mTvProvince, mTvCity, mTvSchool, mTvHelp;
    private ImageView mHeadImageView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private static final int requestcode_addr = 1001;
    private int I_EDIT_REQUEST_CODE=101;
    /**
     * Set from the account cache after a successful load, or from a tag 1001 event. While it is
     * null, nothing is drawn and row taps are ignored.
     */
    private MerchantBasicInfo mMerchantBasicInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo2);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here means the profile is loaded again each time the screen returns to the
        // foreground, including after the address screen or the photo picker closes.
        initData();
    }

    private void initView() {
        mSwipeRefreshLayout =  fvById(R.id.swipe_refresh);
        mNickNameText =  fvById(R.id.tv_nickname);
        mGenderText = fvById(R.id.tv_gender);
        mAddressText = fvById(R.id.tv_address);
        mHeadImageView = (ImageView) findViewById(R.id.userinfo_iconImageView);
        mTvProvince = fvById(R.id.tv_province);
        mTvCity = fvById(R.id.tv_city);
        mTvSchool = fvById(R.id.tv_school);
        mTvHelp = fvById(R.id.tv_help);
        // The same colour is given four times, so the refresh spinner never changes colour while
        // it turns.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color,R.color.main_color,R.color.main_color,R.color.main_color);
    }

    private void initListener() {
        findViewById(R.id.tr_user_address).setOnClickListener(this);
        findViewById(R.id.tr_user_gender).setOnClickListener(this);
        findViewById(R.id.tr_user_header).setOnClickListener(this);
        // Pull-to-refresh clears the spinner in all three callbacks, so it stops whether the
        // request emits, completes or fails.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            UserAccount.currentAccount().refreshMerchantBasicInfo(new Subscriber<RespResult<MerchantBasicInfo>>() {
                @Override
                public void onCompleted() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onNext(RespResult<MerchantBasicInfo> merchantInfoRespResult) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        });
        mTvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Help opens the support chat conversation through the chat SDK's singleton
                // manager.
                UdeskSDKManager.getInstance().showConversationByImGroup(UserInfoActivity.this);
            }
        });
    }

    private void initData() {
        // Errors are ignored, leaving the previous values on screen. onNext reads the account's
        // cached info rather than the response body, so it relies on refreshMerchantBasicInfo
        // having stored it there first.
        UserAccount.currentAccount().refreshMerchantBasicInfo(new Subscriber<RespResult<MerchantBasicInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(RespResult<MerchantBasicInfo> merchantBasicInfoRespResult) {
                mMerchantBasicInfo = UserAccount.currentAccount().getMerchantBasicInfo();
                showOwnerInfo();
            }
        });
    }


    private void showOwnerInfo() {
        // Before the first load finishes this draws nothing, keeping the layout's default texts.
        if(mMerchantBasicInfo != null){
            mNickNameText.setText(mMerchantBasicInfo.getName());
            // Dorm entry and delivery address are joined with no separator between them.
            mAddressText.setText(mMerchantBasicInfo.getDormentry()+ mMerchantBasicInfo.getDeliveryAddress());
            // The default head icon is the placeholder while the portrait loads or when it is
            // absent.
            ImageUtil.displayImage(mMerchantBasicInfo.getPortrait(),mHeadImageView, R.drawable.default_head_icon);
            mGenderText.setText(mMerchantBasicInfo.getGender());
            mTvProvince.setText(mMerchantBasicInfo.getProvince());
            mTvCity.setText(mMerchantBasicInfo.getCity());
            mTvSchool.setText(mMerchantBasicInfo.getSiteName());
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registration is needed so onMessageEvent receives the tag 1001 profile updates.
        return true;
    }


    @Override
    public void onClick(View v) {
        // Taps that arrive before any profile has been loaded do nothing.
        if(mMerchantBasicInfo != null) {
            switch (v.getId()) {
                case R.id.tr_user_address:
                    startActivity(new Intent(this, AddressDetailActivity.class));
                    break;
                case R.id.tr_user_header:
                    // Sheet index 0 captures a new photo and index 1 picks an existing one, both
                    // cropped to 200 by 200. Any other index does nothing. The result arrives
                    // later in onActivityResult.
                    new BottomSheet.Builder(this).setList(R.array.photos_operation).setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                PickPhoto.takeAndCropPhoto(UserInfoActivity.this, 200, 200);
                            } else if (which == 1) {
                                PickPhoto.pickAndCropPhoto(UserInfoActivity.this, 200, 200);
                            }
                        }
                    }).show();
                break;
                case R.id.tr_user_gender:
                    new BottomSheet.Builder(this).setList(R.array.genders).setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The sheet index is passed on unchanged as the gender code.
                            updateGender(which);
                        }
                    }).show();
                    break;
            default:
            break;
            }
        }
    }

    @Override
    public void tokenRefreshed() {    }


    @Override
    public void accountChanged(Object data) {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes through PickPhoto.handleResult. Only a picked image leads to
        // an upload; cancellation and picker errors are silently dropped.
        PickPhoto.handleResult(requestCode, resultCode, data, this, new PickPhoto.Callbacks() {
            @Override
            public void onImagePicked(File image) {
                updateAvatar(image);
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onImagePickerError(Exception e) {

            }
        });
    }

    //更新头像
    private void updateAvatar(File file) {
        // The progress dialog is shown before encoding, because reading and base64-encoding the
        // file can take a while. Exceptions thrown while encoding or building the params are only
        // printed.
        try {
            showProgressDialog(R.string.loading_avatar);
            String base64 = BitmapUtil.generateBase64Str(file);
            Map<String,String> params = OkParamManager.getUpdateAvatarParam(base64);
            // The upload runs on the io scheduler, and its callbacks come back on the main thread
            // so they can touch views and dialogs.
            HttpClientManager.getInstance()
                    .getFaceSignService()
                    .uploadportrait(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<PortraitResponseResult>() {
                        @Override
                        public void onCompleted() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onNext(PortraitResponseResult result) {
                            // On success the new portrait URL is written into the account's cached
                            // info, and the avatar view is redrawn. A plain MessageEvent is then
                            // posted for other subscribers.
                            MerchantBasicInfo ownerInfo = UserAccount.currentAccount().getMerchantBasicInfo();
                            if(ownerInfo != null) {
                                ownerInfo.setPortrait(result.getData().getPortrait_url());
                                ImageUtil.displayImage(mMerchantBasicInfo.getPortrait(),mHeadImageView,R.drawable.default_head_icon);
                                EventBus.getDefault().post(new MessageEvent());
                            }
                            dismissProgressDialog();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateGender(int gender) {
        // The gender index is sent as a string to the shopowner/update path, with the other three
        // update fields left null.
        RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.getUpdateUserParam(String.valueOf(gender),null,null,null), "shopowner/update",101);
        BD.dispatchRequest(3003,requestBean,OnlyStatusResult.class,new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                OnlyStatusResult result = (OnlyStatusResult) object;
                // Only a non-null result with status 1 changes anything. Any other status, or a
                // call to onError, leaves the shown gender as it was.
                if(result != null && result.getResultStatus().getStatus() == 1){
                    MerchantBasicInfo ownerInfo = UserAccount.currentAccount().getMerchantBasicInfo();
                    if(ownerInfo != null) {
                        // Index 0 is stored as 女 and any other index as 男. The label updates at
                        // once, without waiting for the next reload.
                        ownerInfo.setGender(gender == 0? "女":"男");
                        mGenderText.setText(ownerInfo.getGender());
                    }
                }

            }
            @Override
            public void onError(int tag, ErrorBean e) {
            }
            @Override
            public void onRegain() {
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only tag 1001 is handled, and its data must be a MerchantBasicInfo, or the cast throws
        // ClassCastException. Other tags are ignored here after the base class has seen them.
        switch (event.getTag()){
            case 1001:
                mMerchantBasicInfo = (MerchantBasicInfo) event.getData();
                showOwnerInfo();
                break;
        }
    }
}
