package com.welbetia.dorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.welbetia.dorm.module.purchasing.ui.activity.ManageShopDetailActivity;
import com.welbetia.dorm.module.purchasing.ui.activity.PurchaseEditStockActivity;

import org.junit.Test;

/** Goods management: home → 夜猫店 → 商品管理, on the shop's dorm_items. */
public class GoodsTest extends PurchaseSteps {

    private void openGoods(String name) {
        openDorm("商品管理");
        // The category name shows once the goods list has loaded, before a good is tapped.
        device.find("零食");
        device.tap(name);
        device.waitFor(1);
        assertTrue(device.describeTop(), device.top() instanceof ManageShopDetailActivity);
    }

    @Test
    public void shelfPricesAndStockShowBackInTheList() {
        openGoods("乐事薯片");
        device.tap("switch_view");   // off the shelf
        device.waitFor(1);
        // Switching the good off the shelf stores status 0 on the server at once.
        assertEquals(0, held("dorm_items", "id", "9001").get("status").getAsInt());
        device.tap("rl_cat_price");
        device.type("editprice", "7.5");
        device.tap("保存");
        device.waitFor(1);
        // Only checks that the price text contains 7.50; the text may hold more than the number.
        assertTrue(text("tv_yemao_price"), text("tv_yemao_price").contains("7.50"));
        device.tap("rl_box_price");
        device.type("editprice", "8");
        device.tap("保存");
        device.waitFor(1);
        assertTrue(text("tv_box_price"), text("tv_box_price").contains("8.00"));
        device.tap("rl_stock");
        device.type("cet_stock", "15");
        device.tap("保存");
        device.waitFor(1);
        assertEquals("15", text("tv_stock"));
        // All three edits reached the server record, not just the screen.
        assertEquals(7.5, held("dorm_items", "id", "9001").get("price").getAsDouble(), 0.001);
        assertEquals(8.0, held("dorm_items", "id", "9001").get("box_price").getAsDouble(), 0.001);
        assertEquals(15, held("dorm_items", "id", "9001").get("stock").getAsInt());
        device.back();
        device.waitFor(1);
        device.tap("乐事薯片");   // the list reloaded: the detail opens with the new values
        device.waitFor(1);
        assertEquals("15", text("tv_stock"));
        assertTrue(text("tv_yemao_price").contains("7.50"));
    }

    @Test
    public void aStockAloneShowsBackInTheList() {
        openGoods("乐事薯片");
        device.tap("rl_stock");
        device.type("cet_stock", "15");
        device.tap("保存");
        device.waitFor(1);
        device.back();
        device.waitFor(1);
        // The list row shows the new stock as "库存 15" without reopening the good.
        assertEquals("库存 15", ((TextView) Device.find(row("乐事薯片"), "tv_stock")).getText().toString());
    }

    @Test
    public void aPriceThatIsNoNumberIsRefusedAndNotSent() {
        openGoods("乐事薯片");
        device.tap("rl_cat_price");
        device.type("editprice", ".");
        device.tap("保存");
        assertEquals("请输入正确的价格", toast());
        // An input that is no number sends nothing: the price stays 6.5.
        assertEquals(6.5, held("dorm_items", "id", "9001").get("price").getAsDouble(), 0.001);
    }

    @Test
    public void aHigherStockIsRefusedAndNotSent() {
        openGoods("奥利奥饼干");
        device.tap("rl_stock");
        assertTrue(device.describeTop(), device.top() instanceof PurchaseEditStockActivity);
        device.type("cet_stock", "30");
        device.tap("保存");
        // 30 is above the current 12, so it is refused. The field is reset to 12 and the server
        // keeps 12.
        assertEquals(device.top().getString(R.string.purchase_edit_stock_tips), toast());
        assertEquals("12", text("cet_stock"));
        assertEquals(12, held("dorm_items", "id", "9002").get("stock").getAsInt());
    }
}
