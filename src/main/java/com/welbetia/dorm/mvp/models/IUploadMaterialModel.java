/*
 * Declares Rx requests for review materials: uploading a photo file along with parameters,
 * submitting for review, and re-uploading.
 */
package com.welbetia.dorm.mvp.models;

import com.welbetia.dorm.bean.result.ReUploadPhotoResult;
import com.welbetia.dorm.bean.result.StatusOnlyResult;
import com.welbetia.dorm.bean.result.UploadPhotoResult;

import java.io.File;
import java.util.Map;

import rx.Observable;

public interface IUploadMaterialModel extends IBaseModel {
    /**
     * Takes a File next to the parameter map, unlike the map-only requests.
     */
    Observable<UploadPhotoResult> uploadPhoto(Map<String, String> map, File file);
    Observable<StatusOnlyResult> submitReview(Map<String, String> map);
    Observable<ReUploadPhotoResult> reUpload(Map<String, String> map);
}
