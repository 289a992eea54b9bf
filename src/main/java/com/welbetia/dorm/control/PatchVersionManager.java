/*
 * Checks the server for a newer hot-fix patch, downloads it and applies it through AndFix's
 * PatchManager. The constructor initialises the PatchManager with the installed versionName.
 * checkPatchVersion fetches a PatchVersion, and checkNeedDownload compares its numeric version
 * with the last one stored in shared preferences. downloadPatch writes the file to a fixed path,
 * and installPatch replaces any previous patch with it and records the new version. mPatchVersion
 * carries the fetched record from the network callback to installPatch.
 */
package com.welbetia.dorm.control;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alipay.euler.andfix.patch.PatchManager;
import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.bean.DownloadInfo;
import com.welbetia.dorm.bean.PatchVersion;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.AppConfig;
import com.welbetia.dorm.utilty.DLog;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatchVersionManager {
    private static final String SP_PATCH_LAST_VERSION = "sp_patch_last_version";
    private static final String TAG = "PatchVersionManager";
    /**
     * Used as the version name when the package info cannot be read.
     */
    private String mCurrentAppVersion = "1.0.0";

    private AppDelegate mApp;

    /**
     * The patch is saved to and read from this directory joined with APATCH_PATH, so each download
     * overwrites the previous file.
     */
    private String mPatchPathString = AppConfig.getLocalProductDownloadPath();

    private static final String APATCH_PATH = "/out.apatch";

    private PatchManager mPatchManager;

    private PatchVersion mPatchVersion;

    public PatchVersionManager(AppDelegate app) {

        mApp = app;
        mPatchManager = new PatchManager(mApp);

        //获取当前的版本号
        try {
            PackageInfo info = mApp.getPackageManager().getPackageInfo(mApp.getPackageName(),0);
            mCurrentAppVersion = info.versionName;
            Log.e(TAG, mCurrentAppVersion);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // init runs here so that the PatchManager is ready before installPatch calls loadPatch and
        // addPatch.
        mPatchManager.init(mCurrentAppVersion);

    }

    public void checkPatchVersion() {
        HttpClientManager.getInstance().getFaceSignService()
                .getPatchVersion(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<PatchVersion>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult<PatchVersion> patchVersion) {

                        // A null response or null data ends the check silently, and request errors
                        // are ignored, so a failed check changes nothing.
                        if(patchVersion == null || patchVersion.getData() == null)
                            return;
                        mPatchVersion = patchVersion.getData();
                        // Only a record with status 0 goes on to the version comparison.
                        if (mPatchVersion.getStatus() == 0) {

                            //判断是否应该更新
                            checkNeedDownload(mPatchVersion);

                        }
                    }
                });
    }

    private void checkNeedDownload(PatchVersion patchVersion) {
        //获得上一次下载的版本
        long lastVersion = SharedPreferencesUtil.getInstance(mApp).getLong(SP_PATCH_LAST_VERSION, 0L);

        if (patchVersion.getVersion() > lastVersion) {
            downloadPatch(patchVersion.getDownload_url());
        }

    }
    public void downloadPatch(String url) {

        DownloadInfo downloadInfo = new DownloadInfo(url, false, null);
        DownloadTask downloadTask = new DownloadTask(downloadInfo, new DownloadTask.DownloadCallback() {
            @Override
            public void onSuccess(DownloadInfo result) {
                if (result.getFile() != null) {
                    // Installs only when the task reports a file. installPatch reads the version
                    // from mPatchVersion, so it relies on checkPatchVersion having stored a record
                    // first.
                    installPatch();
                }
            }

            @Override
            public void onFailed(DownloadInfo result) {

            }

            @Override
            public void onProgress(int percent, DownloadInfo result) {

            }
        });
        downloadTask.setPathAndName(mPatchPathString, APATCH_PATH);
        downloadTask.execute();

    }


    private void installPatch() {

        // Existing patches are loaded, then all are removed and only the new file is added, so one
        // patch file stays registered.
        mPatchManager.loadPatch();
        try {
            String fileName = mPatchPathString  + APATCH_PATH;
            DLog.e(TAG, fileName);
            DLog.e(TAG, "before added");
            mPatchManager.removeAllPatch();
            mPatchManager.addPatch(fileName);
            // The version is saved only after addPatch returns. If adding throws, the saved
            // version is unchanged and the next check downloads the patch again.
            SharedPreferencesUtil.getInstance(mApp).setLong(SP_PATCH_LAST_VERSION, mPatchVersion.getVersion());
            DLog.d(TAG, "apatch:" + fileName + " added.");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
