package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.welbetia.dorm.module.dorm.ui.activity.DormActivity;
import com.welbetia.dorm.module.home.ui.activity.HomeActivity;

import org.junit.Test;

/** Purchasing from suppliers (issue 8), from home → 夜猫店. */
public class PurchaseTest extends AppTestBase {

    private void openDorm(String tab) {
        storeLogin(10001);
        device.launch();
        device.waitFor(4);
        assertTrue(device.describeTop(), device.top() instanceof HomeActivity);
        device.tap("夜猫店");
        assertTrue(device.describeTop(), device.top() instanceof DormActivity);
        device.tap(tab);
        device.waitFor(1);
    }

    private String text(View in, String target) {
        return ((TextView) Device.find(in, target)).getText().toString();
    }

    /** The seeded purchase orders, counted by status on 我的店铺. */
    @Test
    public void shopPageCountsPurchaseOrders() {
        openDorm("我的店铺");
        // seed: two 待付款, one each 待接单 / 待发货 / 待收货
        assertNotNull(Device.find(device.find("sb_pre_pay"), "2"));
        for (String id : new String[]{"sb_pre_receiver_order", "sb_pre_send", "sb_pre_receiver_good"}) {
            assertNotNull(id, Device.find(device.find(id), "1"));
        }
    }
}
