/*
 * Declares a static uploadImg entry point that takes a shop id, a bitmap and a response callback.
 */
package com.welbetia.dorm.module.upload;

import android.graphics.Bitmap;

import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;

public class UploadFile {
    public static void uploadImg(int shop_id, Bitmap bitmap, IResponseCallback iResponseCallback) {
    }
}
