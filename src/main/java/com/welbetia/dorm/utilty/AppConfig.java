package com.welbetia.dorm.utilty;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.welbetia.dorm.AppDelegate;

import java.io.File;
import java.util.UUID;

/**
 * 应用与设备信息
 */
public class AppConfig {

    private static final String SP_DEVICE_ID = "sp_device_id";

    private static AppConfig sInstance;

    public String versionName;
    public int versionCode;

    private AppConfig(Context context) {
        // If the package is not found, versionName stays null and versionCode stays 0.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Built lazily from the application context on first use.
     */
    public static synchronized AppConfig sharedInstance() {
        if (sInstance == null) {
            sInstance = new AppConfig(AppDelegate.getApp());
        }
        return sInstance;
    }

    /**
     * 设备号：ANDROID_ID，取不到时生成一个并保存
     */
    public String getDeviceId() {
        Context context = AppDelegate.getApp();
        // ANDROID_ID can be null or empty. Only then is the stored fallback used.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(deviceId)) {
            SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(context);
            deviceId = sp.getString(SP_DEVICE_ID, null);
            if (deviceId == null) {
                // A 32-character hex UUID is saved, so later calls return the same id while
                // ANDROID_ID stays empty.
                deviceId = UUID.randomUUID().toString().replace("-", "");
                sp.setString(SP_DEVICE_ID, deviceId);
            }
        }
        return deviceId;
    }

    /**
     * 本地数据目录，以 / 结尾
     */
    public static String getLocalProductPath() {
        Context context = AppDelegate.getApp();
        // External storage may be unavailable (null), so internal files dir is used. mkdirs
        // failure is ignored.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        // Ends with "/" so callers can append a name directly.
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 下载目录
     */
    public static String getLocalProductDownloadPath() {
        File dir = new File(getLocalProductPath() + "download");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        // Unlike getLocalProductPath, no trailing "/".
        return dir.getAbsolutePath();
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getPlatform() {
        return "Android";
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    private static DisplayMetrics getDisplayMetrics() {
        return AppDelegate.getApp().getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    public static float getScreenDensity() {
        return getDisplayMetrics().density;
    }

    /**
     * @return {宽, 高}
     */
    public static int[] getDisplayMetricsWH() {
        DisplayMetrics dm = getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
