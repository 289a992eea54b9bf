/*
 * Stand-in for the Udesk customer-service SDK (cn.udesk), which can't be had here. There is no Udesk service
 * to chat with, so opening the conversation only writes a warning to the log.
 */
package cn.udesk;

import android.content.Context;
import android.util.Log;

public class UdeskSDKManager {

    private static UdeskSDKManager sInstance;

    public static synchronized UdeskSDKManager getInstance() {
        if (sInstance == null) {
            sInstance = new UdeskSDKManager();
        }
        return sInstance;
    }

    public void showConversationByImGroup(Context context) {
        Log.w("UdeskSDKManager", "customer service (Udesk) is not available");
    }
}
