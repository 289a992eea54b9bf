package com.welbetia.dorm.module.business_loans.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.control.LocationManagerPro;
import com.welbetia.dorm.module.business_loans.activity.EmergencyContactsActivity;
import com.welbetia.dorm.module.business_loans.fragment.Step2Fragment;
import com.welbetia.dorm.module.business_loans.fragment.Step4Fragment;
import com.welbetia.dorm.module.business_loans.mvp.view.Step4View;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardEmergencyContactsUpdateRequest;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardSesameRequest;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest;
import com.welbetia.dorm.module.business_loans.net.request.CreditcardAddCallRecordsRequest;
import com.welbetia.dorm.module.business_loans.net.request.CreditcardAddContactsInfoRequest;
import com.welbetia.dorm.module.business_loans.net.request.CreditcardAddPositionInfoRequest;
import com.welbetia.dorm.module.business_loans.net.request.CreditcardAuthorNextRequest;
import com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus;
import com.welbetia.dorm.module.business_loans.net.result.sub.PictureUrl;
import com.welbetia.dorm.module.business_loans.utils.LoansDialogUtil;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.module.waster.WebViewFragment;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 第二步 授权信息：通讯录、通话记录、位置、紧急联系人、芝麻信用、身份证照片
 */
public class Step4Presenter implements IPresenter {
    //芝麻信用授权页
    public static final String SESAME_PATH = "creditcard/zhima/auth";

    protected Step4View mView;
    protected Subscription mAuthSubscription;
    protected Subscription mUploadPictureSubscription;
    protected Subscription mAuthorizeSubscription;
    protected Subscription mNextSubscription;

    public Step4Presenter(Step4View view) {
        mView = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        stop(mAuthSubscription);
        stop(mUploadPictureSubscription);
        stop(mAuthorizeSubscription);
        stop(mNextSubscription);
    }

    /**
     * 查询用户认证状态
     */
    public void getCreditCardAuthStatus() {
        stop(mAuthSubscription);
        mAuthSubscription = HttpClientManager.getInstance().getFaceSignService()
                .getCreditCardAuthStatus(OkParamManager.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<CreditCardAuthStatus>>() {
                    @Override
                    public void onStart() {
                        mView.showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingView();
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult<CreditCardAuthStatus> result) {
                        if (result.getStatus() == 0) {
                            mView.getBinding().setVariable(23, result.getData());
                        } else {
                            mView.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 通讯录授权：读取手机通讯录并上传
     */
    public void clickContacts(Context context, final CreditcardAddContactsInfoRequest request) {
        List<Map<String, String>> contacts = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("name", cursor.getString(0));
                item.put("phone", cursor.getString(1) == null ? "" : cursor.getString(1).replace(" ", "").replace("-", ""));
                contacts.add(item);
            }
            cursor.close();
        }
        request.setContacts_info(new Gson().toJson(contacts));
        request.setIs_auth(true);
        postAuthorize(context, HttpClientManager.getInstance().getFaceSignService()
                .postCreditCardAddContactsInfo(OkParamManager.getMapParams(request)));
    }

    /**
     * 通话记录授权：读取通话记录并上传
     */
    public void clickCallRecords(Context context, final CreditcardAddCallRecordsRequest request) {
        List<Map<String, String>> records = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION},
                null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("name", cursor.getString(0) == null ? "" : cursor.getString(0));
                item.put("phone", cursor.getString(1));
                item.put("type", String.valueOf(cursor.getInt(2)));
                item.put("date", String.valueOf(cursor.getLong(3)));
                item.put("duration", String.valueOf(cursor.getLong(4)));
                records.add(item);
            }
            cursor.close();
        }
        request.setCall_records(new Gson().toJson(records));
        request.setIs_auth(true);
        postAuthorize(context, HttpClientManager.getInstance().getFaceSignService()
                .postCreditCardddCallRecords(OkParamManager.getMapParams(request)));
    }

