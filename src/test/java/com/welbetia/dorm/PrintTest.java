package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.welbetia.dorm.module.home.ui.activity.HomeActivity;
import com.welbetia.dorm.module.print.ui.activity.PrintActivity;
import com.welbetia.dorm.module.print.ui.activity.PrintCancelOrderActivity;
import com.welbetia.dorm.module.print.ui.activity.PrintOrderDetailActivity;
import com.welbetia.dorm.ui.widget.DesignToolbar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.PrintRoutes;

/** The print shop (云印店) of merchant 10001, business 502: its orders and its shop page. */
public class PrintTest extends AppTestBase {

    private void openPrintShop() {
        storeLogin(10001);
        device.launch();
        device.waitFor(4);
        assertTrue(device.describeTop(), device.top() instanceof HomeActivity);
        device.tap("云印店");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof PrintActivity);
    }

    private int status(String orderId) {
        return PrintRoutes.printOrder(server, orderId).get("status").getAsInt();
    }

    private String title() {
        return ((DesignToolbar) device.find("toolbar")).getTitle().toString();
    }

    @Test
    public void printedOrderConfirmedAndWaitingOrderCancelledMoveBetweenTabs() {
        openPrintShop();
        device.tap("已打印(2)");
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
        assertEquals(2, status("100004"));
        device.back();
        device.waitFor(1);
        device.find("已打印(1)");

        device.tap("待打印(2)");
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
        assertEquals("文件无法打印", PrintRoutes.printOrder(server, "100001").get("cancel_reason").getAsString());
        device.back();
        device.waitFor(1);
        device.find("待打印(1)");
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
        PrintRoutes.studentConfirms(server, "100005");   // meanwhile he paid, it was printed and he has taken it
        device.tap("用户要求取消");
        device.tap("确认取消");
        device.waitFor(1);
        assertEquals("订单已完成，不能取消", ShadowToast.getTextOfLatestToast());
        assertTrue(device.describeTop(), device.top() instanceof PrintCancelOrderActivity);
        assertEquals(2, status("100005"));
    }
}
