/*
 * Backs the screen where a user re-submits verification material: it loads the current auth status
 * into the view's binding, opens the camera for one of six picture slots, uploads the captured
 * file and writes the returned URL into the matching field of the status object, then submits the
 * application. Each of the three network calls has its own Subscription field; each request method
 * cancels its own previous call first, and onDestroy cancels all three. The codes 5001 to 5006
 * link the stages: makePhoto maps them to an upload type and uses the same code to start the
 * camera, and postUploadPicture maps them back to a URL field.
 */
package com.welbetia.dorm.module.business_loans.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import cn.fraudmetrix.sdk.FMAgent;

import com.google.gson.Gson;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.constant.Const;
import com.welbetia.dorm.module.business_loans.mvp.view.DataReUploadView;
import com.welbetia.dorm.module.business_loans.net.request.CreditCardUploadPictureRequest;
import com.welbetia.dorm.module.business_loans.net.request.CreditcardApplyOpenRequest;
import com.welbetia.dorm.module.business_loans.net.result.CreditCardAuthStatus;
import com.welbetia.dorm.module.business_loans.net.result.sub.PictureUrl;
import com.welbetia.dorm.module.business_loans.utils.LoansDialogUtil;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.ui.widget.CustomAlertDialog;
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

/**
 * 资料重新上传的 Presenter
 */

public class DataReUploadPresenter implements IPresenter {
    protected DataReUploadView mView;
    /**
     * One subscription per request kind, so starting one kind cancels only its own predecessor;
     * each field is set back to null once cancelled.
     */
    protected Subscription mCheckAuthStatusSubscription;
    protected Subscription mUploadPicSubscription;
    protected Subscription mApplyOpenSubscription;


