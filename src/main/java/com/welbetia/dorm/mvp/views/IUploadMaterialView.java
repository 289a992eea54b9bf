/*
 * Extends IView with photo steps (cropPhoto, setImage), upload and re-upload outcomes, and final
 * submit outcomes; upload failure carries a message string, and setImgUrl pairs an int type with
 * an image URL and object key, the same int type that uploadFileSuccess receives.
 */
package com.welbetia.dorm.mvp.views;

import com.welbetia.dorm.bean.result.ReUploadPhotoResult;
import com.welbetia.dorm.bean.result.UploadPhotoResult;

public interface IUploadMaterialView extends IView{

    public void cropPhoto();

    public void setImage();

    public void uploadFileSuccess(UploadPhotoResult result, int type);

    public void uploadFileFailed(String msg);

    public void submitSuccess();

    public void submitFailed();

    public void setImgUrl(int type, String imgUrl, String objectKey);

    public void reUploadSuccess(ReUploadPhotoResult token);

    public void reUploadFailed();

}
