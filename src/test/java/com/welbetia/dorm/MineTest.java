package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.mine.ui.activity.AccountSafeActivity;
import com.welbetia.dorm.module.mine.ui.activity.PayPasswordActivity;
import com.welbetia.dorm.module.mine.ui.fragment.MyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Mine (issue 12): my info and address, account safety, bank card, messages; from home's merchant header. */
public class MineTest extends AppTestBase {

    private void openMine(long uid) {
        storeLogin(uid);
        device.launch();
        device.waitFor(4);
        assertTrue(device.describeTop(), device.top() instanceof HomeActivity);
        device.tap("tv_user_name");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof MyActivity);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private void openAccountSafe(long uid) {
        openMine(uid);
        device.tap("账户安全");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof AccountSafeActivity);
    }

    @Test
    public void setsThenChangesPayPassword() {
        openAccountSafe(10121);   // 李四 has no pay password yet
        assertEquals("未设置", text("tv_pay_pswd_status"));
        device.tap("tr_pay_pswd");
        assertTrue(device.describeTop(), device.top() instanceof PayPasswordActivity);
        device.type("cet_password", "135790");
        device.tap("完成设置");
        device.waitFor(1);
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(device.describeTop(), device.top() instanceof AccountSafeActivity);
        assertEquals("修改", text("tv_pay_pswd_status"));
        assertEquals("135790", server.user(10121).get("pay_password").getAsString());
        // changing it asks for the old one: a wrong one is refused by the server
        device.tap("tr_pay_pswd");
        device.type("cet_origin_password", "000000");
        device.type("cet_new_password", "864200");
        device.tap("提交修改");
        device.waitFor(1);
        assertEquals("原支付密码错误", ShadowToast.getTextOfLatestToast());
        device.type("cet_origin_password", "135790");
        device.tap("提交修改");
        device.waitFor(1);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(device.describeTop(), device.top() instanceof AccountSafeActivity);
        assertEquals("864200", server.user(10121).get("pay_password").getAsString());
    }
}
