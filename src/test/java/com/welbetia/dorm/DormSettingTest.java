package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbetia.dorm.module.business.ui.activity.DormSettingActivity;
import com.welbetia.dorm.ui.activity.SettingDeliveryFeeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The dorm night shop's open/closed switch and its shop settings. */
public class DormSettingTest extends AppTestBase {

    /** What the server holds for one of the merchant's businesses. */
    private static JsonObject business(int id) {
        // Read anew each call, so it reflects what the app last sent.
        for (JsonElement e : server.user(10001).getAsJsonArray("businesses")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no business " + id);
    }

    private int openStatusIcon() {
        // The icon is looked up within the row holding the shop's name, not anywhere on screen.
        View cell = (View) device.find("夜猫店").getParent();
        return shadowOf(((ImageView) Device.find(cell, "iv_open_status")).getDrawable()).getCreatedFromResId();
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** Home → 夜猫店 → tab 我的店铺 → 店铺设置. */
    private void openSettings() {
        openHome(10001);
        device.tap("夜猫店");
        device.tap("我的店铺");
        device.tap("店铺设置");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof DormSettingActivity);
    }

    private JsonObject settings() {
        // Read fresh on every call, so each assertion sees what the server holds after the last
        // save.
        return server.record("shop_settings", 501);
    }

    @Test
    public void settingsChangeLogoNameFeeNoticeBuildingsAndSwitch() {
        openSettings();
        assertEquals("张三的夜猫店", text("tv_shop_name"));
        assertEquals("¥20.00", text("tv_price"));
        // Each building is followed by a space, the last one too.
        assertEquals("紫金港蓝田1舍 紫金港蓝田2舍 ", text("tv_building"));
        // the logo: from the album, cropped, uploaded
        device.tap("rlayout_portrait");
        device.tap("相册");
        assertEquals(Intent.ACTION_PICK, device.request().getAction());
        device.answer(Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals("com.android.camera.action.CROP", device.request().getAction());
        // The crop answers with a 50×50 bitmap under "data", which the app uploads.
        device.answer(Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)));
        device.waitFor(1);
        assertEquals("http://localhost:18080/upload/logo/501_1.jpg", settings().get("logo").getAsString());
        assertTrue(settings().get("logo_size").getAsInt() > 0);
        // name, delivery fee, notice
        device.tap("rlayout_shop_name");
        device.type("et_content", "夜猫小铺");
        device.tap("保存");
        device.waitFor(1);
        device.tap("rlayout_price");
        // Entered as "15", the fee is shown with two decimals as "¥15.00".
        device.type("et_content", "15");
        device.tap("tv_save");
        device.waitFor(1);
        device.tap("rlayout_notice");
        device.type("et_content", "今晚满15元免配送费");
        device.tap("tv_save");
        device.waitFor(1);
        assertEquals("夜猫小铺", text("tv_shop_name"));
        assertEquals("¥15.00", text("tv_price"));
        assertEquals("今晚满15元免配送费", text("tv_notice"));
        // the buildings: drop 蓝田2舍, add 玉泉6舍
        device.tap("rlayout_region");
        device.waitFor(1);
        device.tap("蓝田2舍");
        device.tap("玉泉 (0)");
        device.tap("玉泉6舍");
        device.tap("tv_save");
        device.waitFor(1);
        assertEquals("[120101,120111]", settings().get("entry_ids").toString());
        assertEquals("紫金港蓝田1舍 玉泉玉泉6舍 ", text("tv_building"));
        // the QR card shows the new name
        device.tap("rlayout_qr_code");
        assertEquals("夜猫小铺", text("tv_shop_name"));
        device.back();
        device.tap("switch_view");
        device.waitFor(1);
        // This tap stores status 1; the tap after reopening stores 0.
        assertEquals(1, settings().getAsJsonObject("switches").get("status").getAsInt());
        // all kept: the screen opened again shows them, and the switch is on (a tap turns it off)
        device.back();
        device.tap("店铺设置");
        device.waitFor(1);
        assertEquals("夜猫小铺", text("tv_shop_name"));
        assertEquals("紫金港蓝田1舍 玉泉玉泉6舍 ", text("tv_building"));
        device.tap("switch_view");
        device.waitFor(1);
        assertEquals(0, settings().getAsJsonObject("switches").get("status").getAsInt());
    }

    @Test
    public void shopSwitchClosesTheShopAndHomeShowsItOnOpening() {
        openHome(10001);
        assertEquals(R.drawable.ic_shop_open, openStatusIcon());
        device.tap("夜猫店");
        assertTrue(device.find("iv_switch").isSelected());
        // The switch starts selected, the shop open; one tap closes it on the server.
        device.tap("iv_switch");
        device.waitFor(1);
        assertEquals("关店成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(device.find("iv_switch").isSelected());
        assertEquals(0, business(501).get("status").getAsInt());
        device.back();
        device.back();   // out of the app; opened again, home asks for its businesses anew
        device.launch();
        device.waitFor(4);
        // Opened anew, home shows the resting icon for the same shop.
        assertEquals(R.drawable.ic_shop_xiuxizhong, openStatusIcon());
    }

    @Test
    public void deliveryFeeThatIsNotAPriceIsNotSent() {
        openSettings();
        double fee = settings().get("freeship_amount").getAsDouble();
        device.tap("rlayout_price");
        // Words, not digits, so the app refuses the fee.
        device.type("et_content", "十五元");
        device.tap("tv_save");
        device.waitFor(1);
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        // The fee screen stays open for the entry to be corrected.
        assertTrue(device.describeTop(), device.top() instanceof SettingDeliveryFeeActivity);
        // Delta 0: the stored fee must be exactly the one read before.
        assertEquals(fee, settings().get("freeship_amount").getAsDouble(), 0);
    }
}
