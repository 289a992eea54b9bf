package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbetia.dorm.module.box.ui.activity.BoxActivity;
import com.welbetia.dorm.module.business.ui.activity.BoxSettingActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseOrderListActivity;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.module.box.ui.activity.BoxCheckGoodsActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxCheckGoodsSureActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxDetailActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxWaitPayActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxEditBoxNameActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxHasPayListActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxListActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxHasPayNoTakeListActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxOrderDetailActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxPaySuccessActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxPeiHuoAddListActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxPeiHuoEditListActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxPeiHuoListActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxRecordListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/** The snack box (零食盒) of merchant 10001 (box business 503), from home's 零食盒 cell. A tall screen shows every box. */
@Config(qualifiers = "h1600dp")
public class BoxTest extends AppTestBase {

    /** Home → 零食盒: the box host on its first tab, 盒子管理, with the list loaded. */
    private void openBoxes() {
        storeLogin(10001);
        device.launch();
        device.waitFor(4);
        device.tap("零食盒");
        device.waitFor(2);
        assertTrue(device.describeTop(), device.top() instanceof BoxActivity);
    }

    /** The list row (or a row of any list) that shows the given text. */
    private View row(String text) {
        // The text must sit inside an AdapterView; the loop climbs to the row that is the adapter
        // view's direct child. List views only create rows that are on screen, which is why this
        // class uses the tall screen.
        View v = device.find(text);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        return v;
    }

    private void tapIn(View row, String target) {
        Device.find(row, target).performClick();
        device.waitFor(1);
    }

    private String text(View in, String id) {
        return ((TextView) Device.find(in, id)).getText().toString();
    }

