package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.welbetia.dorm.ui.activity.LoadingActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.util.DataSource;

public class PushTest extends AppTestBase {

    /** Getui's broadcast to the app's PushReceiver (manifest action com.igexin.sdk.action.dorm). */
    private void getuiSends(Bundle extras) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.igexin.sdk.action.dorm").setPackage(app.getPackageName()).putExtras(extras));
        device.settle();
    }

    private static Bundle message(String json) {
        Bundle b = new Bundle();
        b.putInt("action", 10001);
        b.putString("taskid", "t1");
        b.putString("messageid", "m1");
        // The payload goes as UTF-8 bytes, so the Chinese title and text reach the receiver
        // unchanged.
        b.putByteArray("payload", json.getBytes(StandardCharsets.UTF_8));
        return b;
    }

    /**
     * The data field is a JSON string nested in the JSON, so its quotes are escaped twice.
     * order(12) gives "data":"{\"code\":12,\"link\":\"\"}". Code 12 opens DormActivity and code 21
     * opens PrintActivity.
     */
    private static String order(int code) {
        return "{\"title\":\"新订单\",\"code\":1,\"msg\":\"您有一笔新订单\",\"data\":\"{\\\"code\\\":" + code
                + ",\\\"link\\\":\\\"\\\"}\"}";
    }

    /** The screen that the posted notification's tap opens, through the splash. */
    private static Intent opens(Notification n) {
        // getSavedIntent gives the Intent wrapped by the notification's PendingIntent. It must
        // start the splash, and the target screen rides along as extra_to_activity.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(LoadingActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    @Test
    public void pushMessagePostsNotificationOpeningItsShop() {
        // the phone has a notification sound that the receiver rings
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Settings.System.DEFAULT_NOTIFICATION_URI), new ShadowMediaPlayer.MediaInfo(400, 0));
        device.launch();
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager nm = shadowOf(manager);
        getuiSends(message(order(12)));
        // Every message is posted under id 1, so a later message replaces the earlier notification
        // rather than adding one.
        Notification n = nm.getNotification(1);
        assertEquals("新订单", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("您有一笔新订单", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("DormActivity", opens(n).getStringExtra("extra_to_activity"));

        getuiSends(message(order(21)));
        assertEquals("PrintActivity", opens(nm.getNotification(1)).getStringExtra("extra_to_activity"));

        // Cancelling first leaves only what the unparseable payload posts, and it must post
        // nothing.
        manager.cancelAll();
        getuiSends(message("not json"));
        assertTrue(nm.getAllNotifications().isEmpty());
    }

    @Test
    public void clientIdReachesServerForStoredLogin() {
        storeLogin(10001);
        device.launch();
        device.waitFor(4);
        Bundle b = new Bundle();
        b.putInt("action", 10002);
        b.putString("clientid", "getui-cid-1");
        getuiSends(b);
        // The client id reaches the server by a request, so one second of device time is allowed
        // before reading it back.
        device.waitFor(1);
        assertEquals("getui-cid-1", server.user(10001).getAsJsonObject("device").get("client_id").getAsString());
    }
}
