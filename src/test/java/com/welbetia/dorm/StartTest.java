package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.ui.activity.LoadingActivity;
import com.welbetia.dorm.ui.activity.LoginPhoneActivity;
import com.welbetia.dorm.ui.activity.UrlSelectActivity;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void firstStartFetchesTokenThenShowsPhoneLogin() {
        assertTrue(device.launch() instanceof LoadingActivity);
        // Four seconds of device time cover the splash and the token request.
        device.waitFor(4);
        assertTrue(device.describeTop(), device.top() instanceof LoginPhoneActivity);
        String token = SharedPreferencesUtil.getInstance(AppDelegate.getApp()).getString("token", null);
        assertNotNull(token);
        // A fresh token exists but belongs to no user (uid 0) until someone logs in.
        assertEquals(Long.valueOf(0), server.uidOf(token));
    }

    @Test
    public void storedLoginAsksUserInfoAndOpensHome() {
        openHome(10001);
        assertEquals(10001, UserAccount.currentAccount().intUserID);
        assertEquals("13800000001", UserAccount.currentAccount().userInfo.getBasicInfo().getPhone());
    }

    @Test
    public void storedLoginWithDeadTokenGoesToLogin() {
        awaitToken();
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(AppDelegate.getApp());
        sp.setLong("user_id", 10001);
        sp.setString("token", "not-issued");
        // Drops the account loaded so far, so the launch reads the values just stored.
        UserAccount.shutdown();
        device.launch();
        device.waitFor(4);
        assertTrue(device.describeTop(), device.top() instanceof LoginPhoneActivity);
        // After a stored login fails, the current account has user id 0.
        assertEquals(0, UserAccount.currentAccount().intUserID);
    }

    @Test
    public void switchingEnvironmentChangesServerUrlAndSetting() {
        device.launch();
        assertEquals("http://localhost:18080/", API.SERVER_URL);
        device.tap("root");   // a double tap on the splash (debug build)
        device.tap("root");
        assertTrue(device.describeTop(), device.top() instanceof UrlSelectActivity);
        device.tap("正式环境");
        device.back();
        // Choosing 正式环境 stores 3 under SP_URL_TYPE and points API.SERVER_URL at the production
        // string resource.
        assertEquals(3, SharedPreferencesUtil.getInstance(AppDelegate.getApp()).getInt(UrlSelectActivity.SP_URL_TYPE, 0));
        assertEquals(AppDelegate.getApp().getString(R.string.server_url_production), API.SERVER_URL);
    }
}
