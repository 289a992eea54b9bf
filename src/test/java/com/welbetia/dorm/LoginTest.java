package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.welbetia.dorm.constant.API;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.module.user.ui.activity.RegPasswordSettingActivity;
import com.welbetia.dorm.module.user.ui.activity.RegisterActivity;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.ui.activity.LoginActivity;
import com.welbetia.dorm.ui.activity.LoginPhoneActivity;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Login and registration against the test server. PHONE and user name "zhangsan" both belong to
 * uid 10001.
 */
public class LoginTest extends AppTestBase {
    private static final String PHONE = "13800000001";

    private SharedPreferencesUtil sp() {
        return SharedPreferencesUtil.getInstance(AppDelegate.getApp());
    }

    private void assertTop(Class<? extends Activity> cls) {
        assertTrue(device.describeTop(), cls.isInstance(device.top()));
    }

    /** The server's uid for the token the app now holds. */
    private Long serverUid() {
        // The tests read 0 as the server knowing the token but no user being logged in under it.
        return server.uidOf(UserAccount.currentAccount().strToken);
    }

    private void startAtPhoneLogin() {
        device.launch();
        // With no usable stored login, startup ends on the phone login screen.
        device.waitFor(4);
        assertTop(LoginPhoneActivity.class);
    }

    /** The app is closed and started again with the given stored token (null: none, as after a logout). */
    private void restart(String token) {
        device.closeAll();
        // Dropping the in-memory account and the stored user id leaves the stored token as the
        // only login state the next start sees.
        UserAccount.shutdown();
        sp().remove("user_id");
        if (token == null) sp().remove("token");
        else sp().setString("token", token);
        startAtPhoneLogin();
    }

    /** Types a phone, asks for the SMS code and returns the code the server sent. */
    private String askCode(String purpose, String phone) {
        device.type("et_phone", phone);
        device.tap("tb_vcode");
        // The wait lets the code request reach the server before the sent code is read back.
        device.waitFor(1);
        return server.smsCode(purpose, phone);
    }

    /**
     * Changes only the sixth character, so the result keeps the length and always differs:
     * "123450" gives "123451", anything else ending gives "...0". The code needs at least six
     * characters.
     */
    private static String wrong(String code) {
        return code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0');
    }

    @Test
    public void phoneLoginWithSmsCodeOpensHome() {
        startAtPhoneLogin();
        String code = askCode("login", PHONE);
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());
        device.type("et_login_vcode", code);
        device.tap("login_button");
        device.waitFor(2);
        assertTop(HomeActivity.class);
        assertEquals(Long.valueOf(10001), serverUid());
        assertEquals(10001, UserAccount.currentAccount().intUserID);
    }

    @Test
    public void phoneLoginRefusesIncompleteInputAndWrongCode() {
        startAtPhoneLogin();
        // Ten digits are not a full phone number, so the code button stays disabled.
        device.type("et_phone", "1380000000");
        assertFalse(device.find("tb_vcode").isEnabled());
        String code = askCode("login", PHONE);
        // Five digits keep the login button disabled.
        device.type("et_login_vcode", code.substring(0, 5));
        assertFalse(device.find("login_button").isEnabled());
        device.type("et_login_vcode", wrong(code));
        device.tap("login_button");
        device.waitFor(1);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTop(LoginPhoneActivity.class);
        assertEquals(Long.valueOf(0), serverUid());
    }

    @Test
    public void deadTokenAtLoginIsRenewedAndLoginRetried() {
        startAtPhoneLogin();
        String code = askCode("login", PHONE);
        // The code asked for before the restart is still valid on the server. The stored token was
        // never issued, so login has to get a new token and try again.
        restart("not-issued");
        device.type("et_phone", PHONE);
        device.type("et_login_vcode", code);
        device.tap("login_button");
        device.waitFor(2);
        assertTop(HomeActivity.class);
        assertNotEquals("not-issued", UserAccount.currentAccount().strToken);
        assertEquals(Long.valueOf(10001), serverUid());
    }

    @Test
    public void unknownPhoneIsToldItIsNoDormOwner() {
        startAtPhoneLogin();
        device.type("et_login_vcode", askCode("login", "13900000009"));
        device.tap("login_button");
        device.waitFor(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        device.find("该手机号还不是店长，请先注册");
        device.find("申请开通");
        assertTop(LoginPhoneActivity.class);
        assertEquals(Long.valueOf(0), serverUid());
    }

    @Test
    public void accountLoginOpensHomeAndRemembersUserName() {
        startAtPhoneLogin();
        device.tap("tv_change_login_type");
        assertTop(LoginActivity.class);
        device.type("login_unameEdittext", "zhangsan");
        device.type("login_upwdEdittext", "123456");
        device.tap("login_button");
        device.waitFor(2);
        assertTop(HomeActivity.class);
        assertEquals(Long.valueOf(10001), serverUid());
        // A null token is a logged-out start, but the remembered user name is still stored.
        restart(null);
        device.tap("tv_change_login_type");
        assertEquals("zhangsan", ((TextView) device.find("login_unameEdittext")).getText().toString());
    }

    @Test
    public void accountLoginWrongPasswordAndForgottenPassword() {
        startAtPhoneLogin();
        device.tap("tv_change_login_type");
        device.type("login_unameEdittext", "zhangsan");
        device.type("login_upwdEdittext", "654321");
        device.tap("login_button");
        device.waitFor(1);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTop(LoginActivity.class);
        // A failed account login stores no user name.
        assertEquals("", sp().getString("userName", ""));
        device.tap("tv_forget_password");
        assertTop(WebViewActivity.class);
        assertEquals(API.SERVER_FORGET_PASSWORD, device.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void registerNewPhoneLogsInAtHome() {
        startAtPhoneLogin();
        device.tap("tv_register");
        assertTop(RegisterActivity.class);
        device.type("et_login_vcode", askCode("register", "13900000002"));
        device.tap("btn_next");
        device.waitFor(1);
        assertTop(RegPasswordSettingActivity.class);
        device.type("et_password_01", "abc123");
        device.type("et_password_02", "abc123");
        device.tap("btn_next");
        device.waitFor(2);
        assertTop(HomeActivity.class);
        long uid = serverUid();
        // A new registration gets a uid above the fixture account's.
        assertTrue(uid > 10001);
        assertEquals(uid, UserAccount.currentAccount().intUserID);
    }

    @Test
    public void registerRefusesKnownPhoneWrongCodeAndBadPasswords() {
        startAtPhoneLogin();
        device.tap("tv_register");
        // A registered phone is refused before any code is sent.
        askCode("register", PHONE);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        String code = askCode("register", "13900000003");
        device.type("et_login_vcode", wrong(code));
        device.tap("btn_next");
        device.waitFor(1);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTop(RegisterActivity.class);
        device.type("et_login_vcode", code);
        device.tap("btn_next");
        device.waitFor(1);
        assertTop(RegPasswordSettingActivity.class);
        // Five characters keep the next button disabled.
        device.type("et_password_01", "abc12");
        device.type("et_password_02", "abc12");
        assertFalse(device.find("btn_next").isEnabled());
        device.type("et_password_01", "abc123");
        device.type("et_password_02", "abc124");
        device.tap("btn_next");
        device.waitFor(1);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertTop(RegPasswordSettingActivity.class);
        // Nothing was registered, so the token still maps to no user.
        assertEquals(Long.valueOf(0), serverUid());
    }
}
