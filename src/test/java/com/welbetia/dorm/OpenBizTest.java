package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.welbetia.dorm.module.address.SearchSchoolActivity;
import com.welbetia.dorm.module.address.SelectAddressNewActivity;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.web.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OpenBizTest extends AppTestBase {
    /** A registered user without a shop; a merchant with only the night shop (stubs/server/seed.json). */
    private static final long NEW_USER = 10131, MERCHANT = 10132;
    private static final String INTRO = "http://cdn.shop.example/repo/gala-activity-web/busintro/";

    /** From home, the not-open cell's intro page, then the page's apply link for that business type. */
    private void followApplyLink(long uid, String cell, String page, int type) {
        storeLogin(uid);
        device.launch();
        device.waitFor(4);
        assertTrue(device.describeTop(), device.top() instanceof HomeActivity);
        device.tap(cell);
        assertTrue(device.describeTop(), device.top() instanceof WebViewActivity);
        assertTrue(shadowOf((WebView) device.find("webview")).getLastLoadedUrl().startsWith(INTRO + page));
        device.followLink("hxdorm://business/apply?type=" + type);
        device.waitFor(1);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** The texts of the address tabs (city, school, building, floor). */
    private List<String> tabs() {
        List<String> texts = new ArrayList<>();
        ViewGroup strip = (ViewGroup) ((ViewGroup) device.find("tab_pager_strip")).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (strip.getChildAt(i).getVisibility() == View.VISIBLE) texts.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void choosePlaceByCityAndBySearch() {
        followApplyLink(NEW_USER, "夜猫店", "yemao.html", 0);
        assertTrue(device.describeTop(), device.top() instanceof SelectAddressNewActivity);
        assertEquals("定位失败", text("tv_city_location"));   // the device has no fix
        View hot = device.find("gridView");
        for (String city : new String[]{"杭州", "上海", "北京"}) Device.find(hot, city);
        assertEquals("B", text("tv_city_latter"));
        device.tap("杭州");
        assertEquals(Arrays.asList("杭州", "学校"), tabs());
        for (String row : new String[]{"西湖区", "浙江大学", "拱墅区", "浙江工业大学", "余杭区", "杭州师范大学"}) device.find(row);
        device.tap("搜索");
        device.tap("search_button");
        device.type("search_src_text", "复旦");
        device.waitFor(1);
        device.tap("复旦大学");
        // a school of another city: its city comes with it
        assertEquals(Arrays.asList("上海", "复旦大学", "楼区"), tabs());
        device.tap("南区");
        assertEquals(Arrays.asList("上海", "复旦大学", "南区", "楼号"), tabs());
        device.find("南区1号楼");
        device.tap("搜索");
        assertTrue(device.describeTop(), device.top() instanceof SearchSchoolActivity);
        assertEquals("复旦", text("tv_search_history"));
        assertEquals(0, server.user(NEW_USER).get("role").getAsInt());
    }
}