    public DataReUploadPresenter(DataReUploadView view) {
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

    /**
     * Cancels any of the three requests still in flight so no callback reaches the view after the
     * screen is destroyed.
     */
    @Override
    public void onDestroy() {
        stopApplyOpenSubscription();
        stopCheckAuthStatusSubscription();
        stopUploadPicSubscription();
    }

    /**
     * Cancelling first keeps at most one status request alive, so only the latest response is
     * applied to the binding.
     */
    public void getCreditCardAuthStatus() {
        stopCheckAuthStatusSubscription();
        mCheckAuthStatusSubscription = HttpClientManager.getInstance()
                .getFaceSignService()
                .getCreditCardAuthStatus(OkParamManager.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<CreditCardAuthStatus>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the binding keeps whatever it showed before.
                        KLog.e("cause : " + e.getCause() + ";;; message : " + e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult<CreditCardAuthStatus> creditCardAuthStatusRespResult) {
                        int status = creditCardAuthStatusRespResult.getStatus();
                        // On status 0 the response message becomes the reason on the binding and
                        // the data object becomes the auth status; any other status only shows the
                        // message as a toast.
                        switch (status) {
                            case 0:
                                String msg = creditCardAuthStatusRespResult.getMsg();
                                mView.getBinding().setReason(msg);
                                // binding variable 23: auth status
                                mView.getBinding().setVariable(23, creditCardAuthStatusRespResult.getData());
                                break;
                            default:
                                mView.showToast(creditCardAuthStatusRespResult.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * Maps the request code to an upload type by its last digit, for example 5003 gives type 3; a
     * code outside 5001 to 5006 leaves the request's type unchanged. The same code is passed as
     * the activity request code, so the result can be matched to its slot.
     */
    public void makePhoto(Context context, CreditCardUploadPictureRequest request, int witchImg) {
        switch (witchImg) {
            case 5001:
                request.setType(1);
                break;
            case 5002:
                request.setType(2);
                break;
            case 5003:
                request.setType(3);
                break;
            case 5004:
                request.setType(4);
                break;
            case 5005:
                request.setType(5);
                break;
            case 5006:
                request.setType(6);
                break;
        }

        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // Removes an earlier file at the fixed capture path before the camera is told to write its
        // output there.
        File takeFile = new File(Const.FILE_PATH);
        if (takeFile.exists()) {
            takeFile.delete();
        }
        Uri fileUri = Uri.fromFile(takeFile);
        // Passing a file URI as EXTRA_OUTPUT makes the camera app save the full-size image to that
        // path instead of returning only a thumbnail in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

        mView.startActivityForResult(intent, witchImg);
    }

    /**
     * Uploads the file as one multipart part with the request fields as extra parameters; on
     * success the URL is written into result in place, so later reads of that object see it.
     */
    public void postUploadPicture(final Activity activity, File photoUri,
                                  CreditCardUploadPictureRequest request,
                                  final CreditCardAuthStatus result,
                                  final int witchImg) {
        // Cancels an upload still running so only the latest picture's response updates result.
        stopUploadPicSubscription();

        //用原文件的 url 上传图片数据
        KLog.a(photoUri.getAbsolutePath());
        Map<String, String> params = OkParamManager.postCreditCardUploadPicture(request);

        // The file is sent as raw bytes with a generic binary content type, and both the part name
        // and the file name are the file's own name.
        RequestBody requestBodyPhoto = RequestBody.create(MediaType.parse("application/octet-stream"), photoUri);
        MultipartBody.Part part = MultipartBody.Part.createFormData(photoUri.getName(), photoUri.getName(), requestBodyPhoto);

        mUploadPicSubscription = HttpClientManager.getInstance()
                .getFaceSignService()
                .postCreditcardUploadPicture(part, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<PictureUrl>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                        mView.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult<PictureUrl> pictureUrlRespResult) {
                        KLog.json(new Gson().toJson(pictureUrlRespResult));
                        // A response without data yields an empty URL; because the status is
                        // checked only afterwards, a status 0 response without data stores that
                        // empty string in the slot.
                        String url = pictureUrlRespResult.getData() != null ? pictureUrlRespResult.getData().getUrl() : "";

                        int status = pictureUrlRespResult.getStatus();
                        switch (status) {
                            case 0:
                                // Reverse of makePhoto's mapping: 5001 sets id_card_direct_url,
                                // 5002 id_card_back_url, 5003 id_card_handheld_url, 5004
                                // school_roll_direct_url, 5005 school_roll_back_url and 5006
                                // manager_photo_url; other codes change nothing.
                                switch (witchImg) {
                                    case 5001:
                                        result.setId_card_direct_url(url);
                                        break;
                                    case 5002:
                                        result.setId_card_back_url(url);
                                        break;
                                    case 5003:
                                        result.setId_card_handheld_url(url);
                                        break;
                                    case 5004:
                                        result.setSchool_roll_direct_url(url);
                                        break;
                                    case 5005:
                                        result.setSchool_roll_back_url(url);
                                        break;
                                    case 5006:
                                        result.setManager_photo_url(url);
                                        break;
                                }
                                break;
                            default:
                                // A non-zero status is handed to LoansDialogUtil together with the
                                // server message.
                                LoansDialogUtil.show(activity, pictureUrlRespResult.getMsg(), status);
                                break;
                        }
                    }
                });
    }

    /**
     * Asks for confirmation before submitting: only onRightClick starts the submission, and both
     * handlers dismiss the dialog.
     */
    public void postCreditcardApplyOpenDialog(final Context context) {
        CustomAlertDialog dialog = new CustomAlertDialog(
                context,
                R.string.face_sign_tips,
                "确认是否提交",
                R.string.sure,
                R.string.cancel);
        dialog.setOnClickListener(new CustomAlertDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(DialogInterface dialog) {
                // The submission is started before the dialog closes and runs on independently of
                // it.
                postCreditcardApplyOpen(context);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void postCreditcardApplyOpen(final Context context) {
        CustomAlertDialog dialog = new CustomAlertDialog(
                context,
                R.string.face_sign_tips,
                "确认是否提交",
                R.string.sure,
                R.string.cancel);
        dialog.setOnClickListener(new CustomAlertDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(DialogInterface dialog) {

            }

            @Override
            public void onRightClick(DialogInterface dialog) {

            }
        });


        // Cancels an earlier submission, so repeated confirmations leave only the newest request
        // running.
        stopApplyOpenSubscription();
        CreditcardApplyOpenRequest request = new CreditcardApplyOpenRequest();
        // The string returned by FMAgent.onEvent is sent as sdk_str with the request parameters.
        String TDKey = FMAgent.onEvent(context);
        request.setSdk_str(TDKey);
        Map<String, String> mapParams = OkParamManager.getMapParams(request);
        mApplyOpenSubscription = HttpClientManager.getInstance().getFaceSignService().postCreditcardApplyOpen(mapParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showLoadingView("");
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the loading view is hidden and the cause only logged; the
                        // screen stays open.
                        mView.hideLoadingView();
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                    }

                    @Override
                    public void onNext(RespResult respResult) {
                        // Status 0 closes the screen through the view; any other status shows the
                        // message with its code through LoansDialogUtil and leaves the screen
                        // open.
                        int status = respResult.getStatus();
                        switch (status) {
                            case 0:
                                mView.finish();
                                break;
                            default:
                                LoansDialogUtil.show(context, respResult.getMsg(), status);
                                break;
                        }
                    }
                });
    }

    /**
     * The three stop helpers work the same way: unsubscribe if present, then null the field so a
     * later check finds no pending request.
     */
    private void stopApplyOpenSubscription() {
        if (mApplyOpenSubscription != null) {
            mApplyOpenSubscription.unsubscribe();
            mApplyOpenSubscription = null;
        }
    }

    private void stopCheckAuthStatusSubscription() {
        if (mCheckAuthStatusSubscription != null) {
            mCheckAuthStatusSubscription.unsubscribe();
            mCheckAuthStatusSubscription = null;
        }
    }

    private void stopUploadPicSubscription() {
        if (mUploadPicSubscription != null) {
            mUploadPicSubscription.unsubscribe();
            mUploadPicSubscription = null;
        }
    }
}
