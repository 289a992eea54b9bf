package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbetia.dorm.control.CashManager;
import com.welbetia.dorm.module.dorm.ui.activity.DormActivity;
import com.welbetia.dorm.module.dorm.ui.widget.SettingButton;
import com.welbetia.dorm.module.order.activity.CashierActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseOrderListActivity;
import com.welbetia.dorm.ui.activity.CashierCheckoutActivity;
import com.welbetia.dorm.ui.activity.CashierHistoryOrderActivity;
import com.welbetia.dorm.ui.activity.CashierOrderDetailsActivity;
import com.welbetia.dorm.ui.activity.DormAndDrinkHistoryOrderActivity;
import com.welbetia.dorm.ui.activity.OrderDetailsActivity;
import com.welbetia.dorm.ui.activity.QrScannerActivity;
import com.welbetia.dorm.ui.activity.ScanPayActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The dorm night shop (夜猫店): orders to do, history, cashier, my shop page (on a tall screen: lists show all their rows). */
@Config(qualifiers = "h1600dp")
public class DormTest extends AppTestBase {

    /** From a stored login through home into the night shop, on its first tab (订单处理). */
    private void openDorm() {
        openHome(10001);
        device.tap("夜猫店");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof DormActivity);
    }

    static JsonObject order(String id) {
        for (JsonElement e : server.records("dorm_orders")) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void ordersToDoListAndAreHandled() {
        openDorm();
        device.find("蓝田3舍 210");
        assertEquals("蓝田2舍 105", text("tv_address"));   // the oldest first
        assertEquals("19.00", text("tv_amount"));
        // a cash-on-delivery order: processing it opens its detail; paid on delivery through the pay screen, in cash
        device.tap("llayout_order_item_info");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof OrderDetailsActivity);
        assertEquals(1, order("70001").get("status").getAsInt());
        device.find("乐事薯片");
        device.find("可口可乐");
        assertEquals("李四", text("tv_nickname"));
        device.tap("配送支付");
        device.tap("扫码支付");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof ScanPayActivity);
        assertEquals("19.00", text("tv_order_amount"));
        device.tap("现金收款");
        device.waitFor(1);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(device.describeTop(), device.top() instanceof DormActivity);
        assertEquals(2, order("70001").get("status").getAsInt());
        assertEquals(10, order("70001").get("paystatus").getAsInt());
        assertNull(Device.find(device.find("lv_order"), "蓝田2舍 105"));
        // an order paid online is cancelled from its detail
        device.tap("llayout_order_item_info");
        device.waitFor(1);
        assertEquals("王五", text("tv_nickname"));
        device.tap("取消订单");
        device.tap("确定");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof DormActivity);
        assertNull(Device.find(device.find("lv_order"), "蓝田3舍 210"));
        assertEquals(5, order("70002").get("status").getAsInt());
        assertEquals(0, server.user(10001).getAsJsonArray("businesses").get(0).getAsJsonObject().get("todo_account").getAsInt());
    }

    /** The texts of the visible views with that id, in the screen's order. */
    private List<String> texts(String id) {
        List<String> found = new ArrayList<>();
        collect(device.top().getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View v, String id, List<String> into) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && id.equals(Device.idName(v))) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, into);
        }
    }

    @Test
    public void historyListsDoneAndCancelledOrdersNewestFirst() {
        openDorm();
        device.tap("llayout_history");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof DormAndDrinkHistoryOrderActivity);
        assertEquals(Arrays.asList("蓝田3舍 210", "蓝田2舍 105", "蓝田1舍 408"), texts("tv_address"));
        assertEquals(Arrays.asList("已取消", "已完成", "已完成"), texts("tv_status"));
        assertEquals(Arrays.asList("16.00", "6.50", "9.00"), texts("tv_amount"));
        device.tap("已取消");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof OrderDetailsActivity);
        device.find("奥利奥饼干");
        assertEquals("已取消", text("tv_status"));
        assertNull(Device.find(device.top().getWindow().getDecorView(), "取消订单"));
    }

    static JsonObject item(long id) {
        for (JsonElement e : server.records("dorm_items")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Taps + (or -) on the cashier's row of a good. */
    void tapOnRow(String good, String button) {
        View row = device.find(good);
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        Device.find(row, button).performClick();
        device.settle();
    }

    @Test
    public void cashierSellsTheCartInCash() {
        openDorm();
        device.tap("llayout_cash");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof CashierActivity);
        assertEquals("库存20", ((TextView) Device.find((View) device.find("乐事薯片").getParent(), "tv_stocks")).getText().toString());
        tapOnRow("乐事薯片", "ibtn_jia");
        tapOnRow("乐事薯片", "ibtn_jia");
        tapOnRow("奥利奥饼干", "ibtn_jia");
        device.tap("饮料");
        device.waitFor(1);
        assertNull(Device.find(device.find("rl_pullrefresh"), "农夫山泉"));   // off the shelf
        tapOnRow("可口可乐", "ibtn_jia");
        assertEquals("24.00", text("tv_amount"));
        device.tap("结算");
        assertTrue(device.describeTop(), device.top() instanceof CashierCheckoutActivity);
        assertEquals("共4件", text("tv_amount_text"));
        device.tap("完成");
        device.waitFor(1);
        device.tap("现金支付");
        device.waitFor(1);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(device.describeTop(), device.top() instanceof CashierActivity);
        assertEquals(18, item(9001).get("stock").getAsInt());
        assertEquals(11, item(9002).get("stock").getAsInt());
        assertEquals(29, item(9003).get("stock").getAsInt());
        JsonObject sold = order("70006");
        assertEquals(4, sold.get("status").getAsInt());
        assertEquals(24.0, sold.get("order_amount").getAsDouble(), 0.001);
        // the paid order is in the cashier's history, with its goods
        device.tap("toolbar_right_button");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof CashierHistoryOrderActivity);
        assertEquals(Arrays.asList("24.00"), texts("tv_amount"));
        device.tap("现金支付");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof CashierOrderDetailsActivity);
        device.find("乐事薯片");
        device.find("奥利奥饼干");
        device.find("可口可乐");
    }

    /** The number an InfoButton (child 0) or SettingButton (child 1) of the shop page shows. */
    private String info(String id) {
        ViewGroup button = (ViewGroup) device.find(id);
        return ((TextView) button.getChildAt(button instanceof SettingButton ? 1 : 0)).getText().toString();
    }

    @Test
    public void myShopPageShowsSalesFromOrdersAndBanner() {
        openDorm();
        device.tap("我的店铺");
        device.waitFor(1);
        assertEquals("¥15.50", text("tv_total_amount"));   // the seed's two done orders
        assertEquals("0", info("ib_order_num"));
        assertEquals("¥0.00", info("ib_sell_amount"));
        assertEquals("0", info("ib_visitor"));
        assertEquals("2", info("sb_pre_pay"));   // the seed's purchase orders to pay, to take, to send
        assertEquals("1", info("sb_pre_receiver_order"));
        assertEquals("1", info("sb_pre_send"));
        ViewGroup banner = (ViewGroup) device.find("cycleView");
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // a sale at the cashier shows in today's numbers when the page comes back
        device.tap("sb_cashier");
        device.waitFor(1);
        tapOnRow("乐事薯片", "ibtn_jia");
        device.tap("结算");
        device.tap("完成");
        device.waitFor(1);
        device.tap("现金支付");
        device.waitFor(1);
        device.back();
        device.waitFor(1);
        assertEquals("1", info("ib_order_num"));
        assertEquals("¥6.50", info("ib_sell_amount"));
        assertEquals("¥22.00", text("tv_total_amount"));
        device.tap("sb_pre_send");
        assertTrue(device.describeTop(), device.top() instanceof PurchaseOrderListActivity);
        assertEquals(3, device.top().getIntent().getIntExtra("extra_index", 0));
    }

    /** The merchant's other phone doing something on the server meanwhile. */
    private static void elsewhere(String path, String... form) throws IOException {
        StringBuilder body = new StringBuilder("token=" + server.newToken(10001));
        for (int i = 0; i < form.length; i += 2) body.append('&').append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:"
                + Integer.getInteger("stub.port", StubServer.DEFAULT_PORT) + "/" + path).openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        http.getInputStream().readAllBytes();
    }

    @Test
    public void anOrderHandledElsewhereIsRefused() throws IOException {
        openDorm();
        ((View) device.find("蓝田3舍 210").getParent()).performClick();
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof OrderDetailsActivity);
        elsewhere("order/cancel", "order_id", "70002", "shop_type", "0");
        device.tap("确认送达");
        device.tap("确定");
        device.waitFor(1);
        assertEquals("该订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(5, order("70002").get("status").getAsInt());
        assertTrue(device.describeTop(), device.top() instanceof DormActivity);
        assertNull(Device.find(device.find("lv_order"), "蓝田3舍 210"));
    }

    @Test
    public void aRefusedCashierPaymentKeepsTheCart() throws IOException {
        openDorm();
        device.tap("llayout_cash");
        device.waitFor(1);
        tapOnRow("奥利奥饼干", "ibtn_jia");
        tapOnRow("奥利奥饼干", "ibtn_jia");
        String sold = "[{\"rid\":9002,\"num\":11}]";   // the other register sells all but one
        elsewhere("pay/default", "items", sold);
        elsewhere("pay/payInShop", "pay_type", "4", "items", sold);
        device.tap("结算");
        device.tap("完成");
        device.waitFor(1);
        assertEquals("商品库存不足，已按现有库存更新", ShadowToast.getTextOfLatestToast());
        assertTrue(device.describeTop(), device.top() instanceof CashierCheckoutActivity);
        device.find("奥利奥饼干");
        assertEquals("1", text("tv_num"));
        assertEquals("共1件 8.00", text("tv_amount_text") + " " + text("tv_amount"));
        assertEquals(1, item(9002).get("stock").getAsInt());
        assertEquals(1, server.records("dorm_orders").size() - 5);   // only the other register's order
    }

    @Test
    public void aCustomersPayCodeScannedAtTheCashierWaitsForTheCustomer() {
        openDorm();
        device.tap("llayout_cash");
        device.waitFor(1);
        tapOnRow("乐事薯片", "ibtn_jia");
        device.tap("结算");
        device.tap("完成");
        device.waitFor(1);
        device.tap("扫码支付");
        assertTrue(device.describeTop(), device.top() instanceof ScanPayActivity);
        assertEquals("6.50", text("tv_order_amount"));
        device.tap("扫付款码");
        assertTrue(device.describeTop(), device.top() instanceof QrScannerActivity);
        // the camera reads the customer's pay code
        device.top().setResult(Activity.RESULT_OK, new Intent().putExtra(QrScannerActivity.RESULT, "286512345678901234"));
        device.top().finish();
        device.waitFor(1);
        device.find("已向顾客的付款码发起收款，请等待顾客确认支付");
        assertEquals(1, CashManager.getInstance().getTotalCount());   // the goods stay in the cart until the customer has paid
        device.tap("已完成支付");
        device.waitFor(1);
        device.find("顾客尚未完成支付");
        device.tap("取消");
        device.waitFor(1);
        JsonObject o = order("70006");
        assertEquals(5, o.get("status").getAsInt());   // the payment the customer never made is cancelled
        assertEquals(20, item(9001).get("stock").getAsInt());
    }

    @Test
    public void aPayCodeScannedOnDeliveryWaitsForTheCustomerAndTheUnpaidOrderIsCancelled() {
        openDorm();
        device.tap("llayout_order_item_info");
        device.waitFor(1);
        device.tap("配送支付");
        device.tap("扫码支付");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof ScanPayActivity);
        device.tap("扫付款码");
        device.top().onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        device.settle();   // no camera allowed: the scanner closes instead of asking again
        assertTrue(device.describeTop(), device.top() instanceof ScanPayActivity);
        device.tap("扫付款码");
        device.top().setResult(Activity.RESULT_OK, new Intent().putExtra(QrScannerActivity.RESULT, "134512345678901234"));
        device.top().finish();
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof OrderDetailsActivity);
        device.find("已向顾客的付款码发起收款，请等待顾客确认支付");
        device.tap("已完成支付");
        device.waitFor(1);
        device.find("顾客尚未完成支付");
        device.tap("取消");
        device.waitFor(1);
        assertEquals(5, order("70001").get("status").getAsInt());
        assertEquals(0, order("70001").get("paystatus").getAsInt());
        assertTrue(device.describeTop(), device.top() instanceof DormActivity);
        assertNull(Device.find(device.find("lv_order"), "蓝田2舍 105"));
    }
}
