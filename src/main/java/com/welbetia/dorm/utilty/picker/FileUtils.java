package com.welbetia.dorm.utilty.picker;

import android.content.Context;

import java.io.File;

/**
 * 拍照/裁剪用的临时文件
 */
public class FileUtils {

    private static FileUtils sInstance;

    private final Context mContext;

    private FileUtils(Context context) {
        // Keeping the application context lets the singleton outlive an activity without holding
        // on to it.
        mContext = context.getApplicationContext();
    }

    public static synchronized FileUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FileUtils(context);
        }
        return sInstance;
    }

    public File newTempFile() {
        File dir = mContext.getExternalCacheDir();
        // The external cache is null when shared storage is unavailable; the internal cache is the
        // fallback.
        if (dir == null) {
            dir = mContext.getCacheDir();
        }
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        // Only a path is returned; no file is created. Two calls in the same millisecond give the
        // same path.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
