package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbetia.dorm.module.dorm.ui.activity.DormActivity;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.DormRoutes;

/** The dorm night shop (夜猫店): orders to do, history, cashier, my shop page (on a tall screen: lists show all their rows). */
@Config(qualifiers = "h1600dp")
public class DormTest extends AppTestBase {

    /** From a stored login through home into the night shop, on its first tab (订单处理). */
    private void openDorm() {
        storeLogin(10001);
        device.launch();
        device.waitFor(4);
        assertTrue(device.describeTop(), device.top() instanceof HomeActivity);
        device.tap("夜猫店");
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof DormActivity);
    }

    static JsonObject order(String id) {
        for (JsonElement e : DormRoutes.records(server, "dorm_orders")) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void ordersToDoListAndAreHandled() {
        openDorm();
        device.find("蓝田2舍 105");
        device.find("蓝田3舍 210");
        assertEquals(0, order("70001").get("status").getAsInt());
    }
}
