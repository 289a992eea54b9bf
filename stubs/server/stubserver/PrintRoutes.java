package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The endpoints of the print shop, 约团 and super dorm: print/*, dorm/printshop/stastics, mkappapi/*, superdorm/*.
 * Print orders (table print_orders) belong to a print shop (shop_id, the merchant's business of type 2); status is an
 * OrderGroup code: 0 unpaid, 1 to print, 6 printed, 2 done, 5 cancelled. Super dorm: super_followers (the dorm managers a
 * super dorm manager brought in), super_rewards (his rewards from them, money in fen, create_time in ms) and
 * super_orders (the fee orders, pay_amount in fen).
 */
public final class PrintRoutes {
    private static final int UNPAID = 0, TO_PRINT = 1, PRINTED = 6, DONE = 2, CANCELLED = 5;

    private PrintRoutes() {
    }

    static void register(StubServer s) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : s.table("print_orders")) {   // seed orders placed some seconds before the server's start
            JsonObject o = e.getAsJsonObject();
            if (o.has("ago")) o.addProperty("add_time", now - o.remove("ago").getAsLong());
        }
        // ---- print orders
        s.route("print/order/getordernums", c -> {
            JsonObject data = new JsonObject();
            data.addProperty("printable_num", orders(s, c.user(), TO_PRINT).size());
            data.addProperty("printed_num", orders(s, c.user(), PRINTED).size());
            return data;
        });
        s.route("print/order/list", c -> {
            JsonArray all = orders(s, c.user(), Integer.parseInt(c.get("type"))), page = new JsonArray();
            int size = Integer.parseInt(c.opt("page_size", "10")), from = (Integer.parseInt(c.opt("page", "1")) - 1) * size;
            for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) page.add(all.get(i));
            JsonObject data = new JsonObject();
            data.add("orders", page);
            return data;
        });
        s.route("print/order/info", c -> order(s, c));
        s.route("print/order/confirm", c -> {
            JsonObject o = order(s, c);
            if (o.get("status").getAsInt() != PRINTED) throw new StubServer.Fail(StubServer.FAILED, "订单还未打印，不能确认");
            o.addProperty("status", DONE);
            return Routes.status(1);
        });
        s.route("print/order/cancel", c -> {
            JsonObject o = order(s, c);
            int status = o.get("status").getAsInt();
            if (status == DONE) throw new StubServer.Fail(StubServer.FAILED, "订单已完成，不能取消");
            if (status != UNPAID && status != TO_PRINT) throw new StubServer.Fail(StubServer.FAILED, "该订单不能取消");
            o.addProperty("status", CANCELLED);
            o.addProperty("cancel_reason", c.get("cancel_reason"));
            return Routes.status(1);
        });
        s.route("dorm/printshop/stastics", c -> {
            LocalDate today = LocalDate.now();
            int todayNum = 0;
            double todayAmount = 0, total = 0;
            for (JsonElement e : orders(s, c.user(), -1)) {
                JsonObject o = e.getAsJsonObject();
                int status = o.get("status").getAsInt();
                if (status != TO_PRINT && status != PRINTED && status != DONE) continue;   // sales: paid, not cancelled
                double amount = o.get("order_amount").getAsDouble();
                total += amount;
                if (Instant.ofEpochSecond(o.get("add_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().equals(today)) {
                    todayNum++;
                    todayAmount += amount;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("today_order_num", todayNum);
            data.addProperty("today_amount", Math.round(todayAmount * 100) / 100.0);
            data.addProperty("total_amount", Math.round(total * 100) / 100.0);
            return data;
        });
        // ---- 约团 balance
        s.route("mkappapi/mk/withdraw", c -> {
            JsonObject u = c.user();
            double amount = Double.parseDouble(c.get("amount"));
            if (!u.has("pay_password")) throw new StubServer.Fail(StubServer.FAILED, "请先设置支付密码");
            if (!u.get("pay_password").getAsString().equals(c.get("password"))) throw new StubServer.Fail(StubServer.FAILED, "支付密码错误");
            if (amount < 20) throw new StubServer.Fail(StubServer.FAILED, "可提现金额最少为20元哦~");
            Ledger.mk(u, -amount, "提现");
            return Routes.status(1);
        });
        s.route("mkappapi/mk/transaction/schedule", c -> {
            JsonObject u = c.user();
            JsonArray all = u.has("mk_records") ? u.getAsJsonArray("mk_records") : new JsonArray(), page = new JsonArray();
            int size = Integer.parseInt(c.opt("page_size", "10")), from = Integer.parseInt(c.opt("page", "0")) * size;
            for (int i = all.size() - 1 - from; i >= 0 && i > all.size() - 1 - from - size; i--) page.add(all.get(i));   // newest first
            JsonObject data = new JsonObject();
            data.add("records", page);
            return data;
        });
        // ---- super dorm
        s.route("superdorm/followerinfo", c -> {
            long me = c.user().get("uid").getAsLong(), follower = Long.parseLong(c.get("follower_uid"));
            if (follower(s, me, follower) == null) throw new StubServer.Fail(StubServer.FAILED, "该店长不是您发展的店长");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("super_rewards")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("super_uid").getAsLong() == me && r.get("follower_uid").getAsLong() == follower) list.add(r);
            }
            JsonObject data = new JsonObject();
            data.add("follower_list", list);
            return data;
        });
        s.route("superdorm/payinfo", c -> {
            JsonObject u = c.user(), order = pendingOrder(s, u);
            if (order == null) {
                order = new JsonObject();
                order.addProperty("order_num", "super_dorm_" + (100001 + s.table("super_orders").size()));
                order.addProperty("uid", u.get("uid").getAsLong());
                order.addProperty("pay_amount", s.db.get("super_dorm_fee").getAsInt());
                order.addProperty("call_back_url", "http://localhost:18080/superdorm/notify");
                order.addProperty("order_time", System.currentTimeMillis() / 1000);
                order.addProperty("paid", false);
                s.table("super_orders").add(order);
            }
            return StubServer.view(order, "uid", "paid");
        });
        s.route("superdorm/balancepay", c -> {
            JsonObject u = c.user(), order = pendingOrder(s, u);
            if (order == null || !order.get("order_num").getAsString().equals(c.get("order_num"))) {
                throw new StubServer.Fail(StubServer.FAILED, "订单不存在或已支付");
            }
            Ledger.dorm(u, -order.get("pay_amount").getAsInt() / 100.0, "超级店长");
            order.addProperty("paid", true);
            return Routes.status(1);
        });
        s.route("superdorm/register", c -> {
            JsonObject u = c.user();
            boolean paid = false;
            for (JsonElement e : s.table("super_orders")) {
                JsonObject o = e.getAsJsonObject();
                paid |= o.get("uid").getAsLong() == u.get("uid").getAsLong() && o.get("paid").getAsBoolean();
            }
            if (!paid) throw new StubServer.Fail(StubServer.FAILED, "请先支付超级店长费用");
            if (!u.has("dorm_super")) {
                long now2 = System.currentTimeMillis() / 1000;
                String code = "SD" + u.get("uid").getAsString();
                JsonObject d = new JsonObject();
                d.addProperty("id", 100000 + u.get("uid").getAsLong() % 10000);
                d.add("dorm_id", u.getAsJsonObject("role_ids").get("dorm_id"));
                d.addProperty("promo_code", code);
                d.addProperty("create_time", now2);
                d.addProperty("update_time", now2);
                d.addProperty("spread_link", "http://localhost:18080/super/" + code);
                u.add("dorm_super", d);
            }
            u.addProperty("powerseller", 1);
            JsonObject data = new JsonObject();
            data.add("super_dorm", u.get("dorm_super"));
            return data;
        });
    }

    /** The dorm_super of superdorm/info, its followers and their counts taken from super_followers. */
    static JsonObject superDorm(StubServer s, JsonObject u) {
        JsonObject d = u.getAsJsonObject("dorm_super");
        JsonArray relation = new JsonArray();
        int supers = 0;
        for (JsonElement e : s.table("super_followers")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("super_uid").getAsLong() != u.get("uid").getAsLong()) continue;
            relation.add(StubServer.view(f, "super_uid"));
            if (f.get("is_super_dorm").getAsBoolean()) supers++;
        }
        d.add("seller_relation", relation);
        d.addProperty("sub_seller_num", relation.size());
        d.addProperty("sub_seller_super_num", supers);
        return d;
    }

    private static JsonObject follower(StubServer s, long superUid, long uid) {
        for (JsonElement e : s.table("super_followers")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("super_uid").getAsLong() == superUid && f.get("uid").getAsLong() == uid) return f;
        }
        return null;
    }

    private static JsonObject pendingOrder(StubServer s, JsonObject u) {
        for (JsonElement e : s.table("super_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("uid").getAsLong() == u.get("uid").getAsLong() && !o.get("paid").getAsBoolean()) return o;
        }
        return null;
    }

    /** The id of the merchant's print shop (his business of type 2), 0 if he has none. */
    private static long printShop(JsonObject u) {
        for (JsonElement e : u.getAsJsonArray("businesses")) {
            if (e.getAsJsonObject().get("type").getAsInt() == 2) return e.getAsJsonObject().get("id").getAsLong();
        }
        return 0;
    }

    /** The print shop's orders in a status (-1: all), newest first. */
    private static JsonArray orders(StubServer s, JsonObject u, int status) {
        List<JsonObject> list = new ArrayList<>();
        long shop = printShop(u);
        for (JsonElement e : s.table("print_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("shop_id").getAsLong() == shop && (status < 0 || o.get("status").getAsInt() == status)) list.add(o);
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get("add_time").getAsLong()).reversed());
        JsonArray newest = new JsonArray();
        list.forEach(newest::add);
        return newest;
    }

    private static JsonObject order(StubServer s, StubServer.Call c) {
        String id = c.get("order_id");
        for (JsonElement e : orders(s, c.user(), -1)) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new StubServer.Fail(StubServer.FAILED, "订单不存在");
    }

    /** The student takes a printed order and confirms it in his own app: the order is done. */
    public static void studentConfirms(StubServer s, String orderId) {
        synchronized (s) {
            for (JsonElement e : s.table("print_orders")) {
                if (e.getAsJsonObject().get("order_id").getAsString().equals(orderId)) e.getAsJsonObject().addProperty("status", DONE);
            }
        }
    }
}
