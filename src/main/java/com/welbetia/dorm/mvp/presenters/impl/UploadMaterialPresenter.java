/*
 * Drives an upload-materials screen: it launches the camera and crop activities on the held
 * Activity, uploads each chosen photo by order number and type, fetches reupload data, and submits
 * the collected photo URLs for review. Every outcome is reported to the held view. The model calls
 * return RxJava Observables that run on the io scheduler and deliver on the Android main thread,
 * while the other requests report through IResponseCallback. A typical flow is capture, crop,
 * upload for each type, then submitReview with the returned URLs.
 */
package com.welbetia.dorm.mvp.presenters.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.welbetia.dorm.bean.result.ReUploadPhotoResult;
import com.welbetia.dorm.bean.result.StatusOnlyResult;
import com.welbetia.dorm.bean.result.UploadPhotoResult;
import com.welbetia.dorm.mvp.models.IUploadMaterialModel;
import com.welbetia.dorm.mvp.models.impl.UploadMaterialModel;
import com.welbetia.dorm.mvp.presenters.IPresenter;
import com.welbetia.dorm.mvp.views.IUploadMaterialView;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.net.okhttp.manager2.OkClient;
import com.welbetia.dorm.net.okhttp.manager2.ParamManager;
import com.welbetia.dorm.net.okhttp.progress.ProgressListener;
import com.welbetia.dorm.utilty.AppConfig;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadMaterialPresenter implements  IPresenter {
    private IUploadMaterialView mView;
    private IUploadMaterialModel mModel;
    /**
     * Used to launch the camera and crop intents, so their results arrive in this Activity's
     * onActivityResult under the given request code.
     */
    private Activity mActivity;

    public UploadMaterialPresenter(IUploadMaterialView view, Activity activity){
        mView = view;
        // The model is created here rather than passed in, so each presenter owns its own
        // UploadMaterialModel.
        mModel = new UploadMaterialModel();
        mActivity = activity;
    }

    /**
     * EXTRA_OUTPUT points at temp.jpg in the local product directory, so the full-size image is
     * written to that file instead of the result Intent, and each capture overwrites it. Any
     * exception, such as no app handling the intent, is only printed.
     */
    public void getPhotoFromCamera(int requestCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = Uri.fromFile(new File(AppConfig.getLocalProductPath(),
                    "temp.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            mActivity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Output goes to temp1.jpg beside the camera file, and return-data false means the cropped
     * image is read from that file, not the result extras. This launch has no try block, so a
     * missing crop handler throws to the caller.
     */
    public void cropPhoto(Uri tempPicUri, int requestCode) {

        Uri uri = Uri.fromFile(new File(AppConfig.getLocalProductPath(),
                "temp1.jpg"));
        Intent intent = new Intent();
        intent.setAction("com.android.camera.action.CROP");
        intent.setDataAndType(tempPicUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        mActivity.startActivityForResult(intent, requestCode);
    }

    public void submitReview(String orderNo, String identityCardFrontUrl,
                             String identityCardReverseUrl, String studentIdCardUrl, String authorizeUrl, String identityGroupUrl) {
        // The loading view shown here is hidden in every callback below.
        mView.showLoadingView("正在提交，请稍后...");
        mModel.submitReview(OkParamManager.submitReviewParam(orderNo, identityCardFrontUrl, identityCardReverseUrl, studentIdCardUrl, authorizeUrl, identityGroupUrl)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatusOnlyResult>() {
                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.hideLoadingView();
                        mView.submitFailed();
                    }

                    @Override
                    public void onNext(StatusOnlyResult uploadPhotoResult) {
                        mView.hideLoadingView();
                        // Only status 0 counts as success; any other value, such as 1, reports
                        // submitFailed just as a transport error does.
                        if (uploadPhotoResult.getResultStatus().getStatus() == 0) {
                            mView.submitSuccess();
                        } else {
                            mView.submitFailed();
                        }
                    }
                });
    }

    /**
     * Requests the reupload data for orderNo through two paths. The model's Observable reports
     * success in onNext, while the OkClient request below reports both success and failure.
     */
    public void reUpload(String orderNo) {
        mModel.reUpload(OkParamManager.reUpload(orderNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReUploadPhotoResult>() {
                    @Override
                    public void onCompleted() {
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here an error only hides the loading view; failure reaches the view only
                        // through the OkClient callback.
                        mView.hideLoadingView();
                    }

                    @Override
                    public void onNext(ReUploadPhotoResult uploadPhotoResult) {
                        mView.reUploadSuccess(uploadPhotoResult);
                        mView.hideLoadingView();
                    }
                });

        OkClient.request(ParamManager.reUpload(orderNo), ReUploadPhotoResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                ReUploadPhotoResult result = (ReUploadPhotoResult) object;
                // A null result or a missing reupload payload is dropped silently, with neither
                // success nor failure sent to the view.
                if (result != null && result.getReUploadPhoto() != null) {
                    result.getReUploadPhoto();
                    mView.reUploadSuccess(result);
                }

            }

            @Override
            public void onError(int tag, ErrorBean errorBean) {
                mView.reUploadFailed();
            }

            @Override
            public void onRegain() {

            }
        });
    }

    /**
     * Sends one file as the multipart part photo_stream, with orderNo and type as form parameters.
     * The same type is passed back in uploadFileSuccess so the view knows which slot the returned
     * data fills.
     */
    public void uploadFile(String orderNo, File bitmapFile, final int type) {
        mView.showLoadingView("正在上传，请稍后...");
        Map<String, File> file = new HashMap<>();
        file.put("photo_stream", bitmapFile);
        RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.uploadPhotoParam(orderNo, type), "financialFaceExecution/order/uploadPhoto", 101);
        BD.dispatchUpload(1010, requestBean, file, UploadPhotoResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                UploadPhotoResult result = (UploadPhotoResult) object;
                // A parsed result without data is treated as a failure with a fixed message.
                if (result != null && result.getData() != null) {
                    mView.uploadFileSuccess(result, type);
                } else {
                    mView.uploadFileFailed("上传失败");
                }
                mView.hideLoadingView();
            }

            @Override
            public void onError(int tag, ErrorBean object) {
                mView.uploadFileFailed(object.getMsg());
                mView.hideLoadingView();
            }

            // onRegain only hides the loading view and reports no outcome.
            @Override
            public void onRegain() {
                mView.hideLoadingView();
            }
        }, new ProgressListener() {
            // Upload progress is received but not shown.
            @Override
            public void onProgress(long bytesWritten, long contentLength, boolean done) {

            }
        });
    }

    /**
     * All four lifecycle hooks are empty, so mView and mActivity are never released here.
     */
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

    }
}
