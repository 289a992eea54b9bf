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
 * The endpoints of purchasing and goods management: purchase/*, repo/dormitem/*.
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
        // ---- suppliers and their goods
        s.route("purchase/suppliers/get", c -> {
            c.user();
            JsonArray list = new JsonArray();
            for (JsonObject sup : rows(s, "purchase_suppliers", null, null)) {
                JsonObject v = sup.deepCopy();
                v.addProperty("repo_types", rows(s, "purchase_repos", "supplier_id", v.get("supplier_id").getAsString())
                        .stream().filter(r -> r.get("on_sale").getAsBoolean()).count());
                list.add(v);
            }
            JsonObject data = new JsonObject();
            data.addProperty("phone_59", PHONE_59);
            data.add("suppliers", list);
            return data;
        });
        s.route("purchase/supplier/repos/get", c -> {
            String dormId = dormId(c.user());
            JsonArray menus = new JsonArray();
            int n = 0;
            for (JsonObject r : rows(s, "purchase_repos", "supplier_id", c.get("supplier_id"))) {
                if (!r.get("on_sale").getAsBoolean()) continue;
                JsonObject menu = null;
                for (JsonElement m : menus) {
                    if (m.getAsJsonObject().get("menu_name").equals(r.get("menu_name"))) menu = m.getAsJsonObject();
                }
                if (menu == null) {
                    menu = new JsonObject();
                    menu.add("menu_name", r.get("menu_name"));
                    menu.add("repos", new JsonArray());
                    menus.add(menu);
                }
                menu.getAsJsonArray("repos").add(shop(s, dormId, r, 0));
                n++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("repos_num", n);
            data.add("repo_menus", menus);
            return data;
        });
        s.route("purchase/supplier/packagerepos/get", c -> {
            String dormId = dormId(c.user());
            JsonArray repos = new JsonArray();
            for (JsonObject p : rows(s, "purchase_packages", "supplier_id", c.get("supplier_id"))) {
                for (JsonElement e : p.getAsJsonArray("repos")) {
                    JsonObject r = repo(s, e.getAsJsonObject().get("rid").getAsInt());
                    if (r != null && r.get("on_sale").getAsBoolean()) repos.add(shop(s, dormId, r, e.getAsJsonObject().get("repo_num").getAsInt()));
                }
            }
            JsonObject data = new JsonObject();
            data.add("repos", repos);
            return data;
        });
        s.route("purchase/supplier/repo/detail", c -> {
            long uid = c.user().get("uid").getAsLong();
            JsonObject r = repo(s, Integer.parseInt(c.get("rid")));
            if (r == null) throw new StubServer.Fail(StubServer.FAILED, "商品不存在");
            JsonArray images = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("images")) {
                JsonObject img = new JsonObject();
                img.add("image", e);
                images.add(img);
            }
            JsonObject data = new JsonObject();
            data.add("repo_images", images);
            data.addProperty("is_collect", collect(s, uid, r.get("rid").getAsInt()) != null);
            return data;
        });
        s.route("purchase/supplier/repo/collect", c -> {
            long uid = c.user().get("uid").getAsLong();
            int rid = Integer.parseInt(c.get("rid"));
            if (repo(s, rid) == null) throw new StubServer.Fail(StubServer.FAILED, "商品不存在");
            JsonObject had = collect(s, uid, rid);
            if ("0".equals(c.get("type")) && had == null) {
                JsonObject o = new JsonObject();
                o.addProperty("uid", uid);
                o.addProperty("rid", rid);
                s.table("purchase_collects").add(o);
            } else if (!"0".equals(c.get("type")) && had != null) {
                s.table("purchase_collects").remove(had);
            }
            return Routes.status(1);
        });
        // ---- address, coupons
        s.route("purchase/delivery/address/get", c -> address(s, c.user()));
        s.route("purchase/delivery/address/save", c -> {
            JsonObject u = c.user(), a = address(s, u);
            String phone = c.get("phone");
            if (!phone.matches("\\d{11}")) throw new StubServer.Fail(StubServer.FAILED, "请输入11位手机号");
            a.addProperty("name", c.get("name"));
            a.addProperty("phone", phone);
            a.addProperty("address", c.get("address"));
            if (!a.has("uid")) {
                a.add("uid", u.get("uid"));
                s.table("purchase_addresses").add(a);
            }
            return StubServer.view(a, "uid");
        });
        s.route("purchase/coupons/get", c -> {
            JsonObject u = c.user();
            double amount = amount(s, c.get("supplier_id"), c.get("repos"), null);
            return coupons(s, u, amount);
        });
        s.route("purchase/dorm/coupons/get", c -> coupons(s, c.user(), -1));
        // ---- orders
        s.route("purchase/order/create", c -> {
            JsonObject u = c.user();
            String supplierId = c.get("supplier_id");
            JsonObject sup = one(s, "purchase_suppliers", "supplier_id", supplierId);
            if (sup == null) throw new StubServer.Fail(StubServer.FAILED, "供应商不存在");
            if (address(s, u).get("address").getAsString().isEmpty()) throw new StubServer.Fail(StubServer.FAILED, "请填写收货地址");
            JsonArray expired = new JsonArray(), repos = new JsonArray();
            double amount = amount(s, supplierId, c.get("repos"), repos);
            for (JsonElement e : JsonParser.parseString(c.get("repos")).getAsJsonArray()) {
                int rid = e.getAsJsonObject().get("rid").getAsInt();
                JsonObject r = repo(s, rid);
                if (r == null || !r.get("on_sale").getAsBoolean() || !r.get("supplier_id").getAsString().equals(supplierId)) expired.add(rid);
            }
            JsonObject lead = new JsonObject();
            if (expired.size() > 0) {
                lead.addProperty("is_success", false);
                lead.addProperty("uneffect_repos", expired.toString());
                return lead;
            }
            if (amount < sup.get("min_amount").getAsDouble()) throw new StubServer.Fail(StubServer.FAILED, "未达到起送金额");
            double discount = 0;
            String code = c.opt("coupon_code", "");
            if (!code.isEmpty()) {
                JsonObject coupon = null;
                for (JsonElement e : coupons(s, u, amount).getAsJsonArray("coupons")) {
                    if (e.getAsJsonObject().get("coupon_code").getAsString().equals(code)) coupon = one(s, "purchase_coupons", "coupon_code", code);
                }
                if (coupon == null) throw new StubServer.Fail(StubServer.FAILED, "该采购券不可用");
                coupon.addProperty("used", true);
                discount = coupon.get("coupon_discount").getAsDouble();
            }
            JsonObject o = new JsonObject();
            int id = 80300;
            for (JsonObject old : rows(s, "purchase_orders", null, null)) id = Math.max(id, old.get("order_id").getAsInt());
            o.addProperty("order_id", String.valueOf(id + 1));
            o.add("uid", u.get("uid"));
            o.addProperty("supplier_id", supplierId);
            o.addProperty("order_status", 1);
            o.addProperty("order_amount", round(amount));
            o.addProperty("discount_amount", round(discount));
            o.addProperty("pay_amount", round(Math.max(amount - discount, 0.01)));
            o.addProperty("coupon_code", code);
            o.addProperty("remark", c.opt("remark", ""));
            o.addProperty("create_time", now());
            o.addProperty("pay_time", "");
            o.addProperty("cancel_time", "");
            o.add("repos", repos);
            s.table("purchase_orders").add(o);
            double money = u.has("dorm_assets") ? u.get("dorm_assets").getAsDouble() : 0;
            lead.addProperty("is_success", true);
            lead.add("order_id", o.get("order_id"));
            lead.add("order_amount", o.get("order_amount"));
            lead.add("discount_amount", o.get("discount_amount"));
            lead.add("pay_amount", o.get("pay_amount"));
            lead.addProperty("my_money", money);
            lead.addProperty("have_enough_money", money >= o.get("pay_amount").getAsDouble());
            lead.addProperty("callback_url", "");
            lead.addProperty("uneffect_repos", "[]");
            return lead;
        });
        s.route("purchase/order/pay", c -> {
            JsonObject u = c.user(), o = order(s, u, c.get("order_id"));
            if (o.get("order_status").getAsInt() != 1) throw new StubServer.Fail(StubServer.FAILED, "订单不是待付款状态");
            Ledger.dorm(u, -o.get("pay_amount").getAsDouble(), "采购");
            o.addProperty("order_status", 2);
            o.addProperty("pay_time", now());
            return Routes.status(1);
        });
        s.route("purchase/order/payresult", c -> {
            JsonObject o = order(s, c.user(), c.get("order_id")), r = new JsonObject();
            int st = o.get("order_status").getAsInt();
            r.addProperty("is_success", st != 1 && st != 99);
            r.add("order_id", o.get("order_id"));
            r.add("order_amount", o.get("pay_amount"));
            r.add("create_time", o.get("create_time"));
            return r;
        });
        s.route("purchase/order/list", c -> {
            JsonObject u = c.user();
            int status = Integer.parseInt(c.opt("status", "0")), page = Integer.parseInt(c.opt("page", "1"));
            int size = Integer.parseInt(c.opt("page_size", "10"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : rows(s, "purchase_orders", "uid", u.get("uid").getAsString())) {
                if (status == 0 || o.get("order_status").getAsInt() == status) mine.add(o);
            }
            mine.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));
            JsonArray orders = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) orders.add(orderView(s, u, mine.get(i)));
            JsonObject data = new JsonObject();
            data.add("orders", orders);
            return data;
        });
        s.route("purchase/order/detail", c -> {
            JsonObject u = c.user();
            return orderView(s, u, order(s, u, c.get("order_id")));
        });
        s.route("purchase/order/cancel", c -> {
            JsonObject u = c.user(), o = order(s, u, c.get("order_id"));
            int st = o.get("order_status").getAsInt();
            if (st != 1 && st != 2) throw new StubServer.Fail(StubServer.FAILED, "只能取消待付款或待接单的订单");
            if (st == 2) Ledger.dorm(u, o.get("pay_amount").getAsDouble(), "采购退款");   // paid by balance: paid back
            o.addProperty("order_status", 99);
            o.addProperty("cancel_time", now());
            JsonObject coupon = one(s, "purchase_coupons", "coupon_code", o.get("coupon_code").getAsString());
            if (coupon != null) coupon.addProperty("used", false);
            return Routes.status(1);
        });
        s.route("purchase/order/receive", c -> {
            JsonObject o = order(s, c.user(), c.get("order_id"));
            if (o.get("order_status").getAsInt() != 4) throw new StubServer.Fail(StubServer.FAILED, "订单还未发货");
            o.addProperty("order_status", 5);
            String dormId = dormId(c.user());
            for (JsonElement e : o.getAsJsonArray("repos")) {   // the goods received go on the shop's shelf
                JsonObject line = e.getAsJsonObject(), it = item(s, dormId, line.get("rid").getAsString());
                int more = line.get("repo_final_num").getAsInt() * line.get("base_quantity").getAsInt();
                if (it == null) {   // a new good: at the supplier's suggested price, in the category of its name
                    JsonObject r = repo(s, line.get("rid").getAsInt());
                    double price = r == null ? 0 : r.get("suggest_price").getAsDouble();
                    List<JsonObject> cats = rows(s, "dorm_categories", "dorm_id", dormId);
                    it = new JsonObject();
                    it.add("id", line.get("rid"));
                    it.addProperty("dorm_id", Integer.parseInt(dormId));
                    it.add("category_id", cats.isEmpty() ? null : cats.get(0).get("id"));
                    for (JsonObject cat : cats) {
                        if (r != null && cat.get("name").equals(r.get("menu_name"))) it.add("category_id", cat.get("id"));
                    }
                    it.add("name", line.get("repo_name"));
                    it.add("image", line.get("repo_image"));
                    it.addProperty("price", price);
                    it.addProperty("box_price", price);
                    it.addProperty("stock", 0);
                    s.table("dorm_items").add(it);
                }
                it.addProperty("stock", it.get("stock").getAsInt() + more);
                it.addProperty("status", 1);
            }
            return Routes.status(1);
        });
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
        // ---- goods management: the shop's dorm_items (status 1 on shelf; the app's status 1 = off shelf)
        s.route("repo/dormitem/list", c -> {
            String dormId = dormId(c.user());
            JsonArray list = new JsonArray();
            for (JsonObject cat : rows(s, "dorm_categories", "dorm_id", dormId)) {
                JsonArray repos = new JsonArray();
                for (JsonObject it : rows(s, "dorm_items", "category_id", cat.get("id").getAsString())) {
                    if (!it.get("dorm_id").getAsString().equals(dormId)) continue;
                    JsonObject v = new JsonObject(), r = repo(s, it.get("id").getAsInt());
                    v.add("dorm_item_id", it.get("id"));
                    v.add("rid", it.get("id"));
                    v.add("name", it.get("name"));
                    v.add("image", it.get("image"));
                    v.addProperty("status", 1 - it.get("status").getAsInt());
                    v.add("stock", it.get("stock"));
                    v.addProperty("purchase_price", r == null ? 0 : round(r.get("repo_price").getAsDouble() / r.get("base_quantity").getAsInt()));
                    v.addProperty("suggest_price", r == null ? 0 : r.get("suggest_price").getAsDouble());
                    v.add("yemao_price", it.get("price"));
                    v.add("box_price", it.get("box_price"));
                    repos.add(v);
                }
                if (repos.size() == 0) continue;
                JsonObject m = new JsonObject();
                m.add("menu_name", cat.get("name"));
                m.add("repos", repos);
                list.add(m);
            }
            JsonObject data = new JsonObject();
            data.add("repo_list", list);
            return data;
        });
        s.route("repo/dormitem/setstatus", c -> {
            item(s, c, c.get("dorm_item_id")).addProperty("status", "0".equals(c.get("status")) ? 1 : 0);
            return Routes.status(1);
        });
        s.route("repo/dormitem/adjustprice", c -> {
            double price = Double.parseDouble(c.get("price"));
            if (price <= 0) throw new StubServer.Fail(StubServer.FAILED, "价格必须大于0");
            item(s, c, c.get("dorm_item_id")).addProperty("3".equals(c.get("type")) ? "box_price" : "price", round(price));
            return Routes.status(1);
        });
        s.route("repo/dormitem/adjuststock", c -> {
            JsonObject it = item(s, c, c.get("rid"));
            int stock = Integer.parseInt(c.get("stock"));
            if (stock < 0 || stock > it.get("stock").getAsInt()) throw new StubServer.Fail(StubServer.FAILED, "库存只能调低");
            it.addProperty("stock", stock);
            return Routes.status(1);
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

    private static JsonObject one(StubServer s, String table, String field, String value) {
        List<JsonObject> r = rows(s, table, field, value);
        return r.isEmpty() ? null : r.get(0);
    }

    private static JsonObject repo(StubServer s, int rid) {
        return one(s, "purchase_repos", "rid", String.valueOf(rid));
    }

    /** A supplier's good as the app's SupplierShop reads it; stock is the shop's own stock of it (dorm_items). */
    private static JsonObject shop(StubServer s, String dormId, JsonObject r, int num) {
        JsonObject v = StubServer.view(r, "supplier_id", "menu_name", "suggest_price", "images", "on_sale");
        JsonObject mine = item(s, dormId, r.get("rid").getAsString());
        v.addProperty("stock", mine == null ? 0 : mine.get("stock").getAsInt());
        v.addProperty("repo_num", num);
        return v;
    }

    private static JsonObject collect(StubServer s, long uid, int rid) {
        for (JsonObject o : rows(s, "purchase_collects", "uid", String.valueOf(uid))) {
            if (o.get("rid").getAsInt() == rid) return o;
        }
        return null;
    }

    /** The merchant's delivery address (stored), or a blank one in his school's area. */
    private static JsonObject address(StubServer s, JsonObject u) {
        JsonObject a = one(s, "purchase_addresses", "uid", u.get("uid").getAsString());
        if (a != null) return a;
        a = new JsonObject();
        a.addProperty("name", "");
        a.addProperty("phone", "");
        a.addProperty("area", (u.has("site_name") ? u.get("site_name").getAsString() + " " : "")
                + (u.has("dormentry_zone") ? u.get("dormentry_zone").getAsString() : ""));
        a.addProperty("address", "");
        return a;
    }

    /** The amount of the submitted goods ([{id, rid, num}]) at the server's prices; fills lines with the order rows. */
    private static double amount(StubServer s, String supplierId, String json, JsonArray lines) {
        double sum = 0;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject(), r = repo(s, item.get("rid").getAsInt());
            if (r == null || !r.get("supplier_id").getAsString().equals(supplierId)) continue;
            int num = item.get("num").getAsInt();
            sum += r.get("repo_price").getAsDouble() * num;
            if (lines != null) {
                JsonObject line = shop(s, "0", r, num);
                line.remove("stock");
                line.addProperty("repo_final_num", num);
                lines.add(line);
            }
        }
        return sum;
    }

    /** The merchant's unused coupons; with amount >= 0, only those not expired whose minimum it reaches. */
    private static JsonObject coupons(StubServer s, JsonObject u, double amount) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonArray list = new JsonArray();
        for (JsonObject o : rows(s, "purchase_coupons", "uid", u.get("uid").getAsString())) {
            boolean expired = o.get("expire_date").getAsString().compareTo(today) < 0;
            if (o.get("used").getAsBoolean() || (amount >= 0 && (expired || o.get("min_amount").getAsDouble() > amount))) continue;
            JsonObject v = StubServer.view(o, "uid", "used", "min_amount");
            v.addProperty("is_expire", expired);
            list.add(v);
        }
        JsonObject data = new JsonObject();
        data.add("coupons", list);
        return data;
    }

    private static JsonObject order(StubServer s, JsonObject u, String orderId) {
        JsonObject o = one(s, "purchase_orders", "order_id", orderId);
        if (o == null || !o.get("uid").equals(u.get("uid"))) throw new StubServer.Fail(StubServer.FAILED, "订单不存在");
        return o;
    }

    /** An order as OrderItem / OrderDetail read it. */
    private static JsonObject orderView(StubServer s, JsonObject u, JsonObject o) {
        JsonObject v = StubServer.view(o, "uid", "coupon_code"), sup = one(s, "purchase_suppliers", "supplier_id", o.get("supplier_id").getAsString());
        int quantity = 0;
        for (JsonElement e : o.getAsJsonArray("repos")) quantity += e.getAsJsonObject().get("repo_num").getAsInt();
        v.add("supplier_name", sup.get("name"));
        v.add("phone_supplier", sup.get("contact_phone"));
        v.addProperty("phone_59", PHONE_59);
        v.addProperty("total_repo_quantity", quantity);
        v.addProperty("total_repo_type", o.getAsJsonArray("repos").size());
        v.addProperty("my_money", u.has("dorm_assets") ? u.get("dorm_assets").getAsDouble() : 0);
        v.addProperty("back_amount", 0);
        v.addProperty("callback_url", "");
        return v;
    }

    /** The merchant's dorm shop (0: none). */
    private static String dormId(JsonObject u) {
        JsonElement ids = u.get("role_ids");
        return ids == null || !ids.isJsonObject() || !ids.getAsJsonObject().has("dorm_id") ? "0"
                : ids.getAsJsonObject().get("dorm_id").getAsString();
    }

    /** One of a shop's goods (null: none). */
    private static JsonObject item(StubServer s, String dormId, String id) {
        for (JsonObject it : rows(s, "dorm_items", "id", id)) {
            if (it.get("dorm_id").getAsString().equals(dormId)) return it;
        }
        return null;
    }

    /** One of the logged-in merchant's shop goods. */
    private static JsonObject item(StubServer s, StubServer.Call c, String id) {
        JsonObject it = item(s, dormId(c.user()), id);
        if (it == null) throw new StubServer.Fail(StubServer.FAILED, "商品不存在");
        return it;
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The supplier's side, which no screen of the app does: it stops selling a good (its later orders see it expired). */
    public static void stopSelling(StubServer s, int rid) {
        synchronized (s) {
            repo(s, rid).addProperty("on_sale", false);
        }
    }
}
