/*
 * Stores one OwnerInfo per dorm as a Gson JSON file in the current account's home directory, with
 * every operation going through the path built by makeFilePath. Writing and deleting each run on a
 * newly started thread, so a read made right after writeOwnerInfo returns may not yet see the new
 * file. Reading runs on the caller's thread and returns null when the file is absent or any step
 * throws.
 */
package com.welbetia.dorm.utilty;

import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.OwnerInfo;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class OwnerUtils {

    public static void writeOwnerInfo(final OwnerInfo ownerInfo){
        // A null ownerInfo is ignored and no thread is started.
        if (ownerInfo!=null) {
            new Thread(){
                @Override
                public void run() {
                    super.run();

                    try {
                        String path = makeFilePath(ownerInfo.getDorm_id());
                        FileHelper.save(path, OkParamManager.getGson().toJson(ownerInfo));
                        // Event 1001 is posted from the background thread, and only if the save
                        // did not throw.
                        EventBus.getDefault().post(new MessageEvent<>(1001, ownerInfo));
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }.start();

        }
    }

    public static OwnerInfo readOwnerInfo(long dormId){
        try {
            String path = makeFilePath(dormId);
            File file = new File(path);
            if (file.exists()) {
                String result = FileHelper.readFile(path);
                return OkParamManager.getGson().fromJson(result, OwnerInfo.class);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    public static void deleteOwnerInfo(final long dormId){
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    String path = makeFilePath(dormId);
                    File file = new File(path);
                    // The boolean result is ignored, so a missing file passes silently.
                    file.delete();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }.start();
    }



    private static String makeFilePath(long dormId){
        String strHomePath = UserAccount.currentAccount().homeDirectory();
        // For dormId 42 this gives "<home>/42owner.plist", with no separator between the id and
        // the name.
        String path = strHomePath + File.separator + dormId + "owner.plist";
        return path;
    }

}
