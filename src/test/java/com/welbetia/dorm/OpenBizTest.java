package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbetia.dorm.module.address.SearchSchoolActivity;
import com.welbetia.dorm.module.address.SelectAddressNewActivity;
import com.welbetia.dorm.module.business.activity.ApplyCompleteInfoActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxActivity;
import com.welbetia.dorm.module.business.activity.ApplyCreateSuccessActivity;
import com.welbetia.dorm.module.business.activity.ApplyOpenBizSuccessActivity;
import com.welbetia.dorm.module.dorm.ui.activity.DormActivity;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.web.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OpenBizTest extends AppTestBase {
    /** Registered users without a shop, merchants with only the night shop (stubs/server/seed.json); the server's
     * state lasts for the class, so a test that changes a user has him to itself. */
    private static final long NEW_USER = 10131, VISITOR = 10133, MERCHANT = 10132, MERCHANT2 = 10134;
    private static final String INTRO = "http://cdn.shop.example/repo/gala-activity-web/busintro/";
    private static final String APPLY = "hxdorm://business/apply?type=";

    /** From home, the intro page that a not-open cell opens. */
    private void openIntro(long uid, String cell, String page) {
        openHome(uid);
        device.tap(cell);
        assertTrue(device.describeTop(), device.top() instanceof WebViewActivity);
        // Only the start of the last loaded URL is compared, so anything after the page name may
        // vary.
        assertTrue(shadowOf((WebView) device.find("webview")).getLastLoadedUrl().startsWith(INTRO + page));
    }

    /** The intro page, then its apply link for that business type. */
    private void followApplyLink(long uid, String cell, String page, int type) {
        openIntro(uid, cell, page);
        device.followLink(APPLY + type);
        device.waitFor(1);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** The texts of the address tabs (city, school, building, floor). */
    private List<String> tabs() {
        List<String> texts = new ArrayList<>();
        // Only visible tabs are collected, because levels not yet reached stay hidden: after a
        // city is chosen the list is the city plus 学校. Each visible child is cast to TextView.
        ViewGroup strip = (ViewGroup) ((ViewGroup) device.find("tab_pager_strip")).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (strip.getChildAt(i).getVisibility() == View.VISIBLE) texts.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void choosePlaceByCityAndBySearch() {
        followApplyLink(VISITOR, "夜猫店", "yemao.html", 0);
        assertTrue(device.describeTop(), device.top() instanceof SelectAddressNewActivity);
        assertEquals("定位失败", text("tv_city_location"));   // the device has no fix
        View hot = device.find("gridView");
        for (String city : new String[]{"杭州", "上海", "北京"}) Device.find(hot, city);
        assertEquals("B", text("tv_city_latter"));
        device.tap("tv_city_name");   // the A–Z list's first city
        device.waitFor(1);
        assertEquals(Arrays.asList("北京", "学校"), tabs());
        device.find("北京大学");
        device.tap("北京");   // its tab: back to the cities
        device.tap("杭州");
        device.waitFor(1);
        assertEquals(Arrays.asList("杭州", "学校"), tabs());
        for (String row : new String[]{"西湖区", "浙江大学", "拱墅区", "浙江工业大学", "余杭区", "杭州师范大学"}) device.find(row);
        device.tap("搜索");
        device.tap("search_button");
        device.type("search_src_text", "复旦");
        device.waitFor(1);
        device.tap("复旦大学");
        device.waitFor(1);
        // a school of another city: its city comes with it
        assertEquals(Arrays.asList("上海", "复旦大学", "楼区"), tabs());
        device.tap("南区");
        device.waitFor(1);
        assertEquals(Arrays.asList("上海", "复旦大学", "南区", "楼号"), tabs());
        device.find("南区1号楼");
        device.tap("搜索");
        assertTrue(device.describeTop(), device.top() instanceof SearchSchoolActivity);
        // The search text typed earlier is kept and shown as history on the search screen.
        assertEquals("复旦", text("tv_search_history"));
        // Choosing a place alone gives the visitor no role.
        assertEquals(0, server.user(VISITOR).get("role").getAsInt());
    }

    /** A new user's way from home to the shop form at a school's building floor. */
    private void openForm(long uid, String city, String school, String building, String floor) {
        followApplyLink(uid, "夜猫店", "yemao.html", 0);
        // The taps follow the tab order: city, school, building, then floor. Each waits for the
        // next list, and the floor opens the form.
        for (String choice : new String[]{city, school, building, floor}) {
            device.tap(choice);
            device.waitFor(1);
        }
        assertTrue(device.describeTop(), device.top() instanceof ApplyCompleteInfoActivity);
    }

    @Test
    public void applyForShopMakesMerchantWithNightShop() {
        openForm(NEW_USER, "杭州", "浙江大学", "蓝田", "蓝田1舍");
        // tv_school joins school, building and floor with no separator.
        assertEquals("浙江大学蓝田蓝田1舍", text("tv_school"));
        device.type("et_name", "吴十");
        device.tap("et_sex");
        device.tap("男");
        device.type("et_dorm_address", "302");
        device.type("et_invite_code", "ZS501");
        device.tap("创建店铺");
        device.waitFor(2);
        assertTrue(device.describeTop(), device.top() instanceof ApplyCreateSuccessActivity);
        assertTrue(device.find("btn_go_purchase").isEnabled());   // suppliers deliver to this school
        JsonObject u = server.user(NEW_USER), shop = u.getAsJsonArray("businesses").get(0).getAsJsonObject();
        assertEquals(1, u.get("role").getAsInt());
        assertEquals(0, shop.get("type").getAsInt());
        assertEquals("吴十", u.get("name").getAsString());
        assertEquals("男", u.get("gender").getAsString());
        // The floor and the room typed on the form are joined by one space: "蓝田1舍" + " " + "302".
        assertEquals("蓝田1舍 302", u.get("delivery_address").getAsString());
        // role_ids.dorm_id must point at the shop just created, the one whose id home later opens.
        assertEquals(shop.get("id"), u.getAsJsonObject("role_ids").get("dorm_id"));
        device.tap("先去看看");   // home opens the new shop
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof DormActivity);
        assertEquals(shop.get("id").getAsInt(), ((DormActivity) device.top()).getBizInfo().getId());
        device.back();
        assertTrue(device.describeTop(), device.top() instanceof HomeActivity);
        assertEquals("吴十", text("tv_user_name"));
        // Once the shop is open, the night shop's cell no longer carries the not-open mark.
        assertNull(Device.find((View) device.find("夜猫店").getParent(), "iv_un_open"));
    }

    @Test
    public void createWithFieldLeftEmptySendsNothing() {
        openForm(VISITOR, "杭州", "浙江大学", "丹青", "丹青2舍");
        device.type("et_name", "吴十");
        device.type("et_dorm_address", "415");
        device.tap("创建店铺");   // no sex chosen
        // The toast is checked before any wait, so the empty field stops the request in the app.
        // The server's role and businesses stay untouched.
        assertEquals("请完善信息哦~", ShadowToast.getTextOfLatestToast());
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof ApplyCompleteInfoActivity);
        assertEquals(0, server.user(VISITOR).get("role").getAsInt());
        assertEquals(0, server.user(VISITOR).getAsJsonArray("businesses").size());
    }

    @Test
    public void schoolNotCoveredIsAnsweredWithServerMessage() {
        openForm(VISITOR, "杭州", "杭州师范大学", "恕园", "恕园1号楼");
        assertEquals("该学校暂未开通店铺业务", ShadowToast.getTextOfLatestToast());
        assertNull(Device.find(device.top().getWindow().getDecorView(), "创建店铺"));   // the form stays hidden
    }

    /** The types of the merchant's businesses as the server holds them. */
    private List<Integer> businessTypes(long uid) {
        List<Integer> types = new ArrayList<>();
        // The types are listed in the server's order, so expected lists put the earlier business
        // first.
        for (JsonElement b : server.user(uid).getAsJsonArray("businesses")) types.add(b.getAsJsonObject().get("type").getAsInt());
        return types;
    }

    @Test
    public void merchantOpensAnotherBusiness() {
        followApplyLink(MERCHANT, "零食盒", "snackbox.html", 3);
        assertTrue(device.describeTop(), device.top() instanceof ApplyOpenBizSuccessActivity);
        // A merchant who already has a shop goes straight to success with no address form, and
        // type 3 is appended after his night shop's 0.
        assertEquals(Arrays.asList(0, 3), businessTypes(MERCHANT));
        device.tap("完成");
        assertTrue(device.describeTop(), device.top() instanceof HomeActivity);
        device.launch();   // the app opened again: home reads the businesses anew
        device.waitFor(4);
        assertNull(Device.find((View) device.find("零食盒").getParent(), "iv_un_open"));
        device.tap("零食盒");
        assertTrue(device.describeTop(), device.top() instanceof BoxActivity);
    }

    @Test
    public void businessAlreadyOpenIsRefused() {
        openIntro(MERCHANT2, "云印店", "print.html");
        WebView page = (WebView) device.find("webview");
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.shouldOverrideUrlLoading(page, APPLY + 2);   // the apply link tapped twice before the answer comes
        client.shouldOverrideUrlLoading(page, APPLY + 2);
        device.waitFor(1);
        assertEquals("您已开通该业务", ShadowToast.getTextOfLatestToast());
        assertTrue(device.describeTop(), device.top() instanceof ApplyOpenBizSuccessActivity);
        // The two requests open type 2 once. One is answered with the toast, and the server keeps
        // one business of each type.
        assertEquals(Arrays.asList(0, 2), businessTypes(MERCHANT2));
    }
}
