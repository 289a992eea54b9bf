/*
 * Backs the document-upload screen, working directly on an UpLoadActivity. It fetches the user's
 * current authentication status into a data binding. It launches the system camera to write a
 * photo to Const.FILE_PATH, then uploads a photo file as multipart data with the request's
 * parameters and stores the returned URL in the request. The final submit tells the activity to
 * move on with toNext. The codes 5001, 5002 and 5003 tie the calls together: each code is the
 * camera request code, selects the picture type, and selects which URL field the upload result
 * fills.
 */
package com.welbetia.dorm.module.business_loans.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.Gson;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.module.business_loans.activity.UpLoadActivity;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest;
import com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus;
import com.welbetia.dorm.module.business_loans.net.result.sub.PictureUrl;
import com.welbetia.dorm.module.business_loans.utils.LoansDialogUtil;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.socks.library.KLog;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpLoadPresenter implements IPresenter {

    /**
     * Set in the constructor and cleared in onDestroy. Every callback below dereferences it, so it
     * must not be used after destruction.
     */
    protected UpLoadActivity mActivity;
    protected Subscription mUploadPictureSubscription;
    protected Subscription mAddSchoolRollNewSubscription;
    protected Subscription mAuthSubscription;


    public UpLoadPresenter(UpLoadActivity activity) {
        mActivity = activity;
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
        // Unsubscribing happens before mActivity is cleared, so no callback can still arrive and
        // find a null activity.
        stopUploadPictureSubscription();
        stopAddSchoolRollNewSubscription();
        stopAuthSubscription();
        mActivity = null;
    }


    /**
     * 查询用户认证状态  获取已经提交信息
     *
     * @param binding
     */
    public void getCreditCardAuthStatus(final ViewDataBinding binding) {
        stopAuthSubscription();
        // The loading view is shown on start and hidden on either completion or error. Only status
        // 0 hands the returned data to the binding.
        mAuthSubscription = HttpClientManager.getInstance().getFaceSignService()
                .getCreditCardAuthStatus(OkParamManager.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<CreditCardAuthStatus>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mActivity.showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        mActivity.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.hideLoadingView();
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult<CreditCardAuthStatus> creditCardAuthStatusRespResult) {
                        int status = creditCardAuthStatusRespResult.getStatus();
                        switch (status) {
                            case 0:
                                binding.setVariable(23, creditCardAuthStatusRespResult.getData());
                                break;
                            default:
                                // A non-zero status keeps whatever the binding already held and
                                // shows the server message as a toast.
                                mActivity.showToast(creditCardAuthStatusRespResult.getMsg());
                                break;
                        }
                    }
                });
    }


    public void makePhoto(Context context, CreditCardUploadPictureRequest request, int witchImg) {

        // Maps the photo code to the upload type: 5001 becomes 4, 5002 becomes 5 and 5003 becomes
        // 6. Any other code leaves the request's type unchanged, yet the camera is still launched
        // with that code.
        switch (witchImg) {
            case 5001:
                request.setType(4);
                break;
            case 5002:
                request.setType(5);
                break;
            case 5003:
                request.setType(6);
                break;
            default:
                break;
        }

        Intent intent = new Intent();
        // 指定开启系统相机的Action
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Any file already at the fixed path is deleted before the camera is asked to write its
        // picture there, so the file left from a previous shot is gone first.
        File file = new File(Const.FILE_PATH);
        if (file.exists()) {
            file.delete();
        }
        Uri uri = Uri.fromFile(file);
        // 设置系统相机拍摄照片完成后图片文件的存放地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ((Activity) context).startActivityForResult(intent, witchImg);

    }

    public void postUploadPicture(final Activity activity, File photoUri, final CreditCardUploadPictureRequest request, final int witchImg) {
        // Only one upload is tracked at a time. Starting another one unsubscribes a pending
        // upload, so the earlier photo's URL is never stored.
        stopUploadPictureSubscription();
        Map<String, String> stringMap = OkParamManager.postCreditCardUploadPicture(request);
        // The file is sent as raw octet-stream bytes. The file's name is used both as the
        // multipart field name and as the filename.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), photoUri);
        String name = photoUri.getName();
        MultipartBody.Part picturePart = MultipartBody.Part.createFormData(name, name, requestBody);
        mUploadPictureSubscription = HttpClientManager.getInstance().getFaceSignService()
                .postCreditcardUploadPicture(picturePart, stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<PictureUrl>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                        mActivity.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult<PictureUrl> pictureUrlRespResult) {
                        KLog.json(new Gson().toJson(pictureUrlRespResult));
                        PictureUrl pictureUrl = pictureUrlRespResult.getData();
                        // The URL defaults to an empty string when the response has no data, so a
                        // status-0 reply without data clears the matching field rather than
                        // leaving an old URL.
                        String url = "";
                        if (pictureUrl != null) {
                            url = pictureUrl.getUrl();
                        }
                        int status = pictureUrlRespResult.getStatus();
                        switch (status) {
                            case 0:
                                // Uses the same code that launched the camera to choose the field:
                                // 5001 fills the front image URL, 5002 the back image URL and 5003
                                // the additional-vouchers URL. Other codes store nothing.
                                switch (witchImg) {
                                    case 5001:
                                        request.setStudentIdCardFrontUrl(url);
                                        break;
                                    case 5002:
                                        request.setStudentIdCardBackUrl(url);
                                        break;
                                    case 5003:
                                        request.setAdditionalVouchersUrl(url);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                // A failed upload leaves the request's URL fields as they were and
                                // shows the server message with its status code.
                                LoansDialogUtil.show(activity, pictureUrlRespResult.getMsg(), status);
                                break;
                        }
                    }
                });
    }

    /**
     * 跳到第三步完成提交信息
     *
     * @param context
     */
    public void postCreditCardAddSchoolRollNew(final Context context) {
        // Sends only the token. It relies on the server already holding the uploaded pictures and
        // the other information.
        stopAddSchoolRollNewSubscription();
        Map<String, String> stringMap = OkParamManager.getToken();
        mAddSchoolRollNewSubscription = HttpClientManager.getInstance().getFaceSignService()
                .postCreditCardAddSchoolRollNew(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                        mActivity.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        int status = respResult.getStatus();
                        switch (status) {
                            case 0:
                                // Success hands control back to the activity to advance the flow.
                                // Any other status keeps the user on this screen with an error
                                // dialog.
                                mActivity.toNext();
                                break;
                            default:
                                LoansDialogUtil.show(context, respResult.getMsg(), status);
                                break;
                        }
                    }
                });
    }


    private void stopAddSchoolRollNewSubscription() {
        if (mAddSchoolRollNewSubscription != null) {
            mAddSchoolRollNewSubscription.unsubscribe();
            mAddSchoolRollNewSubscription = null;
        }
    }

    private void stopAuthSubscription() {
        if (mAuthSubscription != null) {
            mAuthSubscription.unsubscribe();
            mAuthSubscription = null;
        }
    }
    private void stopUploadPictureSubscription() {
        if (mUploadPictureSubscription != null) {
            mUploadPictureSubscription.unsubscribe();
            mUploadPictureSubscription = null;
        }
    }
}
