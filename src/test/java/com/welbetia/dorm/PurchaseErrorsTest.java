package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseEditAddressActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchasePayActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.StubServer;

import org.junit.Test;

/** Purchasing's error paths. */
public class PurchaseErrorsTest extends PurchaseSteps {

    @Test
    public void balanceTooShortShowsTheServersMessage() throws Exception {
        openDorm("我要采购");
        device.tap("采购订单");
        device.tap("待付款");
        device.waitFor(1);
        device.tap("¥300.00");   // 300 of 368.20: enough when the order shows
        device.waitFor(1);
        pause();
        device.tap("去支付");
        assertTrue(device.describeTop(), device.top() instanceof PurchasePayActivity);
        // meanwhile the merchant pays his order of 165 from another phone
        HttpURLConnection other = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.DEFAULT_PORT
                + "/purchase/order/pay?order_id=80302&token=" + server.newToken(10001)).openConnection();
        other.setRequestMethod("POST");
        // The payment goes straight to the server with a fresh token for the same merchant. A 200
        // shows it is done before the app pays: 368.20 − 165 = 203.20, short of 300.
        assertEquals(200, other.getResponseCode());
        device.tap("rabtn1");
        device.tap("确认支付");
        device.waitFor(1);
        assertEquals("余额不足", toast());
        // The refused payment leaves order 80301 at status 1.
        assertEquals(1, held("purchase_orders", "order_id", "80301").get("order_status").getAsInt());
        // Only the other payment left the balance: 368.20 − 165 = 203.20.
        assertEquals(203.2, server.user(10001).get("dorm_assets").getAsDouble(), 0.001);
    }

    @Test
    public void anAddressWhosePhoneIsNot11DigitsIsNotSaved() {
        openDorm("我要采购");
        device.tap("59大仓");
        tapIn(row("乐事薯片"), "ibtn_jia");
        tapIn(row("乐事薯片"), "ibtn_jia");
        device.tap("tv_checkout");
        pause();
        device.tap("去结算");
        device.waitFor(1);
        pause();
        device.tap("ll_address");
        device.type("name_edit", "李四");
        // Seven digits, not 11, so the app refuses the address.
        device.type("phone_edit", "1380000");
        device.type("address_edit", "蓝田2舍 101");
        device.tap("保存");
        device.waitFor(1);
        assertEquals("请输入正确的手机号格式", toast());
        assertTrue(device.describeTop(), device.top() instanceof PurchaseEditAddressActivity);
        // No address row reaches the server for this merchant.
        assertNull(held("purchase_addresses", "uid", "10001"));
    }
}
