package com.welbetia.dorm.utilty;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import com.welbetia.dorm.R;

/**
 * 下载新版本安装包（系统下载管理器，通知栏显示进度），下载完成后打开安装界面
 */
public class UpdateVersion {

    private static final String APK_MIME = "application/vnd.android.package-archive";

    private final Activity mActivity;
    /**
     * The receiver uses this id to pick out this download's completion. It is set before the
     * receiver is registered.
     */
    private long mDownloadId;

    public UpdateVersion(Activity activity) {
        mActivity = activity;
    }

    public void startDownloadFile(String url) {
        // The receiver is registered on the application context, so it does not hold the activity.
        final Context appContext = mActivity.getApplicationContext();
        final DownloadManager dm = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(appContext.getString(R.string.app_name));
        request.setDescription("正在下载新版本");
        request.setMimeType(APK_MIME);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saved under the app's own external files directory with the fixed name "dorm.apk".
        request.setDestinationInExternalFilesDir(appContext, Environment.DIRECTORY_DOWNLOADS, "dorm.apk");
        mDownloadId = dm.enqueue(request);
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // ACTION_DOWNLOAD_COMPLETE is broadcast for every download, so other downloads are
                // ignored.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != mDownloadId) {
                    return;
                }
                // After the matching completion the receiver unregisters itself, so it runs at
                // most once.
                appContext.unregisterReceiver(this);
                Uri apkUri = dm.getUriForDownloadedFile(mDownloadId);
                // A null Uri means the download did not succeed.
                if (apkUri == null) {
                    ToastUtil.showMessage(appContext, "下载失败");
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apkUri, APK_MIME);
                // NEW_TASK is required when starting from the application context. The read grant
                // lets the installer open the content Uri.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                appContext.startActivity(install);
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        ToastUtil.showMessage(mActivity, "开始下载新版本");
    }
}
