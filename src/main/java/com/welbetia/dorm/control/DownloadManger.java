package com.welbetia.dorm.control;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.welbetia.dorm.bean.DownloadInfo;

import java.io.File;
import java.util.List;

/**
 * 依次下载一组图片到相册（DCIM/dorm），全部完成后回调 onSuccess，有一张失败即回调 onFailed
 */
public class DownloadManger {

    private final Activity mActivity;
    private final List<DownloadInfo> mList;
    private final DownloadTask.DownloadCallback mCallback;
    private final String mPath;
    private int mIndex;

    /**
     * list must be non-null. Files go to DCIM/dorm, not to DownloadTask's default directory.
     */
    public DownloadManger(Activity activity, List<DownloadInfo> list, DownloadTask.DownloadCallback callback) {
        mActivity = activity;
        mList = list;
        mCallback = callback;
        mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "dorm";
    }

    /**
     * An empty list reports success at once with null, so onSuccess must accept a null result.
     */
    public void startDownload() {
        mIndex = 0;
        if (mList.isEmpty()) {
            mCallback.onSuccess(null);
            return;
        }
        downloadNext();
    }

    /**
     * Files download one at a time. The next one starts only from the previous onSuccess.
     */
    private void downloadNext() {
        final DownloadInfo info = mList.get(mIndex);
        DownloadTask task = new DownloadTask(info, new DownloadTask.DownloadCallback() {
            @Override
            public void onSuccess(DownloadInfo result) {
                MediaScannerConnection.scanFile(mActivity, new String[]{result.getFile().getAbsolutePath()}, null, null);
                mIndex++;
                if (mIndex < mList.size()) {
                    // Percent of files finished. For example, 1 of 4 gives 25. It never reaches
                    // 100, because the last file goes straight to onSuccess.
                    mCallback.onProgress(mIndex * 100 / mList.size(), result);
                    downloadNext();
                } else {
                    mCallback.onSuccess(result);
                }
            }

            @Override
            public void onFailed(DownloadInfo result) {
                // The first failure ends the run, and the remaining files are not tried.
                mCallback.onFailed(result);
            }

            @Override
            public void onProgress(int progress, DownloadInfo result) {
            }
        });
        // Timestamp plus index keeps file names distinct within a run and across runs.
        task.setPathAndName(mPath, System.currentTimeMillis() + "_" + mIndex + ".jpg");
        task.execute();
    }
}
