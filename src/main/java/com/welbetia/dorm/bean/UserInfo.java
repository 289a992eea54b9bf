/*
 * Keeps a user id together with that user's login profile and dorm details, and stores each as
 * Gson JSON in a per-uid file under the current account's home directory. The id-only constructor
 * reloads both from disk; the other constructor stores the given profile and writes it out. Both
 * setters skip a value that is the same reference. When the new value has a non-zero id they post
 * a NotificationCenter event, and the dorm setter also saves the dorm file. Load and save failures
 * are caught and logged and leave the in-memory state as it was.
 */
package com.welbetia.dorm.bean;

import android.util.Log;

import com.google.gson.Gson;
import com.welbetia.dorm.bean.result.DormInfoResult;
import com.welbetia.dorm.bean.result.LoginResult;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.utilty.FileHelper;
import com.welbetia.dorm.utilty.NotificationCenter;

import java.util.HashMap;

/**
 * 扩展用户账号的单元
 */
public class UserInfo {

    /**
     * Both file names are built from this id, so it has to be set before any load, save or path
     * call.
     */
    public long uid;                        /** 用户编号 */
    private LoginResult.User _basicInfo;    /** 用户基本信息 */
    private DormInfoResult.DormInfo _dormInfo;    /** 宿舍基本信息 */

    /**
     * 构造函数
     *
     * @param intUID 用户ID
     */
    public UserInfo(long intUID) {
        // Assigned before the loads because pathForBasicInfo and pathForDormInfo read it.
        this.uid = intUID;
        loadBasicInfo();    // 从文件中读取用户账号数据
        loadDormInfo();     // 加载宿舍信息
    }

    /**
     * Stores and saves the given profile, which posts user_info_updated when its uid is non-zero;
     * dorm info stays null until setDormInfo or loadDormInfo runs.
     */
    public UserInfo(long intUID, LoginResult.User basicInfo) {
        this.uid = intUID;

        this.setBasicInfo(basicInfo);

        // 保存基本信息
        this.saveBasicInfo();
    }

    public LoginResult.User getBasicInfo() {
        return _basicInfo;
    }

    public DormInfoResult.DormInfo getDormInfo() {
        return this._dormInfo;
    }

    /**
     * Assigning null clears the profile without posting anything. The event map holds the
     * profile's uid under "uid". Unlike setDormInfo, this setter never writes to disk.
     */
    public void setBasicInfo(LoginResult.User info) {
        if (_basicInfo == info) {
            return;
        }

        this._basicInfo = info;

        // 通知基本信息更新
        if (_basicInfo != null && _basicInfo.getUid() != 0) {
            HashMap<String, Object> userInfo = new HashMap<>();
            userInfo.put("uid", this.getBasicInfo().getUid());
            NotificationCenter.defaultCenter().postNotification("user_info_updated", userInfo);
        }
    }


    /**
     * A null or zero-id value is kept in memory but is not announced or saved. Only a value that
     * is non-null with a non-zero dorm id posts kDormInfoChanged with "dorm_id" and then writes
     * the file.
     */
    public void setDormInfo(DormInfoResult.DormInfo info) {
        if (_dormInfo == info) {
            return;
        }
        this._dormInfo = info;
        // 通知宿舍信息更新
        if (_dormInfo != null && _dormInfo.getDormId() != 0) {
            HashMap<String, Object> userInfo = new HashMap<>();
            userInfo.put("dorm_id", this.getDormInfo().getDormId());
            NotificationCenter.defaultCenter().postNotification("kDormInfoChanged", userInfo);

            // loadDormInfo goes through this setter, so a successful load also rewrites the file
            // it has just read.
            saveDormInfo();
        }
    }

    public void logout() {
    }

    public void shutdown() {

    }


    /**
     * 加载用户的基本信息
     */
    public void loadBasicInfo() {
        // setBasicInfo is reached only after the read and the parse both succeed, so any exception
        // is logged and the current profile is left untouched.
        try {
            String strContent = FileHelper.readFile(this.pathForBasicInfo());
            Gson gson = OkParamManager.getGson();
            LoginResult.User user = gson.fromJson(strContent, LoginResult.User.class);
            this.setBasicInfo(user);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("store", "loadBasicInfo");
        }
    }

    /**
     * 加载宿舍信息
     */
    public void loadDormInfo() {
        // Same pattern as loadBasicInfo: a read or parse failure leaves the current dorm info
        // unchanged.
        try {
            String strContent = FileHelper.readFile(this.pathForDormInfo());
            Gson gson = OkParamManager.getGson();
            DormInfoResult.DormInfo dormInfo = gson.fromJson(strContent, DormInfoResult.DormInfo.class);

            this.setDormInfo(dormInfo);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("store", "loadDormInfo");
        }
    }


    /**
     * 保存用户信息
     */
    public void saveBasicInfo() {
        // A null profile writes nothing, so an existing file is kept rather than cleared; write
        // errors are only logged.
        if (this.getBasicInfo() != null) {
            String strPath = this.pathForBasicInfo();
            try {
                Gson gson = OkParamManager.getGson();
                String strContent = gson.toJson(this.getBasicInfo());
                FileHelper.save(strPath, strContent);
            } catch (Exception e) {
                Log.e("store", "saveBasicInfo");
            }
        }
    }

    /**
     * 保存宿舍信息
     */
    public void saveDormInfo() {
        if (this.getDormInfo() != null) {
            String strPath = this.pathForDormInfo();

            try {
                Gson gson = OkParamManager.getGson();
                String strContent = gson.toJson(this.getDormInfo());
                FileHelper.save(strPath, strContent);
            } catch (Exception e) {
                Log.e("dorm", "saveDormInfo");
            }

        }
    }

    /**
     * 返回基本信息文件的路径
     *
     * @return 基本信息文件的路径
     */
    public String pathForBasicInfo() {
        // The home directory is read from the current account at call time, so the path follows
        // whichever account is active. uid 42 gives <home>/42info.plist, and the content is JSON
        // despite the extension.
        String strHomePath = UserAccount.currentAccount().homeDirectory();
        return strHomePath + "/" + this.uid + "info.plist";
    }

    /**
     * 返回宿舍信息文件的路径
     *
     * @return 宿舍信息文件的路径
     */
    public String pathForDormInfo() {
        // Same scheme as pathForBasicInfo: uid 42 gives <home>/42dorminfo.plist.
        String strHomePath = UserAccount.currentAccount().homeDirectory();
        return strHomePath + "/" + this.uid + "dorminfo.plist";
    }
}
