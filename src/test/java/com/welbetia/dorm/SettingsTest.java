package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.ui.activity.AboutActivity;
import com.welbetia.dorm.ui.activity.IndexActivity;
import com.welbetia.dorm.ui.activity.LoginPhoneActivity;
import com.welbetia.dorm.ui.activity.SettingActivity;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class SettingsTest extends AppTestBase {

    private Activity home;

    /**
     * Opens Settings from home for stored user 10001. Home is kept so a later test can check that
     * logout destroys it.
     */
    private void openSettings() {
        storeLogin(10001);
        device.launch();
        device.waitFor(4);
        home = device.top();
        assertTrue(device.describeTop(), home instanceof HomeActivity);
        device.tap("设置");
        assertTrue(device.describeTop(), device.top() instanceof SettingActivity);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private String serverPush() {
        // The server holds the push switch as the string "1" or "0".
        return server.user(10001).getAsJsonObject("device").get("push").getAsString();
    }

    @Test
    public void pushSwitchTurnsPushOffAndOnOnDeviceAndServer() {
        openSettings();
        CheckBox push = (CheckBox) device.find("setting_pushCheckBox");
        assertTrue(push.isChecked());
        device.tap("setting_pushCheckBox");
        // One second is allowed for the server call. The box, the server and the push SDK must all
        // agree afterwards.
        device.waitFor(1);
        assertFalse(push.isChecked());
        assertEquals("0", serverPush());
        assertFalse(PushManager.getInstance().isPushOn());
        device.tap("setting_pushCheckBox");
        device.waitFor(1);
        assertTrue(push.isChecked());
        assertEquals("1", serverPush());
        assertTrue(PushManager.getInstance().isPushOn());
    }

    @Test
    public void pushSwitchStaysAsItWasWhenTheServerCantBeReached() throws Exception {
        openSettings();
        // With no server the request fails, so the box, the app's stored state and the SDK must
        // all keep their old value, and a toast must say so.
        server.stop();   // the network is gone
        try {
            device.tap("setting_pushCheckBox");
            device.waitFor(1);
            assertTrue(((CheckBox) device.find("setting_pushCheckBox")).isChecked());
            assertTrue(AppDelegate.getApp().checkPushIsOpen());
            assertTrue(PushManager.getInstance().isPushOn());
            assertEquals(device.top().getString(R.string.error_updatePushStatus), ShadowToast.getTextOfLatestToast());
        } finally {
            // Restarting in finally leaves server pointing at a running server even when an
            // assertion fails.
            server = StubServer.start();
        }
    }

    @Test
    public void versionCheckSaysLatestUntilTheServerHasANewerOne() {
        openSettings();
        assertEquals("1.0", text("setting_versionTextView"));
        device.tap("检查更新");
        device.waitFor(1);
        assertEquals(device.top().getString(R.string.no_new_version), ShadowToast.getTextOfLatestToast());
        // Until a version is published, the check reports that there is none. After it, a dialog
        // shows 2.0 and its notes.
        server.publishVersion("2.0", 2, "修复若干问题");
        device.tap("检查更新");
        device.waitFor(1);
        device.find("发现新版本 2.0");
        device.find("修复若干问题");
        device.tap("取消");
        assertTrue(device.top() instanceof SettingActivity);
    }

    @Test
    public void clearCacheEmptiesTheCacheAfterConfirming() throws Exception {
        File cached = new File(AppDelegate.getApp().getCacheDir(), "img.cache");
        // 2048 bytes show as "2.0K" and an empty cache shows as "0B".
        Files.write(cached.toPath(), new byte[2048]);
        openSettings();
        assertEquals("2.0K", text("tv_cachesize"));
        device.tap("清除缓存");
        device.tap("确定");
        assertEquals("0B", text("tv_cachesize"));
        // The file must be gone from disk, not only the size label reset.
        assertFalse(cached.exists());
    }

    @Test
    public void aboutShowsVersionAndOpensTheIntroduction() {
        openSettings();
        device.tap("关于我们");
        assertTrue(device.describeTop(), device.top() instanceof AboutActivity);
        assertEquals("版本号：1.0", text("about_version_textView"));
        device.tap("关于寝室店长");
        assertTrue(device.describeTop(), device.top() instanceof IndexActivity);
    }

    @Test
    public void logoutEndsTheServerLoginAndReturnsToPhoneLogin() {
        openSettings();
        String token = SharedPreferencesUtil.getInstance(AppDelegate.getApp()).getString("token", null);
        device.tap("退出登录");
        device.find(device.top().getString(R.string.exit_hint));
        device.tap("确定");
        device.waitFor(1);
        // After logout the server ties the old token to no user (uid 0).
        assertEquals(Long.valueOf(0), server.uidOf(token));
        assertTrue(device.describeTop(), device.top() instanceof LoginPhoneActivity);
        assertTrue(home.isDestroyed());   // on event 2004
    }
}
