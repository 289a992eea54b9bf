package com.welbetia.dorm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.user.UserAccount;
import com.welbetia.dorm.utilty.SharedPreferencesUtil;

import stubserver.StubServer;

/** Starts stubs/server for a test class; each test runs on the seeded state and a new install of the app (no stored account). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    protected Device device;

    @BeforeClass
    public static void startServer() throws Exception {
        Device.countBackgroundWork();
        // One server serves the whole test class, and its data is reset before each test.
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void newDevice() throws Exception {
        server.reset();   // each test starts from the seed, whatever the tests before it did
        device = new Device();
    }

    @After
    public void uninstall() throws Exception {
        device.closeAll();
        // the app's singletons outlive one test's Application in the test JVM
        UserAccount.shutdown();
        // Clearing the static instance makes the next test's Application build a fresh
        // SharedPreferencesUtil.
        Field sp = SharedPreferencesUtil.class.getDeclaredField("sInstance");
        sp.setAccessible(true);
        sp.set(null, null);
    }

    /**
     * Lets time pass until the token that the app asked for at its start has come, and its answer has been handled
     * (LogInterceptor sets the token on the network thread before the answer reaches the main thread).
     */
    protected void awaitToken() {
        // Waits up to 30 s of wall-clock time, moving the device on 0.1 s per step.
        long end = System.currentTimeMillis() + 30000;
        do {
            device.waitFor(0.1);
        } while (UserAccount.currentAccount().strToken == null && System.currentTimeMillis() < end);
        assertNotNull("no token from the server", UserAccount.currentAccount().strToken);
    }

    /** Starts the app with a stored login of the user and lands on home. */
    protected void openHome(long uid) {
        storeLogin(uid);
        device.launch();
        // Four seconds for the launch to reach home.
        device.waitFor(4);
        assertTrue(device.describeTop(), device.top() instanceof HomeActivity);
    }

    /** On the bank card form (MyBankActivity), the bank chosen: 李四's card typed in and 完成 tapped. */
    protected void fillBankCard() {
        device.type("edit_account_address", "杭州");
        device.type("edit_account_point", "玉泉支行");
        device.type("edit_account_number", "6228480000004321");
        device.type("edit_account_name", "李四");
        device.tap("完成");
        device.waitFor(1);
    }

    /** Stores a logged-in account as a previous run of the app would have left it. */
    protected void storeLogin(long uid) {
        // Waits for the start-up token first, so that answer is handled before the stored login is
        // written.
        awaitToken();
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(AppDelegate.getApp());
        sp.setLong("user_id", uid);
        sp.setString("token", server.newToken(uid));
        UserAccount.shutdown();
    }
}
