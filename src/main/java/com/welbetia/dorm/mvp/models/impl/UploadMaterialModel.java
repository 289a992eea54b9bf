package com.welbetia.dorm.mvp.models.impl;

import com.welbetia.dorm.bean.result.ReUploadPhotoResult;
import com.welbetia.dorm.bean.result.StatusOnlyResult;
import com.welbetia.dorm.bean.result.UploadPhotoResult;
import com.welbetia.dorm.mvp.models.IUploadMaterialModel;
import com.welbetia.dorm.net.retrofit.HttpClientManager;

import java.io.File;
import java.util.Map;

import rx.Observable;

/**
 * Every method forwards its arguments as given and applies no schedulers, so subscribers decide
 * the threads.
 */
public class UploadMaterialModel implements IUploadMaterialModel {
    /**
     * The file is handed over as is; this class does not check that it exists or can be read.
     */
    @Override
    public Observable<UploadPhotoResult> uploadPhoto(Map<String, String> map, File file) {
        return HttpClientManager.getInstance().getFaceSignService().uploadPhoto(map, file);
    }

    @Override
    public Observable<StatusOnlyResult> submitReview(Map<String, String> map) {
        return HttpClientManager.getInstance().getFaceSignService().submitReview(map);
    }

    @Override
    public Observable<ReUploadPhotoResult> reUpload(Map<String, String> map) {
        return HttpClientManager.getInstance().getFaceSignService().reUpload(map);
    }
}
