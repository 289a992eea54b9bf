package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.welbetia.dorm.module.business_loans.activity.BusinessLoansActivity1;
import com.welbetia.dorm.module.print.ui.activity.PrintActivity;
import com.welbetia.dorm.module.print.ui.activity.PrintCancelOrderActivity;
import com.welbetia.dorm.module.print.ui.activity.PrintOrderDetailActivity;
import com.welbetia.dorm.module.print.ui.activity.PrintShopSettingActivity;
import com.welbetia.dorm.module.web.WebViewActivity;
import com.welbetia.dorm.ui.widget.DesignToolbar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.PrintRoutes;

/** The print shop (云印店) of merchant 10001, business 502: its orders and its shop page. */
public class PrintTest extends AppTestBase {

    private void openPrintShop() {
        openHome(10001);
        device.tap("云印店");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof PrintActivity);
    }

    /** The print order as the server holds it. */
    private static JsonObject printOrder(String orderId) {
        // A missing order fails with its id rather than a NullPointerException further on.
        for (JsonElement e : server.records("print_orders")) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(orderId)) return e.getAsJsonObject();
        }
        throw new AssertionError("no print order " + orderId);
    }

    private int status(String orderId) {
        return printOrder(orderId).get("status").getAsInt();
    }

    private String title() {
        return ((DesignToolbar) device.find("toolbar")).getTitle().toString();
    }

    /** The text of a tab of the order centre, with its count if it shows one. */
    private String tab(String label) {
        TabLayout tabs = (TabLayout) device.find("tab_layout");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs are matched by prefix, because a tab with orders shows its count after the
            // label.
            if (tabs.getTabAt(i).getText().toString().startsWith(label)) return tabs.getTabAt(i).getText().toString();
        }
        throw new AssertionError("no tab " + label);
    }

    private int count(String label) {
        String t = tab(label);
        // A tab showing only its label counts 0. Otherwise one character is dropped on each side
        // of the number, so "已打印(12)" gives 12.
        return t.equals(label) ? 0 : Integer.parseInt(t.substring(label.length() + 1, t.length() - 1));
    }

    @Test
    public void printedOrderConfirmedAndWaitingOrderCancelledMoveBetweenTabs() {
        openPrintShop();
        // The counts are read first, and only their change is checked, so other seeded orders
        // don't matter.
        int waiting = count("待打印"), printed = count("已打印");
        device.tap(tab("已打印"));
        device.waitFor(1);
        device.tap("100004");   // picked up by the student himself
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof PrintOrderDetailActivity);
        assertEquals("已打印", title());
        device.find("简历.doc");
        device.find("共5页");
        device.tap("确认已取走");
        device.waitFor(1);
        assertEquals("已完成", title());
        // 2 is the status held once the pickup is confirmed, matching the 已完成 title.
        assertEquals(2, status("100004"));
        device.back();
        device.waitFor(1);
        assertEquals(printed - 1, count("已打印"));

        device.tap(tab("待打印"));
        device.waitFor(1);
        device.tap("100001");
        device.waitFor(1);
        assertEquals("待打印", title());
        device.find("满3减0.5");
        device.find("蓝田2舍 415");
        device.tap("取消订单");
        assertTrue(device.describeTop(), device.top() instanceof PrintCancelOrderActivity);
        device.tap("文件无法打印");
        device.tap("确认取消");
        device.waitFor(1);
        assertEquals("已取消", title());
        assertEquals(5, status("100001"));
        assertEquals("文件无法打印", printOrder("100001").get("cancel_reason").getAsString());
        device.back();
        device.waitFor(1);
        assertEquals(waiting - 1, count("待打印"));
        device.tap("已取消");
        device.waitFor(1);
        device.find("100001");
    }

    @Test
    public void cancellingAnOrderAlreadyDoneIsRefused() {
        openPrintShop();
        device.tap("未支付");
        device.waitFor(1);
        device.tap("100005");
        device.waitFor(1);
        device.tap("取消订单");
        // The server's order is finished between opening the cancel screen and confirming, so the
        // refusal can only come from the server.
        PrintRoutes.studentConfirms(server, "100005");   // meanwhile he paid, it was printed and he has taken it
        device.tap("用户要求取消");
        device.tap("确认取消");
        device.waitFor(1);
        assertEquals("订单已完成，不能取消", ShadowToast.getTextOfLatestToast());
        // A refused cancel leaves the cancel screen open, and the order keeps status 2.
        assertTrue(device.describeTop(), device.top() instanceof PrintCancelOrderActivity);
        assertEquals(2, status("100005"));
    }

    /** Today's orders, today's sales and the total sales as the shop page shows them. */
    private String[] shopFigures() {
        device.tap("我的店铺");
        device.waitFor(1);
        return new String[]{value("ib_box_number"), value("ib_sell_amount"),
                ((TextView) device.find("tv_total_amount")).getText().toString()};
    }

    /**
     * The figure is the first child of the info button, read as a TextView.
     */
    private String value(String infoButton) {
        return ((TextView) ((ViewGroup) device.find(infoButton)).getChildAt(0)).getText().toString();
    }

    private static double money(String shown) {
        // Only "¥" is stripped, so "¥2.00" gives 2.0. Any other sign in the shown text would make
        // parseDouble throw.
        return Double.parseDouble(shown.replace("¥", ""));
    }

    @Test
    public void shopPageFiguresFollowTheOrdersAndLinksOpen() {
        openPrintShop();
        String[] before = shopFigures();
        device.find("cycleView");   // the print shop's banner (slide/list)
        device.tap("店铺设置");
        assertTrue(device.describeTop(), device.top() instanceof PrintShopSettingActivity);
        device.back();
        device.tap("开店指南");
        assertTrue(device.describeTop(), device.top() instanceof WebViewActivity);
        device.back();

        device.tap("订单中心");   // a paid order of today (¥2.00) is cancelled: it is no sale any more
        device.tap("100002");
        device.waitFor(1);
        device.tap("取消订单");
        device.tap("打印机故障");
        device.tap("确认取消");
        device.waitFor(1);
        device.back();
        device.back();
        // Coming in again makes the shop page read its figures anew.
        device.tap("云印店");
        device.waitFor(1);
        String[] after = shopFigures();
        // The one cancelled order takes 1 off today's orders and 2.0 off both today's sales and
        // the total.
        assertEquals(Integer.parseInt(before[0]) - 1, Integer.parseInt(after[0]));
        assertEquals(money(before[1]) - 2.0, money(after[1]), 0.001);
        assertEquals(money(before[2]) - 2.0, money(after[2]), 0.001);
        assertEquals(5, status("100002"));
        device.tap("我要采购");
        device.tap("申请商户贷款 >");
        assertTrue(device.describeTop(), device.top() instanceof BusinessLoansActivity1);
    }
}
