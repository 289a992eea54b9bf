package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbetia.dorm.module.business.ui.activity.DormSettingActivity;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The dorm night shop's open/closed switch and its shop settings (issue 7, jobs 2 and 6). */
public class DormSettingTest extends AppTestBase {

    private void openHome() {
        storeLogin(10001);
        device.launch();
        device.waitFor(4);
        assertTrue(device.describeTop(), device.top() instanceof HomeActivity);
    }

    /** What the server holds for one of the merchant's businesses. */
    private static JsonObject business(int id) {
        for (JsonElement e : server.user(10001).getAsJsonArray("businesses")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no business " + id);
    }

    private int openStatusIcon() {
        View cell = (View) device.find("夜猫店").getParent();
        return shadowOf(((ImageView) Device.find(cell, "iv_open_status")).getDrawable()).getCreatedFromResId();
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** Home → 夜猫店 → tab 我的店铺 → 店铺设置. */
    private void openSettings() {
        openHome();
        device.tap("夜猫店");
        device.tap("我的店铺");
        device.tap("店铺设置");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof DormSettingActivity);
    }

    @Test
    public void settingsShowTheShopFromServer() {
        openSettings();
        assertEquals("张三的夜猫店", text("tv_shop_name"));
        assertEquals("¥20.00", text("tv_price"));
        assertEquals("每晚十点到两点营业", text("tv_notice"));
        assertEquals("紫金港蓝田1舍 紫金港蓝田2舍 ", text("tv_building"));
    }

    @Test
    public void shopSwitchClosesTheShopAndHomeShowsIt() {
        openHome();
        assertEquals(R.drawable.ic_shop_open, openStatusIcon());
        device.tap("夜猫店");
        assertTrue(device.find("iv_switch").isSelected());
        device.tap("iv_switch");
        device.waitFor(1);
        assertEquals("关店成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(device.find("iv_switch").isSelected());
        assertEquals(0, business(501).get("status").getAsInt());
        device.back();   // home comes back in sight and asks for its businesses again
        device.waitFor(1);
        assertEquals(R.drawable.ic_shop_xiuxizhong, openStatusIcon());
    }
}
