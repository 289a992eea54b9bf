package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The endpoints of purchasing and goods management (issue 8): purchase/*, repo/dormitem/*.
 * Tables: purchase_suppliers, purchase_repos (the suppliers' goods, "on_sale"), purchase_packages (采购宝),
 * purchase_collects, purchase_coupons, purchase_addresses, purchase_orders (order_status 1 待付款, 2 待接单,
 * 3 待发货, 4 待收货, 5 已完成, 99 已取消); goods management works on the shop's dorm_categories / dorm_items.
 */
public final class PurchaseRoutes {
    /** The purchasing service line shown with suppliers and orders. */
    static final String PHONE_59 = "4000590059";

    private PurchaseRoutes() {
    }

    static void register(StubServer s) {
        s.route("purchase/order/count", c -> {
            int[] n = new int[6];
            for (JsonObject o : rows(s, "purchase_orders", "uid", c.user().get("uid").getAsString())) {
                int st = o.get("order_status").getAsInt();
                if (st >= 1 && st <= 5) n[st]++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("to_pay", n[1]);
            data.addProperty("to_handle", n[2]);
            data.addProperty("to_delivery", n[3]);
            data.addProperty("to_finsh", n[4]);
            return data;
        });
    }

    private static List<JsonObject> rows(StubServer s, String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (field == null || (o.has(field) && o.get(field).getAsString().equals(value))) out.add(o);
        }
        return out;
    }

}
