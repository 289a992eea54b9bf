package com.welbetia.dorm.control;

import android.net.Uri;
import android.os.AsyncTask;

import com.welbetia.dorm.bean.DownloadInfo;
import com.welbetia.dorm.utilty.AppConfig;
import com.welbetia.dorm.utilty.DLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载一个文件到 setPathAndName 给出的位置（默认下载目录、地址中的文件名），完成后把文件放进 DownloadInfo
 */
public class DownloadTask extends AsyncTask<Void, Integer, Boolean> {
    private static final String TAG = DownloadTask.class.getSimpleName();

    /**
     * One client is shared by every task, so connections and threads are reused.
     */
    private static final OkHttpClient sClient = new OkHttpClient();

    private final DownloadInfo mInfo;
    private final DownloadCallback mCallback;
    private String mPath;
    private String mName;

    public interface DownloadCallback {
        void onSuccess(DownloadInfo info);

        void onFailed(DownloadInfo info);

        void onProgress(int progress, DownloadInfo info);
    }

    public DownloadTask(DownloadInfo info, DownloadCallback callback) {
        mInfo = info;
        mCallback = callback;
    }

    public void setPathAndName(String path, String name) {
        mPath = path;
        mName = name;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Without setPathAndName, the file goes to AppConfig's download directory under the URL's
        // last path segment.
        File dir = new File(mPath != null ? mPath : AppConfig.getLocalProductDownloadPath());
        // The result is ignored. If the directory cannot be made, opening the file throws and the
        // task fails.
        dir.mkdirs();
        File file = new File(dir, mName != null ? mName : Uri.parse(mInfo.getUrl()).getLastPathSegment());
        Request request = new Request.Builder().url(mInfo.getUrl()).build();
        try (Response response = sClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return false;
            }
            long total = response.body().contentLength();
            long read = 0;
            InputStream in = response.body().byteStream();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    read += len;
                    // contentLength is -1 when unknown, and progress is then skipped. For example,
                    // 4096 of 8192 bytes reports 50.
                    if (total > 0) {
                        publishProgress((int) (read * 100 / total));
                    }
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            DLog.e(TAG, mInfo.getUrl() + " " + e.getMessage());
            // The partly written file is deleted before failure is reported.
            file.delete();
            return false;
        }
        // Set only after the whole body is written, and before onPostExecute hands mInfo to the
        // callback.
        mInfo.setFile(file);
        mInfo.setDownload(true);
        return true;
    }

    /**
     * Runs on the main thread. The value is a percent from 0 to 100.
     */
    @Override
    protected void onProgressUpdate(Integer... values) {
        if (mCallback != null) {
            mCallback.onProgress(values[0], mInfo);
        }
    }

    /**
     * Runs on the main thread. A null callback means the result is only stored in mInfo.
     */
    @Override
    protected void onPostExecute(Boolean success) {
        if (mCallback == null) {
            return;
        }
        if (success) {
            mCallback.onSuccess(mInfo);
        } else {
            mCallback.onFailed(mInfo);
        }
    }
}