    /**
     * Compares as strings, so numeric and string field values both match. Returns the first match,
     * or null.
     */
    static JsonObject record(String table, String field, Object value) {
        for (JsonElement e : server.records(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(field).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    @Test
    public void boxesAndApplicants() {
        openBoxes();
        // the boxes and the applications, each with the button of its status (in use: none)
        String[] buttons = {"去配货", null, null, "当面结算", "清点中", "结算中"};
        // box_status indexes buttons: 0 restock, 3 settle in person, 4 counting, 5 settling; 1 and
        // 2 show none. Closed boxes are not listed and are skipped.
        for (JsonElement e : server.records("boxes")) {
            JsonObject b = e.getAsJsonObject();
            if (b.has("closed") && b.get("closed").getAsBoolean()) continue;
            TextView button = row(b.get("box_name").getAsString()).findViewById(R.id.box_action_btn);
            String expected = buttons[b.get("box_status").getAsInt()];
            assertEquals(expected == null ? View.GONE : View.VISIBLE, button.getVisibility());
            if (expected != null) assertEquals(expected, button.getText().toString());
        }
        // Applications share the list with the boxes and carry an approve button.
        assertEquals("审批", text(row("孙七"), "box_action_btn"));
        tapIn(row("孙七"), "审批");
        tapIn(device.find("dialog_message_txt").getRootView(), "开通");
        assertEquals("开通成功，快去配货吧~", ShadowToast.getTextOfLatestToast());
        assertEquals("去配货", text(row("孙七"), "box_action_btn"));
        // Approval sets the application's status to 1 and opens a box with status 0, named after
        // the applicant.
        JsonObject apply = record("box_applies", "apply_id", 30101);
        assertEquals(1, apply.get("status").getAsInt());
        JsonObject box = record("boxes", "box_id", apply.get("box_id").getAsLong());
        assertEquals("孙七", box.get("box_name").getAsString());
        assertEquals(0, box.get("box_status").getAsInt());
        tapIn(row("周八"), "审批");
        tapIn(device.find("dialog_message_txt").getRootView(), "拒绝");
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        assertNull(Device.find(device.find("box_applicants_list"), "周八"));
        // Rejection sets status 2 and removes the row.
        assertEquals(2, record("box_applies", "apply_id", 30102).get("status").getAsInt());
        // a row opens its box
        device.tap("李四");
        // Tapping the row itself, not its button, opens the box.
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BoxDetailActivity);
        assertEquals("蓝田1舍 305", text(device.find("box_address"), "box_address"));
        // the dorm shop's head 零食盒 lists the same boxes
        device.back();
        // The two backs go from the detail to the box host, then to home.
        device.back();
        device.tap("夜猫店");
        device.waitFor(2);
        device.tap("llayout_box");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BoxListActivity);
        assertEquals("去配货", text(row("孙七"), "box_action_btn"));
        assertNull(Device.find(device.find("box_applicants_list"), "周八"));
    }

    @Test
    public void aBoxItsRemarkCycleAndUseRecords() {
        openBoxes();
        device.tap("李四");
        device.waitFor(1);
        assertEquals("(2015级)", text(device.find("box_studylevel"), "box_studylevel"));
        device.find("13900000001");
        device.find("蓝田1舍 305");
        assertEquals("305寝室", text(device.find("box_name_txt"), "box_name_txt"));
        assertEquals("7天", text(device.find("box_cycle_txt"), "box_cycle_txt"));
        device.tap("box_boxname_row");
        assertTrue(device.describeTop(), device.top() instanceof BoxEditBoxNameActivity);
        device.type("box_edit_boxname_edit", "305寝室靠窗");
        // The counter shows the length of "305寝室靠窗", which is 7 characters.
        device.find("7");   // the character counter
        device.tap("保存");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BoxDetailActivity);
        assertEquals("305寝室靠窗", text(device.find("box_name_txt"), "box_name_txt"));
        device.tap("box_changecycle_row");
        device.tap("5天");
        device.waitFor(1);
        assertEquals("更改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("5天", text(device.find("box_cycle_txt"), "box_cycle_txt"));
        // Both edits reached the server: the remark, and a cycle of 5.
        JsonObject box = record("boxes", "box_id", 30001);
        assertEquals("305寝室靠窗", box.get("box_remark").getAsString());
        assertEquals(5, box.get("box_cycle").getAsInt());
        // its use records: the items of the box's paid orders, newest first
        device.tap("box_userecord_row");
        // The records are the items of the box's paid orders, newest first.
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BoxRecordListActivity);
        View cola = row("可口可乐");
        assertEquals("x2", text(cola, "box_record_count"));
        assertEquals("¥7.00", text(cola, "box_record_money"));
        device.find("乐事薯片");
    }

