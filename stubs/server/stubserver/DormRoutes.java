package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The endpoints of the dorm night shop: order/*, pay/*, dormitem/*, dorm/yemaoshop/stastics,
 * slide/list. Orders are the records of the table dorm_orders, in the field names of the app's OrderBaseInfo /
 * OrderDetialInfo (order_id, status, paytype, paystatus, order_amount, items [{rid, name, image, price, quantity}], ...)
 * plus dorm_id and done_time; shop_type 0 is a delivery order of the night shop, 3 an order of its cashier.
 */
final class DormRoutes {
    /** OrderBaseInfo's states. */
    private static final int SUBMITTED = 0, CONFIRMED = 1, SENT = 2, FINISHED = 4, CANCELLED = 5, WAITPAY = 11;
    private static final int DORM = 0, CASHIER = 3;
    /** The app's payment answers: waiting for the customer to pay, payment cancelled, goods short of stock. */
    private static final int PAY_PENDING = 1046, PAY_CANCELLED = 1048, STOCK_SHORT = 1029;

    private DormRoutes() {
    }

    static void register(StubServer s) {
        // ---- delivery orders: to do, detail, process, confirm, cancel, paid on delivery
        s.route("order/todolist", c -> orders(s, c.user(), o -> shopType(o) == DORM && todo(o),
                Comparator.comparingLong(o -> o.get("add_time").getAsLong()), 1, Integer.MAX_VALUE));
        s.route("order/donelist", c -> orders(s, c.user(), o -> shopType(o) == Integer.parseInt(c.get("shop_type")) && !todo(o),
                newestDone(), Integer.parseInt(c.get("page")), Integer.parseInt(c.get("page_size"))));
        s.route("order/info", c -> order(s, c).deepCopy());
        s.route("order/process", c -> {
            JsonObject o = todoOrder(s, c);
            if (o.get("status").getAsInt() != SUBMITTED) throw new StubServer.Fail(StubServer.FAILED, "该订单已在处理中");
            o.addProperty("status", CONFIRMED);
            return Routes.status(1);
        });
        s.route("order/confirm", c -> {
            JsonObject o = todoOrder(s, c);
            if (!onDelivery(o) && o.get("paystatus").getAsInt() != 10) throw new StubServer.Fail(StubServer.FAILED, "该订单尚未支付");
            o.addProperty("paystatus", 10);   // paid on delivery in cash, or already paid online
            close(s, c.user(), o, SENT);
            return Routes.status(1);
        });
        s.route("order/cancel", c -> {
            close(s, c.user(), todoOrder(s, c), CANCELLED);
            return Routes.status(1);
        });
        s.route("order/alipay_scan_url", c -> {
            JsonObject o = unpaid(todoOrder(s, c)), data = new JsonObject();
            data.addProperty("pay_url", "http://localhost:18080/pay/qr?order_id=" + o.get("order_id").getAsString()
                    + "&amount=" + o.get("order_amount").getAsString());
            data.addProperty("notify_url", "http://localhost:18080/pay/notify");
            return data;
        });
        // the customer's pay code goes to the payment service, which (a stand-in) never answers paid
        s.route("pay/onlinePayment", c -> {
            c.get("auth_code");
            return pending(unpaid(todoOrder(s, c)), "已向顾客的付款码发起收款，请等待顾客确认支付");
        });
        s.route("pay/onlineOrderFailedRetry", c -> pending(unpaid(todoOrder(s, c)), "顾客尚未完成支付"));
        s.route("pay/ordercancel", c -> {
            JsonObject o = unpaid(todoOrder(s, c));
            close(s, c.user(), o, CANCELLED);
            return payState(o, PAY_CANCELLED);
        });
        // ---- the cashier: goods by category, the cart's order, its payment, its history
        s.route("dormitem/categories", c -> {
            long dorm = dormId(c.user());
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("dorm_categories")) {
                JsonObject cat = e.getAsJsonObject();
                if (cat.get("dorm_id").getAsLong() != dorm) continue;
                JsonObject v = new JsonObject();
                v.add("cate_id", cat.get("id"));
                v.add("cate_name", cat.get("name"));
                list.add(v);
            }
            JsonObject data = new JsonObject();
            data.add("categories", list);
            return data;
        });
        s.route("dormitem/catelist", c -> {
            long dorm = dormId(c.user()), cate = Long.parseLong(c.get("cate_id"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.table("dorm_items")) {
                JsonObject i = e.getAsJsonObject();
                if (i.get("dorm_id").getAsLong() != dorm || i.get("category_id").getAsLong() != cate || i.get("status").getAsInt() != 1) continue;
                JsonObject v = new JsonObject();
                v.add("rid", i.get("id"));
                for (String f : new String[]{"name", "image", "price", "stock"}) v.add(f, i.get(f));
                found.add(v);
            }
            JsonObject data = new JsonObject();
            data.add("items", page(found, Integer.parseInt(c.get("page")), Integer.parseInt(c.get("page_size"))));
            return data;
        });
        s.route("pay/default", c -> {
            JsonObject u = c.user();
            String cart = c.get("items");
            JsonArray lines = new JsonArray(), shortOf = new JsonArray();
            double amount = 0;
            for (JsonElement e : JsonParser.parseString(cart).getAsJsonArray()) {
                JsonObject want = e.getAsJsonObject(), item = item(s, u, want.get("rid").getAsLong());
                int num = want.get("num").getAsInt(), stock = item.get("stock").getAsInt();
                if (num > stock) {
                    JsonObject left = new JsonObject();
                    left.add("rid", item.get("id"));
                    left.addProperty("num", stock);
                    shortOf.add(left);
                }
                JsonObject line = new JsonObject();
                line.add("rid", item.get("id"));
                for (String f : new String[]{"name", "image", "price"}) line.add(f, item.get(f));
                line.addProperty("quantity", num);
                lines.add(line);
                amount += item.get("price").getAsDouble() * num;
            }
            JsonObject data = new JsonObject();
            if (shortOf.size() > 0) {
                data.addProperty("status", STOCK_SHORT);
                data.add("items", shortOf);
                return new StubServer.Msg("商品库存不足，已按现有库存更新", data);
            }
            JsonObject o = new JsonObject();
            o.addProperty("order_id", String.valueOf(70001 + s.table("dorm_orders").size()));
            o.addProperty("dorm_id", dormId(u));
            o.addProperty("shop_type", CASHIER);
            o.addProperty("status", WAITPAY);
            o.addProperty("paytype", 0);
            o.addProperty("paystatus", 0);
            o.addProperty("order_amount", Math.round(amount * 100) / 100.0);
            o.addProperty("item_count", lines.size());
            o.addProperty("add_time", System.currentTimeMillis() / 1000);
            o.addProperty("done_time", 0);
            o.add("items", lines);
            o.addProperty("cart", cart);
            s.table("dorm_orders").add(o);
            JsonObject params = new JsonObject();
            params.add("order_id", o.get("order_id"));
            params.add("order_amount", o.get("order_amount"));
            params.addProperty("notify_url", "http://localhost:18080/pay/notify");
            params.addProperty("pay_url", "http://localhost:18080/pay/qr?order_id=" + o.get("order_id").getAsString()
                    + "&amount=" + o.get("order_amount").getAsString());
            data.addProperty("status", 1);
            data.add("pay_params", params);
            return data;
        });
        // paid in cash at the counter: the cart's order (the newest unpaid one of that cart) is paid, its goods leave stock
        s.route("pay/payInShop", c -> {
            JsonObject u = c.user(), o = null;
            for (JsonElement e : s.table("dorm_orders")) {
                JsonObject x = e.getAsJsonObject();
                if (x.get("dorm_id").getAsLong() == dormId(u) && shopType(x) == CASHIER && x.get("status").getAsInt() == WAITPAY
                        && x.get("cart").getAsString().equals(c.get("items"))) o = x;
            }
            if (o == null) throw new StubServer.Fail(StubServer.FAILED, "收款订单不存在，请重新结算");
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject line = e.getAsJsonObject(), item = item(s, u, line.get("rid").getAsLong());
                if (line.get("quantity").getAsInt() > item.get("stock").getAsInt()) {
                    throw new StubServer.Fail(StubServer.FAILED, item.get("name").getAsString() + " 库存不足");
                }
            }
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject line = e.getAsJsonObject(), item = item(s, u, line.get("rid").getAsLong());
                item.addProperty("stock", item.get("stock").getAsInt() - line.get("quantity").getAsInt());
            }
            o.addProperty("paytype", 7);   // 现金支付
            o.addProperty("paystatus", 10);
            close(s, u, o, FINISHED);
            return Routes.status(0);
        });
        s.route("pay/payment", c -> {
            c.get("auth_code");
            return pending(cashierOrder(s, c), "已向顾客的付款码发起收款，请等待顾客确认支付");
        });
        s.route("pay/onlineCashierFailedRetry", c -> pending(cashierOrder(s, c), "顾客尚未完成支付"));
        s.route("pay/cancel", c -> {
            JsonObject o = cashierOrder(s, c);
            close(s, c.user(), o, CANCELLED);
            return payState(o, PAY_CANCELLED);
        });
        s.route("pay/orderlist", c -> orders(s, c.user(), o -> shopType(o) == CASHIER && o.get("status").getAsInt() == FINISHED,
                newestDone(), Integer.parseInt(c.get("page")), Integer.parseInt(c.get("page_size"))));
        // ---- my shop page
        s.route("dorm/yemaoshop/stastics", c -> {
            long dorm = dormId(c.user()), today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            int todayOrders = 0;
            double todayAmount = 0, total = 0;
            Set<String> visitors = new HashSet<>();
            for (JsonElement e : s.table("dorm_orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("dorm_id").getAsLong() != dorm) continue;
                if (o.get("add_time").getAsLong() >= today && o.has("phone")) visitors.add(o.get("phone").getAsString());
                int st = o.get("status").getAsInt();
                if (st != SENT && st != FINISHED) continue;
                total += o.get("order_amount").getAsDouble();
                if (o.get("done_time").getAsLong() >= today) {
                    todayOrders++;
                    todayAmount += o.get("order_amount").getAsDouble();
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("today_vistors", visitors.size());
            data.addProperty("today_order_num", todayOrders);
            data.addProperty("today_amount", Math.round(todayAmount * 100) / 100.0);
            data.addProperty("total_amount", Math.round(total * 100) / 100.0);
            return data;
        });
        // the banners of a page: those of its shop type and place (and position), as given
        s.route("slide/list", c -> {
            JsonArray slides = new JsonArray();
            for (JsonElement e : s.table("slides")) {
                JsonObject sl = e.getAsJsonObject();
                boolean match = true;
                for (String f : new String[]{"shop_type", "place_type", "position"}) {
                    if (c.p.containsKey(f) && !(sl.has(f) && sl.get(f).getAsString().equals(c.p.get(f)))) match = false;
                }
                if (match) slides.add(sl);
            }
            JsonObject data = new JsonObject();
            data.add("slides", slides);
            return data;
        });
    }

    private static long dormId(JsonObject u) {
        JsonObject roles = u.getAsJsonObject("role_ids");
        if (roles == null || !roles.has("dorm_id") || roles.get("dorm_id").getAsLong() == 0) {
            throw new StubServer.Fail(StubServer.FAILED, "还没有开通夜猫店");
        }
        return roles.get("dorm_id").getAsLong();
    }

    private static int shopType(JsonObject o) {
        return o.get("shop_type").getAsInt();
    }

    /** Still to be handled by the shop: submitted, confirmed or waiting for payment. */
    private static boolean todo(JsonObject o) {
        int st = o.get("status").getAsInt();
        return st == SUBMITTED || st == CONFIRMED || st == WAITPAY;
    }

    /** Paid on delivery (到付, 到付扫码) rather than online. */
    private static boolean onDelivery(JsonObject o) {
        return o.get("paytype").getAsInt() == 0 || o.get("paytype").getAsInt() == 4;
    }

    private static Comparator<JsonObject> newestDone() {
        return Comparator.comparingLong((JsonObject o) -> o.get("done_time").getAsLong()).reversed();
    }

    private static JsonObject orders(StubServer s, JsonObject u, Predicate<JsonObject> which, Comparator<JsonObject> order,
                                     int page, int size) {
        long dorm = dormId(u);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table("dorm_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("dorm_id").getAsLong() == dorm && which.test(o)) found.add(o);
        }
        found.sort(order);
        JsonObject data = new JsonObject();
        data.add("orders", page(found, page, size));
        return data;
    }

    private static JsonArray page(List<JsonObject> all, int page, int size) {
        JsonArray a = new JsonArray();
        for (long i = (long) (page - 1) * size; i >= 0 && i < all.size() && i < (long) page * size; i++) a.add(all.get((int) i).deepCopy());
        return a;
    }

    /** The order of the merchant's shop that the call names. */
    private static JsonObject order(StubServer s, StubServer.Call c) {
        long dorm = dormId(c.user());
        String id = c.get("order_id");
        for (JsonElement e : s.table("dorm_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("order_id").getAsString().equals(id) && o.get("dorm_id").getAsLong() == dorm) return o;
        }
        throw new StubServer.Fail(StubServer.FAILED, "订单不存在");
    }

    /** The named order, refused once it has left the to-do list (handled elsewhere meanwhile). */
    private static JsonObject todoOrder(StubServer s, StubServer.Call c) {
        JsonObject o = order(s, c);
        if (!todo(o)) {
            throw new StubServer.Fail(StubServer.FAILED, o.get("status").getAsInt() == CANCELLED ? "该订单已取消" : "该订单已完成");
        }
        return o;
    }

    private static JsonObject cashierOrder(StubServer s, StubServer.Call c) {
        JsonObject o = todoOrder(s, c);
        if (shopType(o) != CASHIER) throw new StubServer.Fail(StubServer.FAILED, "不是收银台订单");
        return o;
    }

    private static JsonObject unpaid(JsonObject o) {
        if (o.get("paystatus").getAsInt() == 10) throw new StubServer.Fail(StubServer.FAILED, "该订单已支付");
        return o;
    }

    private static JsonObject payState(JsonObject o, int status) {
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.add("order_id", o.get("order_id"));
        return data;
    }

    private static StubServer.Msg pending(JsonObject o, String msg) {
        return new StubServer.Msg(msg, payState(o, PAY_PENDING));
    }

    /** Ends an order (done or cancelled) and keeps the home cell's to-do count of the shop. */
    private static void close(StubServer s, JsonObject u, JsonObject o, int status) {
        o.addProperty("status", status);
        o.addProperty("done_time", System.currentTimeMillis() / 1000);
        int todo = 0;
        for (JsonElement e : s.table("dorm_orders")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("dorm_id").getAsLong() == dormId(u) && shopType(x) == DORM && todo(x)) todo++;
        }
        for (JsonElement b : u.getAsJsonArray("businesses")) {
            if (b.getAsJsonObject().get("id").getAsLong() == dormId(u)) b.getAsJsonObject().addProperty("todo_account", todo);
        }
    }

    private static JsonObject item(StubServer s, JsonObject u, long rid) {
        for (JsonElement e : s.table("dorm_items")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("id").getAsLong() == rid && i.get("dorm_id").getAsLong() == dormId(u)) return i;
        }
        throw new StubServer.Fail(StubServer.FAILED, "商品不存在");
    }
}
