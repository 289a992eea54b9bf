package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbetia.dorm.module.dorm.ui.activity.DormActivity;
import com.welbetia.dorm.module.mine.ui.activity.CouponActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseCartActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseMakeSureActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseOrderDetailActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseOrderListActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchasePayActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchasePayBackActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseSuppliserDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.PurchaseRoutes;

/** Purchasing from suppliers, from home → 夜猫店 → 我要采购 / 我的店铺, and 我的 → 优惠券. */
public class PurchaseTest extends PurchaseSteps {

    private int count(int status) {
        int n = 0;
        for (JsonElement e : server.records("purchase_orders")) {
            if (e.getAsJsonObject().get("order_status").getAsInt() == status) n++;
        }
        return n;
    }

    /** The purchase orders, counted by status on 我的店铺. */
    @Test
    public void shopPageCountsPurchaseOrders() {
        openDorm("我的店铺");
        String[] ids = {"sb_pre_pay", "sb_pre_receiver_order", "sb_pre_send", "sb_pre_receiver_good"};
        for (int st = 1; st <= 4; st++) {   // a count of 0 shows no number
            // Status 1 to 4 maps to ids[0] to ids[3]. A positive count must show its number in
            // that badge, and a count of 0 must show none.
            assertEquals(ids[st - 1], count(st) > 0, Device.find(device.find(ids[st - 1]), String.valueOf(count(st))) != null);
        }
        // Without one positive count the loop could pass with every badge empty.
        assertTrue(count(1) > 0);
    }

    @Test
    public void suppliersWithTheirMinimumOpenTheirShop() {
        openDorm("我要采购");
        device.find("100元起送");
        device.find("紫金港经销商");
        device.find("50元起送");
        device.tap("59大仓");
        assertTrue(device.describeTop(), device.top() instanceof PurchaseSuppliserDetailActivity);
        assertEquals("59大仓", text("tv_supplier_name"));
        device.find("乐事薯片");
        // The stock shown is the merchant's own, next to each good of the supplier.
        assertEquals("我的库存 20箱", ((android.widget.TextView) Device.find(row("乐事薯片"), "purchase_good_user_stock")).getText().toString());
    }

    /** wangmazi's night shop has none of the goods: his stock of them is 0, not zhangsan's. */
    @Test
    public void aSuppliersGoodsShowTheMerchantsOwnStock() {
        openHome(10091);
        device.tap("夜猫店");
        device.tap("我要采购");
        device.waitFor(1);
        device.tap("59大仓");
        assertEquals("我的库存 0箱", ((android.widget.TextView) Device.find(row("乐事薯片"), "purchase_good_user_stock")).getText().toString());
    }

    @Test
    public void goodsFavouriteBundleAndCart() {
        openDorm("我要采购");
        device.tap("59大仓");
        device.tap("titleView");   // the shop-info popup
        // The info popup is taken as the latest popup the application showed.
        PopupWindow info = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(info.isShowing());
        assertNotNull(Device.find(info.getContentView(), "商品种类：5种"));
        assertNotNull(Device.find(info.getContentView(), "起送价：¥100.00"));
        Device.find(info.getContentView(), "rl_dismiss").performClick();
        assertFalse(info.isShowing());
        View chips = row("乐事薯片");
        tapIn(chips, "ibtn_jia");
        tapIn(chips, "ibtn_jia");
        // Two 乐事薯片 at 60 each make 120.
        assertEquals("¥120.00", text("tv_amount"));
        // the goods detail: its images, favourite on and off, kept by the server
        tapIn(row("乐事薯片"), "purchase_good_img");
        device.waitFor(1);
        device.tap("收藏");
        device.waitFor(1);
        device.find("已收藏");
        assertNotNull(held("purchase_collects", "rid", "9001"));
        device.tap("已收藏");
        device.waitFor(1);
        device.find("收藏");
        assertNull(held("purchase_collects", "rid", "9001"));
        device.tap("close");
        // 采购宝: the bundle (2 可口可乐, 1 乐事薯片) into the cart
        device.tap("caigoubao_img");
        device.find("可口可乐");
        device.tap("一键加入购物车");
        // The bundle adds 132 (one 乐事薯片 at 60, two 可口可乐 at 36): 120 + 132 = 252.
        assertEquals("¥252.00", text("tv_amount"));
        device.tap("tv_checkout");
        assertTrue(device.describeTop(), device.top() instanceof PurchaseCartActivity);
        assertEquals("5", text("tv_num"));
        tapIn(row("可口可乐"), "ibtn_jian");
        assertEquals("4", text("tv_num"));
        // One 可口可乐 less: 252 − 36 = 216.
        assertEquals("¥216.00", text("tv_amount"));
        device.tap("清空");
        device.find("您确定清空购物车所有商品吗？");
        device.tap("确定");
        assertEquals("¥0.00", text("tv_amount"));
        device.back();
        // leaving the shop with goods in the cart asks first, and empties it
        tapIn(row("乐事薯片"), "ibtn_jia");
        device.back();
        device.find("返回会清空购物车哦~");
        device.tap("确定");
        assertTrue(device.describeTop(), device.top() instanceof DormActivity);
        device.tap("59大仓");
        device.waitFor(1);
        // Leaving with goods emptied the cart, so the shop opens at 0.
        assertEquals("¥0.00", text("tv_amount"));
    }