    /**
     * 位置授权：定位后上传经纬度
     */
    public void clickPosition(final Context context, final CreditcardAddPositionInfoRequest request) {
        mView.showLoadingView("");
        LocationManagerPro.getInstance().requestLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                mView.hideLoadingView();
                Map<String, Double> position = new LinkedHashMap<>();
                position.put("latitude", bdLocation == null ? 0d : bdLocation.getLatitude());
                position.put("longitude", bdLocation == null ? 0d : bdLocation.getLongitude());
                request.setPosition_info(new Gson().toJson(position));
                request.setAuth(true);
                postAuthorize(context, HttpClientManager.getInstance().getFaceSignService()
                        .postCreditCardAddPositionInfo(OkParamManager.getMapParams(request)));
            }
        });
    }

    /**
     * 紧急联系人：进入填写页，返回时 RefreshStep4 刷新本页
     */
    public void clickEmergency(Context context, CreditCardEmergencyContactsUpdateRequest request) {
        Intent intent = new Intent(context, EmergencyContactsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EmergencyContactsActivity.EMERGENCY_CONTACTS, request);
        intent.putExtras(bundle);
        mView.startActivity(intent);
    }

    /**
     * 芝麻信用授权页，返回后刷新认证状态
     */
    public void clickSesame(Context context, CreditCardSesameRequest request) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", API.SERVER_URL + SESAME_PATH + "?token=" + UserAccount.currentAccount().strToken);
        bundle.putString("title", context.getString(R.string.sesame_credit_auth));
        bundle.putInt(WebViewActivity.ENTRANCE_TAG, WebViewFragment.ZHIMA);
        bundle.putBoolean("navigation", true);
        intent.putExtras(bundle);
        mView.startActivityForResult(intent, Step4Fragment.SESAME_REQUEST_CODE);
    }

    /**
     * 拍身份证照片
     *
     * @param witchImg Step4Fragment.FRONT_ID / BACK_ID / HANDLE_ID
     */
    public void makePhoto(CreditCardUploadPictureRequest request, int witchImg) {
        switch (witchImg) {
            case Step4Fragment.FRONT_ID:
                request.setType(1);
                break;
            case Step4Fragment.BACK_ID:
                request.setType(2);
                break;
            case Step4Fragment.HANDLE_ID:
                request.setType(3);
                break;
            default:
                break;
        }
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        File file = new File(Const.FILE_PATH);
        if (file.exists()) {
            file.delete();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        mView.startActivityForResult(intent, witchImg);
    }

    public void postUploadPicture(final Activity activity, File photoUri, final CreditCardUploadPictureRequest request, final int witchImg) {
        stop(mUploadPictureSubscription);
        Map<String, String> stringMap = OkParamManager.postCreditCardUploadPicture(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), photoUri);
        String name = photoUri.getName();
        MultipartBody.Part picturePart = MultipartBody.Part.createFormData(name, name, requestBody);
        mUploadPictureSubscription = HttpClientManager.getInstance().getFaceSignService()
                .postCreditcardUploadPicture(picturePart, stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<PictureUrl>>() {
                    @Override
                    public void onStart() {
                        mView.showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingView();
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                        mView.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult<PictureUrl> result) {
                        int status = result.getStatus();
                        if (status == 0) {
                            String url = result.getData() == null ? "" : result.getData().getUrl();
                            switch (witchImg) {
                                case Step4Fragment.FRONT_ID:
                                    request.setFrontUrl(url);
                                    break;
                                case Step4Fragment.BACK_ID:
                                    request.setBackUrl(url);
                                    break;
                                case Step4Fragment.HANDLE_ID:
                                    request.setHandleUrl(url);
                                    break;
                                default:
                                    break;
                            }
                            getCreditCardAuthStatus();
                        } else {
                            LoansDialogUtil.show(activity, result.getMsg(), status);
                        }
                    }
                });
    }

    /**
     * 授权完成，进入学籍信息
     */
    public void clickNext(final Context context) {
        stop(mNextSubscription);
        mNextSubscription = HttpClientManager.getInstance().getFaceSignService()
                .postCreditcardAuthorNext(OkParamManager.getMapParams(new CreditcardAuthorNextRequest()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onStart() {
                        mView.showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingView();
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        int status = respResult.getStatus();
                        if (status == 0) {
                            mView.getBaseActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.apply_for_container, Step2Fragment.newInstance(mView.getCreditcardWholeInfo()))
                                    .commitAllowingStateLoss();
                        } else {
                            LoansDialogUtil.show(context, respResult.getMsg(), status);
                        }
                    }
                });
    }

    //上传一项授权信息，成功后刷新认证状态
    private void postAuthorize(final Context context, Observable<RespResult> observable) {
        stop(mAuthorizeSubscription);
        mAuthorizeSubscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onStart() {
                        mView.showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingView();
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        int status = respResult.getStatus();
                        if (status == 0) {
                            getCreditCardAuthStatus();
                        } else {
                            LoansDialogUtil.show(context, respResult.getMsg(), status);
                        }
                    }
                });
    }

    private void stop(Subscription subscription) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
