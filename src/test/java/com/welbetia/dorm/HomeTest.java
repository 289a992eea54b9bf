package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welbetia.dorm.module.box.ui.activity.BoxActivity;
import com.welbetia.dorm.module.buinour.activity.SuperDormListActivity;
import com.welbetia.dorm.module.mine.ui.activity.AccountBalanceActivity;
import com.welbetia.dorm.module.mine.ui.fragment.MyActivity;
import com.welbetia.dorm.module.dorm.ui.activity.DormActivity;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.print.ui.activity.PrintActivity;
import com.welbetia.dorm.ui.activity.LoadingActivity;
import com.welbetia.dorm.ui.activity.SettingActivity;

import org.junit.Test;

public class HomeTest extends AppTestBase {

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** The grid cell whose title is the given text. */
    private View cell(String title) {
        // A cell is the parent of its title text, so lookups with Device.find stay inside that
        // cell.
        return (View) device.find(title).getParent();
    }

    @Test
    public void homeShowsMerchantAndBusinessesFromServer() {
        openHome(10001);
        JsonObject seller = server.user(10001), superDorm = seller.getAsJsonObject("dorm_super");
        assertNotNull(Device.find(device.find("toolbar"), "寝室店长"));
        assertEquals(seller.get("name").getAsString(), text("tv_user_name"));
        // The expected text is the string resource filled with the server's own counts, so it
        // follows the seed data.
        assertEquals(device.top().getString(R.string.super_dorm_desc, superDorm.get("sub_seller_num").getAsInt(),
                superDorm.get("sub_seller_super_num").getAsInt()), text("tv_super_dorm"));
        device.find("iv_super_dorm_tag");
        // the seed's notice is unread: the message centre shows its red dot
        device.find("iv_message_dot");
        // the seed's businesses: dorm (type 0, 2 to do), print (type 2), box (type 3); no free-stock application
        for (String open : new String[]{"夜猫店", "云印店", "零食盒"}) assertNull(open, Device.find(cell(open), "iv_un_open"));
        assertNotNull(Device.find(cell("免费铺货"), "iv_un_open"));
        assertNotNull(Device.find(cell("夜猫店"), "2"));
        device.tap("设置");
        assertTrue(device.describeTop(), device.top() instanceof SettingActivity);
    }

    @Test
    public void eachOpenBusinessOpensItsHost() {
        openHome(10001);
        device.tap("夜猫店");
        assertTrue(device.describeTop(), device.top() instanceof DormActivity);
        // The host gets the dorm business chosen on home, id 501.
        assertEquals(501, ((DormActivity) device.top()).getBizInfo().getId());
        device.find("我的店铺");
        device.back();
        device.tap("云印店");
        assertTrue(device.describeTop(), device.top() instanceof PrintActivity);
        device.find("订单中心");
        device.back();
        device.tap("零食盒");
        assertTrue(device.describeTop(), device.top() instanceof BoxActivity);
        device.find("盒子管理");
        device.back();
        assertTrue(device.describeTop(), device.top() instanceof HomeActivity);
    }

    @Test
    public void merchantInfoOpensSuperDormListMineAndBalance() {
        openHome(10001);
        device.tap("tv_super_dorm");   // a super dorm owner (powerseller 1) sees the dorms he brought in
        assertTrue(device.describeTop(), device.top() instanceof SuperDormListActivity);
        device.back();
        device.tap("tv_user_name");
        assertTrue(device.describeTop(), device.top() instanceof MyActivity);
        device.back();
        device.tap("店长资产");   // the merchant (role 1) is a dorm owner
        assertTrue(device.describeTop(), device.top() instanceof AccountBalanceActivity);
    }

    @Test
    public void dormPushOpensDormShopThroughHome() {
        storeLogin(10001);
        device.start(new Intent(AppDelegate.getApp(), LoadingActivity.class).putExtra("extra_to_activity", "DormActivity"));
        // A longer wait than elsewhere, as the loading page must pass on to home and then to the
        // shop.
        device.waitFor(4);
        assertTrue(device.describeTop(), device.top() instanceof DormActivity);
        assertEquals(501, ((DormActivity) device.top()).getBizInfo().getId());
        // Back lands on home, so the push opens the shop on top of home rather than alone.
        device.back();
        assertTrue(device.describeTop(), device.top() instanceof HomeActivity);
    }
}