    @Test
    public void confirmCreatesTheOrderAtServerPricesWithoutExpiredGoods() {
        openDorm("我要采购");
        device.tap("59大仓");
        tapIn(row("乐事薯片"), "ibtn_jia");
        tapIn(row("乐事薯片"), "ibtn_jia");
        tapIn(row("奥利奥饼干"), "ibtn_jia");
        device.tap("tv_checkout");
        pause();
        device.tap("去结算");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof PurchaseMakeSureActivity);
        assertNull(Device.find(device.top().getWindow().getDecorView(), "ibtn_jia"));   // the goods to confirm can't be changed here
        device.find("请添加收货地址");
        pause();
        device.tap("ll_address");
        device.type("name_edit", "李四");
        device.type("phone_edit", "13800000002");
        device.type("address_edit", "蓝田2舍 101");
        device.tap("保存");
        device.waitFor(1);
        device.find("李四");
        // The address is saved on the server under the merchant's uid, not only on the screen.
        assertEquals("13800000002", held("purchase_addresses", "uid", "10001").get("phone").getAsString());
        pause();
        device.tap("订单备注");
        device.type("remark_edit", "下午送到");
        device.tap("保存");
        device.find("下午送到");
        pause();
        device.tap("采购券");
        device.waitFor(1);
        assertNull(Device.find(device.find("lv_coupon"), "满300减30"));   // 192 doesn't reach its minimum
        device.tap("满100减10");
        device.find("-¥10.00");
        // 192 − 10 = 182. The 满100减10 coupon applies to the whole list.
        device.find("¥182.00");
        // meanwhile the supplier stops selling 奥利奥饼干
        PurchaseRoutes.stopSelling(server, 9002);
        pause();
        device.tap("提交订单");
        device.waitFor(1);
        assertEquals("您的清单中有商品失效了，请重新确认", toast());
        // With 奥利奥饼干 gone the list is 120, and the coupon still applies: 120 − 10 = 110.
        device.find("¥110.00");
        pause();
        device.tap("提交订单");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof PurchasePayActivity);
        device.find("¥110.00");
        JsonArray orders = server.records("purchase_orders");
        // The newest order is the last row of the table.
        JsonObject o = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(1, o.get("order_status").getAsInt());
        // order_amount is before the coupon (120) and pay_amount after it (110). Only 乐事薯片 is left
        // in repos.
        assertEquals(120.0, o.get("order_amount").getAsDouble(), 0.001);
        assertEquals(110.0, o.get("pay_amount").getAsDouble(), 0.001);
        assertEquals("下午送到", o.get("remark").getAsString());
        assertEquals(1, o.getAsJsonArray("repos").size());
        assertTrue(held("purchase_coupons", "coupon_code", "CG80201").get("used").getAsBoolean());
        // giving up paying leaves the order 待付款
        device.back();
        device.tap("去意已决");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof PurchaseOrderDetailActivity);
        device.find("去支付");
        // Giving up paying keeps the order at 1.
        assertEquals(1, held("purchase_orders", "order_id", o.get("order_id").getAsString()).get("order_status").getAsInt());
        device.tap("取消订单");
        device.tap("确定");
        device.waitFor(1);
        // 99 is the cancelled status, and cancelling hands the coupon back.
        assertEquals(99, held("purchase_orders", "order_id", o.get("order_id").getAsString()).get("order_status").getAsInt());
        assertFalse(held("purchase_coupons", "coupon_code", "CG80201").get("used").getAsBoolean());   // handed back
    }

    private void openOrders(String tab) {
        openDorm("我要采购");
        device.tap("采购订单");
        assertTrue(device.describeTop(), device.top() instanceof PurchaseOrderListActivity);
        device.tap(tab);
        device.waitFor(1);
    }

    @Test
    public void payByAlipayWhichStaysUnpaidThenByBalance() {
        // The balance is read before anything is paid, so the check below is a difference.
        double before = server.user(10001).get("dorm_assets").getAsDouble();
        openOrders("待付款");
        device.tap("¥165.00");
        device.waitFor(1);
        pause();
        device.tap("去支付");
        device.tap("rabtn2");   // Alipay, whose stand-in answers unpaid
        device.tap("确认支付");
        device.waitFor(1);
        device.find("支付失败");
        // The Alipay attempt leaves order 80302 unpaid.
        assertEquals(1, held("purchase_orders", "order_id", "80302").get("order_status").getAsInt());
        device.tap("重新支付");
        assertTrue(device.describeTop(), device.top() instanceof PurchasePayActivity);
        device.tap("rabtn1");
        device.tap("确认支付");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof PurchasePayBackActivity);
        device.find("支付成功");
        assertEquals(2, held("purchase_orders", "order_id", "80302").get("order_status").getAsInt());
        JsonObject u = server.user(10001);
        // Only the balance payment of 165 was taken, none for the failed Alipay attempt.
        assertEquals(before - 165, u.get("dorm_assets").getAsDouble(), 0.001);
        JsonArray records = u.getAsJsonArray("dorm_records");
        assertEquals("采购", records.get(records.size() - 1).getAsJsonObject().get("type_str").getAsString());
        device.tap("完成");
        assertTrue(device.describeTop(), device.top() instanceof PurchaseOrderDetailActivity);
    }

    @Test
    public void ordersByStatusReceiveAndCancel() {
        openOrders("待收货");
        device.tap("¥132.00");
        device.waitFor(1);
        device.find("奥利奥饼干");
        device.find("发货时间：2026-12-08 10:00:00");
        device.tap("确认收货");
        device.find("确认收货后系统会将您采购的商品同步上架哦~");
        device.tap("好");
        device.waitFor(1);
        assertEquals("确认收货成功", toast());
        assertEquals(5, held("purchase_orders", "order_id", "80305").get("order_status").getAsInt());
        // the goods received are on the shop's shelf: 1 case of 12 奥利奥饼干, 24 农夫山泉 (was off, none left)
        assertEquals(24, held("dorm_items", "id", "9002").get("stock").getAsInt());
        assertEquals(24, held("dorm_items", "id", "9004").get("stock").getAsInt());
        assertEquals(1, held("dorm_items", "id", "9004").get("status").getAsInt());
        device.back();
        device.tap("待付款");
        device.waitFor(1);
        device.tap("¥300.00");
        device.waitFor(1);
        device.tap("取消订单");
        device.find("确定取消该订单吗？");
        device.tap("确定");
        device.waitFor(1);
        assertEquals(99, held("purchase_orders", "order_id", "80301").get("order_status").getAsInt());
        device.back();
        device.tap("已完成");
        device.waitFor(1);
        device.find("¥132.00");
    }

    /** A paid order not yet accepted (待接单) is cancelled and its payment goes back to the balance. */
    @Test
    public void cancellingAPaidOrderGivesThePaymentBack() {
        openOrders("待接单");
        device.tap("¥144.00");
        device.waitFor(1);
        device.tap("取消订单");
        device.tap("确定");
        device.waitFor(1);
        assertEquals("订单已取消", toast());
        assertEquals(99, held("purchase_orders", "order_id", "80303").get("order_status").getAsInt());
        assertNull(Device.find(device.top().getWindow().getDecorView(), "取消订单"));
        JsonObject u = server.user(10001);
        // The seeded 368.2 plus the 144 refunded.
        assertEquals(368.2 + 144, u.get("dorm_assets").getAsDouble(), 0.001);
        JsonArray records = u.getAsJsonArray("dorm_records");
        assertEquals("采购退款", records.get(records.size() - 1).getAsJsonObject().get("type_str").getAsString());
    }

    @Test
    public void myCouponsAreTheUnusedOnes() {
        openHome(10001);
        device.tap("tv_user_name");
        device.tap("rl_purchase_coupon");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof CouponActivity);
        device.find("满300减30");
        assertNull(Device.find(device.find("lv_coupon"), "满50减5"));   // used on an order
        assertFalse(held("purchase_coupons", "coupon_code", "CG80202").get("used").getAsBoolean());
    }
}
