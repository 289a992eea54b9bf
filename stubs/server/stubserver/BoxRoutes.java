package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The endpoints of the snack box: box/*, shopapply/*, boxdelivery/*, boxpay/*, dorm/boxshop/stastics.
 * Tables: box_applies (applications, status 0 waiting / 1 opened / 2 refused), boxes (box_status 0 to restock,
 * 1 in use, 3 due for settlement, 4 counting, 5 bill sent; repos = what the box holds, delivered = the last
 * restock; closed once not renewed), box_orders (paid orders of a box's batch, the paid bills among them) and
 * box_bills (what was eaten and not yet paid, at the goods' box prices). Goods are the shop's dorm_items.
 */
final class BoxRoutes {
    private BoxRoutes() {
    }

    static void register(StubServer s) {
        s.route("shopapply/shopList", c -> {
            JsonObject u = c.user(), data = new JsonObject();
            data.addProperty("is_box_open", business(u, 3) > 0 ? 1 : 0);
            data.addProperty("is_print_open", business(u, 2) > 0 ? 1 : 0);
            data.addProperty("is_yemao_open", business(u, 0) > 0 ? 1 : 0);
            return data;
        });
        s.route("box/list", c -> {
            int biz = business(c.user(), 3);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("box_applies")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("business_id").getAsInt() != biz || a.get("status").getAsInt() != 0) continue;
                JsonObject v = StubServer.view(a, "business_id", "status");
                v.addProperty("box_id", 0);
                v.addProperty("box_status", 99);
                list.add(v);
            }
            JsonArray boxes = s.table("boxes");
            for (int i = boxes.size() - 1; i >= 0; i--) {   // the newest box first
                JsonObject b = boxes.get(i).getAsJsonObject();
                if (b.get("business_id").getAsInt() == biz && !closed(b)) list.add(boxView(b));
            }
            JsonObject data = new JsonObject();
            data.add("boxs", list);
            return data;
        });
        s.route("box/approve", c -> {
            int biz = business(c.user(), 3), status = Integer.parseInt(c.get("status"));
            JsonObject a = find(s.table("box_applies"), "apply_id", c.get("apply_id"));
            if (a == null || a.get("business_id").getAsInt() != biz) throw new StubServer.Fail(StubServer.FAILED, "申请不存在");
            if (a.get("status").getAsInt() != 0) throw new StubServer.Fail(StubServer.FAILED, "该申请已审批");
            a.addProperty("status", status == 1 ? 1 : 2);
            JsonObject data = new JsonObject();
            if (status == 1) {
                JsonObject b = StubServer.view(a, "apply_id", "status");
                b.addProperty("box_id", 90001 + s.table("boxes").size());
                b.addProperty("user_name", a.get("box_name").getAsString());
                b.addProperty("box_remark", "");
                b.addProperty("box_cycle", 7);
                b.addProperty("box_status", 0);
                b.addProperty("batch_no", 1);
                b.add("delivered", new JsonArray());
                b.add("repos", new JsonArray());
                s.table("boxes").add(b);
                a.add("box_id", b.get("box_id"));
                data.add("box_id", b.get("box_id"));
                data.add("box_status", b.get("box_status"));
            }
            return data;
        });
        s.route("box/info", c -> StubServer.view(box(s, c), "business_id", "batch_no", "closed", "delivered", "repos",
                "status_before_count"));
        s.route("box/update", c -> {
            JsonObject b = box(s, c);
            if (c.p.containsKey("cycle")) b.addProperty("box_cycle", Integer.parseInt(c.get("cycle")));
            if (c.p.containsKey("name")) b.addProperty("box_remark", c.get("name"));
            return new JsonObject();
        });
        s.route("box/userecord", c -> {
            JsonObject b = box(s, c);
            int page = Integer.parseInt(c.opt("page", "1")), size = Integer.parseInt(c.opt("page_size", "10"));
            JsonArray all = new JsonArray(), records = new JsonArray();
            JsonArray orders = s.table("box_orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i).getAsJsonObject();
                if (!o.get("box_id").equals(b.get("box_id"))) continue;
                for (JsonElement r : o.getAsJsonArray("repos")) {
                    JsonObject rec = StubServer.view(r.getAsJsonObject(), "rid", "price");
                    rec.add("order_id", o.get("order_id"));
                    rec.addProperty("pay_time", time(o.get("time").getAsLong()));
                    all.add(rec);
                }
            }
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) records.add(all.get(i));
            JsonObject data = new JsonObject();
            data.add("records", records);
            return data;
        });
        // ---- restock
        s.route("boxdelivery/getOrderBlank", c -> {
            JsonObject data = new JsonObject();
            data.add("repos", blank(s, box(s, c)));
            return data;
        });
        s.route("boxdelivery/getAllRepos", c -> {   // the goods to add: those on shelf not proposed already
            JsonArray blank = blank(s, box(s, c)), repos = new JsonArray();
            for (JsonObject it : shopGoods(s, c.user())) {
                if (find(blank, "rid", it.get("id").getAsInt()) == null) repos.add(good(it, 0));
            }
            JsonObject data = new JsonObject();
            data.add("repos", repos);
            return data;
        });
        s.route("boxdelivery/confirm", c -> {
            JsonObject b = box(s, c);
            if (b.get("box_status").getAsInt() != 0) throw new StubServer.Fail(StubServer.FAILED, "该盒子不需要配货");
            JsonArray items = JsonParser.parseString(c.get("items")).getAsJsonArray(), delivered = new JsonArray();
            if (items.size() == 0) throw new StubServer.Fail(StubServer.FAILED, "请添加配货商品");
            for (JsonElement e : items) {
                JsonObject it = item(s, e.getAsJsonObject().get("rid").getAsInt());
                if (it.get("stock").getAsInt() < e.getAsJsonObject().get("num").getAsInt()) {
                    throw new StubServer.Fail(StubServer.FAILED, it.get("name").getAsString() + "库存不足");
                }
            }
            for (JsonElement e : items) {
                int rid = e.getAsJsonObject().get("rid").getAsInt(), num = e.getAsJsonObject().get("num").getAsInt();
                JsonObject it = item(s, rid), held = find(b.getAsJsonArray("repos"), "rid", rid);
                it.addProperty("stock", it.get("stock").getAsInt() - num);
                if (held == null) {
                    held = new JsonObject();
                    held.addProperty("rid", rid);
                    held.addProperty("stock", 0);
                    b.getAsJsonArray("repos").add(held);
                }
                held.addProperty("stock", held.get("stock").getAsInt() + num);
                delivered.add(e);
            }
            b.add("delivered", delivered);
            b.addProperty("box_status", 1);
            return new JsonObject();
        });
        // ---- counting
        s.route("box/inventory", c -> {
            JsonObject b = box(s, c);
            int status = b.get("box_status").getAsInt();
            if (status != 1 && status != 3) throw new StubServer.Fail(StubServer.FAILED, "该盒子现在不能清点");
            b.addProperty("status_before_count", status);
            b.addProperty("box_status", 4);
            return new JsonObject();
        });
        s.route("box/cancelInventory", c -> {
            JsonObject b = box(s, c);
            if (b.get("box_status").getAsInt() != 4) throw new StubServer.Fail(StubServer.FAILED, "该盒子不在清点中");
            b.add("box_status", b.remove("status_before_count"));
            return new JsonObject();
        });
        s.route("box/repos", c -> {
            JsonArray repos = new JsonArray();
            for (JsonElement e : box(s, c).getAsJsonArray("repos")) {
                JsonObject h = e.getAsJsonObject(), it = item(s, h.get("rid").getAsInt()), g = new JsonObject();
                if (h.get("stock").getAsInt() <= 0) continue;
                g.add("rid", h.get("rid"));
                g.add("name", it.get("name"));
                g.add("image", it.get("image"));
                g.add("stock", h.get("stock"));
                g.addProperty("left_number", 0);
                repos.add(g);
            }
            JsonObject data = new JsonObject();
            data.add("repos", repos);
            return data;
        });
        s.route("box/sendBill", c -> {
            JsonObject b = box(s, c);
            if (b.get("box_status").getAsInt() != 4) throw new StubServer.Fail(StubServer.FAILED, "请先开始清点");
            JsonArray items = JsonParser.parseString(c.get("items")).getAsJsonArray();
            for (JsonElement e : items) {
                JsonObject h = find(b.getAsJsonArray("repos"), "rid", e.getAsJsonObject().get("rid").getAsInt());
                if (h == null || e.getAsJsonObject().get("num").getAsInt() > h.get("stock").getAsInt()) {
                    throw new StubServer.Fail(StubServer.FAILED, "清点数量不能超过盒内库存");
                }
            }
            JsonObject bill = new JsonObject();
            JsonArray unpaid = new JsonArray(), untaken = new JsonArray();
            double money = 0;
            for (JsonElement e : b.getAsJsonArray("repos")) {
                JsonObject h = e.getAsJsonObject();
                int rid = h.get("rid").getAsInt(), left = 0, paid = 0;
                for (JsonElement i : items) {
                    if (i.getAsJsonObject().get("rid").getAsInt() == rid) left = i.getAsJsonObject().get("num").getAsInt();
                }
                for (JsonElement o : s.table("box_orders")) {
                    JsonObject order = o.getAsJsonObject();
                    if (!order.get("box_id").equals(b.get("box_id")) || !order.get("batch_no").equals(b.get("batch_no"))) continue;
                    for (JsonElement r : order.getAsJsonArray("repos")) {
                        if (r.getAsJsonObject().get("rid").getAsInt() == rid) paid += r.getAsJsonObject().get("quantity").getAsInt();
                    }
                }
                int eaten = h.get("stock").getAsInt() - left;
                if (eaten > paid) money += line(unpaid, item(s, rid), eaten - paid);
                if (paid > eaten) line(untaken, item(s, rid), paid - eaten);
                h.addProperty("stock", left);
            }
            bill.addProperty("bill_id", 90001 + s.table("box_bills").size());
            bill.add("box_id", b.get("box_id"));
            bill.add("batch_no", b.get("batch_no"));
            bill.addProperty("is_payed", 0);
            bill.addProperty("money", Math.round(money * 100) / 100.0);
            bill.addProperty("order_id", "");
            bill.addProperty("pay_time", 0);
            bill.add("repos", unpaid);
            bill.add("untoken", untaken);
            s.table("box_bills").add(bill);
            b.remove("status_before_count");
            b.addProperty("box_status", 5);
            return new JsonObject();
        });
        // ---- the bill and its payment
        s.route("boxpay/getBill", c -> {
            JsonObject b = box(s, c), bill = null, data = new JsonObject();
            for (JsonElement e : s.table("box_bills")) {
                if (e.getAsJsonObject().get("box_id").equals(b.get("box_id"))) bill = e.getAsJsonObject();
            }
            if (bill == null) throw new StubServer.Fail(StubServer.FAILED, "该盒子还没有账单");
            for (String f : new String[]{"bill_id", "batch_no", "money", "repos"}) data.add(f, bill.get(f));
            data.addProperty("untoken_quantity", quantity(bill.getAsJsonArray("untoken")));
            return data;
        });
        s.route("boxpay/bill/getPayInfo", c -> payInfo(bill(s, c)));
        s.route("boxpay/bill/payCash", c -> {
            JsonObject bill = bill(s, c), order = new JsonObject();
            if (bill.get("is_payed").getAsInt() == 1) throw new StubServer.Fail(StubServer.FAILED, "该账单已支付");
            long now = System.currentTimeMillis() / 1000;
            order.addProperty("order_id", "B" + (90001 + s.table("box_orders").size()));
            order.add("box_id", bill.get("box_id"));
            order.add("batch_no", bill.get("batch_no"));
            order.addProperty("pay_type", "现金");
            order.addProperty("time", now);
            order.add("repos", bill.get("repos"));
            s.table("box_orders").add(order);
            bill.addProperty("is_payed", 1);
            bill.add("order_id", order.get("order_id"));
            bill.addProperty("pay_time", now);
            bill.addProperty("pay_type_name", "现金");
            return new JsonObject();
        });
        s.route("boxpay/bill/getOrders", c -> {
            JsonObject b = box(s, c);
            JsonArray orders = new JsonArray();
            for (JsonElement e : s.table("box_orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("box_id").equals(b.get("box_id")) || o.get("batch_no").getAsInt() != Integer.parseInt(c.get("batch_no"))) continue;
                JsonObject v = StubServer.view(o.getAsJsonArray("repos").get(0).getAsJsonObject(), "rid");
                v.add("order_id", o.get("order_id"));
                v.addProperty("total_num", quantity(o.getAsJsonArray("repos")));
                v.addProperty("total_money", money(o.getAsJsonArray("repos")));
                orders.add(v);
            }
            JsonObject data = new JsonObject();
            data.add("orders", orders);
            return data;
        });
        s.route("boxpay/bill/getOrderInfo", c -> {
            JsonObject o = find(s.table("box_orders"), "order_id", c.get("order_id")), data = new JsonObject();
            if (o == null || box(s, c.user(), o.get("box_id").getAsLong()) == null) throw new StubServer.Fail(StubServer.FAILED, "订单不存在");
            data.add("order_id", o.get("order_id"));
            data.addProperty("total_num", quantity(o.getAsJsonArray("repos")));
            data.addProperty("total_money", money(o.getAsJsonArray("repos")));
            data.addProperty("pay_time", time(o.get("time").getAsLong()));
            data.addProperty("create_time", time(o.get("time").getAsLong()));
            data.add("pay_type", o.get("pay_type"));
            data.add("repos", o.get("repos"));
            return data;
        });
        s.route("boxpay/bill/getUntokenRepos", c -> {
            JsonObject bill = bill(s, c), data = new JsonObject();
            data.addProperty("total", quantity(bill.getAsJsonArray("untoken")));
            data.add("repos", bill.get("untoken"));
            return data;
        });
        s.route("boxpay/boxRenew", c -> {
            JsonObject b = box(s, c);
            if (b.get("box_status").getAsInt() != 5) throw new StubServer.Fail(StubServer.FAILED, "请先完成结算");
            if (Integer.parseInt(c.get("status")) == 1) {   // a new cycle: restock it
                b.addProperty("box_status", 0);
                b.addProperty("batch_no", b.get("batch_no").getAsInt() + 1);
            } else {   // closed: what is left goes back to the shop
                for (JsonElement e : b.getAsJsonArray("repos")) {
                    JsonObject h = e.getAsJsonObject(), it = item(s, h.get("rid").getAsInt());
                    it.addProperty("stock", it.get("stock").getAsInt() + h.get("stock").getAsInt());
                    h.addProperty("stock", 0);
                }
                b.addProperty("closed", true);
            }
            return new JsonObject();
        });
        // ---- my box shop
        s.route("dorm/boxshop/stastics", c -> {
            JsonObject u = c.user(), data = new JsonObject();
            int boxes = 0;
            double total = 0, week = 0;
            long since = System.currentTimeMillis() / 1000 - 7 * 86400;
            for (JsonElement e : s.table("boxes")) {
                if (e.getAsJsonObject().get("business_id").getAsInt() == business(u, 3) && !closed(e.getAsJsonObject())) boxes++;
            }
            for (JsonElement e : s.table("box_orders")) {
                JsonObject o = e.getAsJsonObject();
                if (box(s, u, o.get("box_id").getAsLong()) == null) continue;
                total += money(o.getAsJsonArray("repos"));
                if (o.get("time").getAsLong() >= since) week += money(o.getAsJsonArray("repos"));
            }
            data.addProperty("box_num", boxes);
            data.addProperty("sevenday_amount", Math.round(week * 100) / 100.0);
            data.addProperty("total_amount", Math.round(total * 100) / 100.0);
            return data;
        });
    }

    /** The id of the user's business of a type (0 dorm, 2 print, 3 box), or -1. */
    static int business(JsonObject u, int type) {
        for (JsonElement e : u.getAsJsonArray("businesses")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) return e.getAsJsonObject().get("id").getAsInt();
        }
        return -1;
    }

    private static boolean closed(JsonObject b) {
        return b.has("closed") && b.get("closed").getAsBoolean();
    }

    private static JsonObject find(JsonArray table, String field, Object value) {
        for (JsonElement e : table) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    /** One of the user's boxes (null: not his). */
    private static JsonObject box(StubServer s, JsonObject u, long boxId) {
        JsonObject b = find(s.table("boxes"), "box_id", boxId);
        return b != null && b.get("business_id").getAsInt() == business(u, 3) ? b : null;
    }

    /** The box the request names (box_id), which must be the user's. */
    private static JsonObject box(StubServer s, StubServer.Call c) {
        JsonObject b = box(s, c.user(), Long.parseLong(c.get("box_id")));
        if (b == null) throw new StubServer.Fail(StubServer.FAILED, "盒子不存在");
        return b;
    }

    private static JsonObject bill(StubServer s, StubServer.Call c) {
        JsonObject bill = find(s.table("box_bills"), "bill_id", c.get("bill_id"));
        if (bill == null || box(s, c.user(), bill.get("box_id").getAsLong()) == null) {
            throw new StubServer.Fail(StubServer.FAILED, "账单不存在");
        }
        return bill;
    }

    private static JsonObject boxView(JsonObject b) {
        JsonObject v = new JsonObject();
        for (String f : new String[]{"box_id", "box_name", "box_status", "user_image", "user_phone", "user_matriculation_year",
                "user_address"}) {
            v.add(f, b.get(f));
        }
        v.addProperty("apply_id", 0);
        return v;
    }

    private static JsonObject item(StubServer s, int rid) {
        JsonObject it = find(s.table("dorm_items"), "id", rid);
        if (it == null) throw new StubServer.Fail(StubServer.FAILED, "商品不存在");
        return it;
    }

    /** The shop's goods on shelf and in stock (the user's dorm shop's dorm_items). */
    private static java.util.List<JsonObject> shopGoods(StubServer s, JsonObject u) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        String dormId = u.getAsJsonObject("role_ids").get("dorm_id").getAsString();
        for (JsonElement e : s.table("dorm_items")) {
            JsonObject it = e.getAsJsonObject();
            if (it.get("dorm_id").getAsString().equals(dormId) && it.get("status").getAsInt() == 1
                    && it.get("stock").getAsInt() > 0) list.add(it);
        }
        return list;
    }

    /** The proposed restock: the box's last one again, as far as the shop has it (a new box: none). */
    private static JsonArray blank(StubServer s, JsonObject b) {
        JsonArray repos = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("delivered")) {
            JsonObject d = e.getAsJsonObject(), it = item(s, d.get("rid").getAsInt());
            int stock = it.get("stock").getAsInt();
            if (it.get("status").getAsInt() == 1 && stock > 0) repos.add(good(it, Math.min(stock, d.get("num").getAsInt())));
        }
        return repos;
    }

    /** A BoxGood: a shop's item at its box price, the shop's stock, and a quantity to deliver. */
    private static JsonObject good(JsonObject it, int quantity) {
        JsonObject g = new JsonObject();
        g.add("rid", it.get("id"));
        g.add("name", it.get("name"));
        g.add("image", it.get("image"));
        g.add("price", it.get("box_price"));
        g.add("stock", it.get("stock"));
        g.addProperty("quantity", quantity);
        return g;
    }

    /** Adds a bill line {rid, name, price, quantity, money} at the item's box price; answers its money. */
    private static double line(JsonArray into, JsonObject it, int quantity) {
        JsonObject l = new JsonObject();
        double money = Math.round(it.get("box_price").getAsDouble() * quantity * 100) / 100.0;
        l.add("rid", it.get("id"));
        l.add("name", it.get("name"));
        l.add("price", it.get("box_price"));
        l.addProperty("quantity", quantity);
        l.addProperty("money", money);
        into.add(l);
        return money;
    }

    private static int quantity(JsonArray lines) {
        int n = 0;
        for (JsonElement e : lines) n += e.getAsJsonObject().get("quantity").getAsInt();
        return n;
    }

    private static double money(JsonArray lines) {
        double m = 0;
        for (JsonElement e : lines) m += e.getAsJsonObject().get("money").getAsDouble();
        return Math.round(m * 100) / 100.0;
    }

    private static JsonObject payInfo(JsonObject bill) {
        JsonObject p = new JsonObject();
        p.add("order_id", bill.get("order_id"));
        p.add("is_payed", bill.get("is_payed"));
        p.add("money", bill.get("money"));
        p.addProperty("pay_type_name", bill.has("pay_type_name") ? bill.get("pay_type_name").getAsString() : "");
        p.addProperty("pay_time", bill.get("pay_time").getAsLong() > 0 ? time(bill.get("pay_time").getAsLong()) : "");
        return p;
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }
}