    @Test
    public void restockABox() {
        openBoxes();
        // Shop stock before the restock, to check what the restock takes out.
        int chips = stock(9001), cola = stock(9003), tissue = stock(9005);
        tapIn(row("王五"), "去配货");
        assertTrue(device.describeTop(), device.top() instanceof BoxPeiHuoListActivity);
        // proposed: the box's last restock
        assertEquals("3", text(row("乐事薯片"), "box_goodselectcount_txt"));
        assertEquals("4", text(row("可口可乐"), "box_goodselectcount_txt"));
        assertEquals("7件", text(device.find("box_peihuo_count"), "box_peihuo_count"));
        assertEquals("合计：¥35.00", text(device.find("box_peihuo_totalprice"), "box_peihuo_totalprice"));
        device.tap("编辑");
        assertTrue(device.describeTop(), device.top() instanceof BoxPeiHuoEditListActivity);
        // One more cola and two tissues make 3 + 5 + 2 = 10 items, ¥7.50 more.
        tapIn(row("可口可乐"), "box_plus_ibtn");
        device.tap("box_peihuo_addgood_ry");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BoxPeiHuoAddListActivity);
        tapIn(row("纸巾"), "box_plus_ibtn");
        tapIn(row("纸巾"), "box_plus_ibtn");
        device.tap("确定");
        assertEquals("2", text(row("纸巾"), "box_goodcount_txt"));
        device.tap("确定");
        assertTrue(device.describeTop(), device.top() instanceof BoxPeiHuoListActivity);
        assertEquals("5", text(row("可口可乐"), "box_goodselectcount_txt"));
        assertEquals("10件", text(device.find("box_peihuo_count"), "box_peihuo_count"));
        assertEquals("合计：¥42.50", text(device.find("box_peihuo_totalprice"), "box_peihuo_totalprice"));
        device.tap("box_checksure_btn");
        tapIn(device.find("dialog_message_txt").getRootView(), "确定");
        device.waitFor(1);
        // the goods are in the box, out of the shop, and the box is in use
        assertTrue(device.describeTop(), device.top() instanceof BoxActivity);
        // Status 1 (in use) shows no button.
        assertEquals(View.GONE, row("王五").findViewById(R.id.box_action_btn).getVisibility());
        JsonObject box = record("boxes", "box_id", 30002);
        assertEquals(1, box.get("box_status").getAsInt());
        // repos lists the rids in ascending order with the new counts, and the shop loses exactly
        // those counts.
        assertEquals("[{\"rid\":9001,\"stock\":3},{\"rid\":9003,\"stock\":5},{\"rid\":9005,\"stock\":2}]",
                box.get("repos").toString());
        assertEquals(chips - 3, stock(9001));
        assertEquals(cola - 5, stock(9003));
        assertEquals(tissue - 2, stock(9005));
    }

    @Test
    public void countTheGoodsAndSendTheBill() {
        openBoxes();
        tapIn(row("陈一"), "当面结算");
        assertTrue(device.describeTop(), device.top() instanceof BoxCheckGoodsActivity);
        // Opening the count moves the box from status 3 to 4.
        assertEquals(4, record("boxes", "box_id", 30003).get("box_status").getAsInt());   // counting
        // Counts are what is left in the box.
        tapIn(row("乐事薯片"), "box_plus_ibtn");
        tapIn(row("奥利奥饼干"), "box_plus_ibtn");
        device.tap("btn_check_ok");
        assertTrue(device.describeTop(), device.top() instanceof BoxCheckGoodsSureActivity);
        device.tap("重新核对");   // back, every count at 0
        assertTrue(device.describeTop(), device.top() instanceof BoxCheckGoodsActivity);
        assertEquals("0", text(row("乐事薯片"), "box_goodcount_txt"));
        assertEquals("0", text(row("奥利奥饼干"), "box_goodcount_txt"));
        tapIn(row("乐事薯片"), "box_plus_ibtn");   // 1 of 3 left, none of 2
        device.tap("btn_check_ok");
        device.tap("box_checksure_btn");
        tapIn(device.find("dialog_message_txt").getRootView(), "确认发送");
        device.waitFor(1);
        // the bill: what was eaten (2 + 2) at the box prices
        assertTrue(device.describeTop(), device.top() instanceof BoxWaitPayActivity);
        // 2 of 3 chips and 2 of 2 biscuits were eaten; at box prices they total ¥31.00.
        assertEquals("¥31.00", text(device.find("tv_amount"), "tv_amount"));
        assertEquals("x2", text(row("奥利奥饼干"), "tv_count"));
        JsonObject box = record("boxes", "box_id", 30003), bill = record("box_bills", "box_id", 30003);
        assertEquals(5, box.get("box_status").getAsInt());
        // repos now holds the counted leftovers. Status 5 waits for payment, and the bill is
        // unpaid.
        assertEquals("[{\"rid\":9001,\"stock\":1},{\"rid\":9002,\"stock\":0}]", box.get("repos").toString());
        assertEquals(31.0, bill.get("money").getAsDouble(), 0.001);
        assertEquals(0, bill.get("is_payed").getAsInt());
    }

    @Test
    public void countingCantGoPastTheBoxStock() {
        openBoxes();
        device.tap("李四");
        device.waitFor(1);
        // Early settlement starts a count from a box in use.
        device.tap("提前结算");
        tapIn(device.find("dialog_message_txt").getRootView(), "确定");
        assertTrue(device.describeTop(), device.top() instanceof BoxCheckGoodsActivity);
        View chips = row("乐事薯片");   // 4 in the box
        // Six taps stop at the 4 in the box.
        for (int i = 0; i < 6; i++) tapIn(chips, "box_plus_ibtn");
        assertEquals("4", text(chips, "box_goodcount_txt"));
        device.tap("btn_cancelinventory");   // the box goes back to use
        device.waitFor(1);
        assertEquals("取消清点成功", ShadowToast.getTextOfLatestToast());
        // Cancelling returns the box from counting (4) to in use (1).
        assertEquals(1, record("boxes", "box_id", 30001).get("box_status").getAsInt());
    }

    @Test
    public void theBillItsPaymentAndRenewal() {
        openBoxes();
        tapIn(row("刘二"), "结算中");
        assertTrue(device.describeTop(), device.top() instanceof BoxWaitPayActivity);
        // Box 30004 is already settling, with ¥8.50 open.
        assertEquals("¥8.50", text(device.find("tv_amount"), "tv_amount"));
        assertEquals("x1", text(row("奥利奥饼干"), "tv_count"));
        assertEquals("1个", text(device.find("box_haspaynotakecount_txt"), "box_haspaynotakecount_txt"));
        // the orders paid in this batch, and one of them
        device.tap("box_haspay_row");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BoxHasPayListActivity);
        View order = row("B2016112000003");
        assertEquals("¥22.50", text(order, "box_order_total_amount"));
        device.tap("B2016112000003");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BoxOrderDetailActivity);
        device.find("支付方式：支付宝");
        device.find("共3件商品");
        device.back();
        device.back();
        // paid but not taken
        device.tap("box_haspaynotake_row");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BoxHasPayNoTakeListActivity);
        device.find("1件");
        device.find("乐事薯片");
        device.back();
        device.tap("查看支付状态");
        device.waitFor(1);
        // Before any payment, the status check only reports that payment is pending.
        assertEquals("盒主正在支付，请稍候......", ShadowToast.getTextOfLatestToast());
        // cash received
        device.tap("收取现金");
        // Cash closes bill 30201 and marks its order as paid in cash.
        tapIn(device.find("dialog_message_txt").getRootView(), "确定");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BoxPaySuccessActivity);
        JsonObject bill = record("box_bills", "bill_id", 30201);
        assertEquals(1, bill.get("is_payed").getAsInt());
        assertEquals("¥8.50", text(device.find("box_paysuccess_price"), "box_paysuccess_price"));
        assertEquals("现金", text(device.find("box_paysuccess_paytype"), "box_paysuccess_paytype"));
        assertEquals(bill.get("order_id").getAsString(), text(device.find("box_paysuccess_goodinfo"), "box_paysuccess_goodinfo"));
        assertEquals("现金", record("box_orders", "order_id", bill.get("order_id").getAsString()).get("pay_type").getAsString());
        device.tap("box_renew_txt");   // 续订: a new batch to restock
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BoxActivity);
        assertEquals("去配货", text(row("刘二"), "box_action_btn"));
        JsonObject box = record("boxes", "box_id", 30004);
        assertEquals(0, box.get("box_status").getAsInt());
        // Renewal starts batch 4 at status 0.
        assertEquals(4, box.get("batch_no").getAsInt());
        // another box paid and not renewed: closed, gone from the list, its goods back in the shop
        int cola = stock(9003);
        // Box 30005 held one cola, which returns to the shop when the box closes.
        tapIn(row("钱三"), "结算中");
        device.tap("收取现金");
        tapIn(device.find("dialog_message_txt").getRootView(), "确定");
        device.waitFor(1);
        device.tap("box_notrenew_txt");
        tapIn(device.find("dialog_message_txt").getRootView(), "不再续订");
        assertTrue(device.describeTop(), device.top() instanceof BoxActivity);
        assertNull(Device.find(device.find("box_applicants_list"), "钱三"));
        assertTrue(record("boxes", "box_id", 30005).get("closed").getAsBoolean());
        assertEquals(cola + 1, stock(9003));
    }

    /** The text of a child of a view (an InfoButton's title, a SettingButton's number). */
    private String child(String id, int index) {
        return ((TextView) ((ViewGroup) device.find(id)).getChildAt(index)).getText().toString();
    }

    @Test
    public void myBoxShopPage() {
        openBoxes();
        device.tap("我的店铺");
        device.waitFor(1);
        // box count, 7-day and total sales, from the open boxes and their paid orders (the paid bills among them)
        int boxes = 0;
        // Expected figures come from the server data: the boxes not closed, and every item of
        // every box order. The week covers the last 7 × 86400 = 604800 seconds.
        double total = 0, week = 0;
        for (JsonElement e : server.records("boxes")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.has("closed") || !b.get("closed").getAsBoolean()) boxes++;
        }
        for (JsonElement e : server.records("box_orders")) {
            JsonObject o = e.getAsJsonObject();
            for (JsonElement r : o.getAsJsonArray("repos")) {
                total += r.getAsJsonObject().get("money").getAsDouble();
                // Order times are in seconds, so the current time is divided by 1000.
                if (o.get("time").getAsLong() > System.currentTimeMillis() / 1000 - 7 * 86400) {
                    week += r.getAsJsonObject().get("money").getAsDouble();
                }
            }
        }
        assertEquals(String.valueOf(boxes), child("ib_box_number", 0));
        // lsAmount gives the same ¥ format the screen uses.
        assertEquals(StringHelper.lsAmount(week), child("ib_sell_amount", 0));
        assertEquals(StringHelper.lsAmount(total), ((TextView) device.find("tv_total_amount")).getText().toString());
        // the purchase counters (two orders to pay in the seed) and the box banner
        assertEquals("2", child("sb_pre_pay", 1));
        // The banner's pager holds a single page.
        ViewGroup banner = (ViewGroup) device.find("cycleView");
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        device.tap("sb_pre_pay");
        assertTrue(device.describeTop(), device.top() instanceof PurchaseOrderListActivity);
        device.back();
        // the box business's settings: name, delivery fee, and the switch for applications
        device.tap("sb_shop_setting");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof BoxSettingActivity);
        assertEquals("张三的零食盒", ((TextView) device.find("tv_shop_name")).getText().toString());
        device.tap("rlayout_shop_name");
        device.type("et_content", "张三零食铺");
        device.tap("保存");
        device.waitFor(1);
        device.tap("rlayout_price");
        device.type("et_content", "5");
        device.tap("tv_save");
        device.waitFor(1);
        assertEquals("张三零食铺", ((TextView) device.find("tv_shop_name")).getText().toString());
        // A delivery fee of 5 shows as ¥5.00.
        assertEquals("¥5.00", ((TextView) device.find("tv_price")).getText().toString());
        assertEquals("张三零食铺", server.record("shop_settings", 503).get("name").getAsString());
        device.tap("switch_view");   // it opens on, as 503 takes applications: a tap turns them off
        device.waitFor(1);
        assertEquals("关闭后将不再接受用户申请零食盒消息~", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.user(10001).getAsJsonArray("businesses").get(2).getAsJsonObject().get("status").getAsInt());
    }

    private static int stock(int rid) {
        // Shop stock of a dorm item, looked up by its id.
        return record("dorm_items", "id", rid).get("stock").getAsInt();
    }

    @Test
    public void boxWaitingForApprovalOpensNothing() {
        openBoxes();
        // An application still waiting for approval opens nothing.
        device.tap("吴九");
        assertEquals("该盒子还未审批", ShadowToast.getTextOfLatestToast());
        assertTrue(device.describeTop(), device.top() instanceof BoxActivity);
    }

    @Test
    public void merchantWithoutBoxBusinessIsToldSo() {
        // User 10091 has no box business.
        storeLogin(10091);
        device.launch();
        device.waitFor(4);
        device.tap("夜猫店");
        device.waitFor(2);
        device.tap("llayout_box");   // the order head's 零食盒
        device.waitFor(2);
        device.find("您暂未开通零食盒业务");
        // With no boxes, the list holds no action buttons.
        assertNull(Device.find(device.find("box_applicants_list"), "box_action_btn"));
    }
}
