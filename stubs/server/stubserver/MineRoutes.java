package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

/** The endpoints of mine and messages: seller/*, pwd/*, shopowner/*, the shop balance (dorm/dormRecharge, availablecash, withdrawal, transactionRecordList), seller/mc/*. */
final class MineRoutes {
    private MineRoutes() {
    }

    static void register(StubServer s) {
        // ---- my info: the avatar comes as a base64 form field; the server keeps it and serves it at its address
        s.route("seller/uploadportrait", c -> {
            JsonObject u = c.user(), data = new JsonObject();
            byte[] picture;
            try {
                picture = Base64.getDecoder().decode(c.get("portrait"));
            } catch (IllegalArgumentException e) {
                throw new StubServer.Fail(StubServer.FAILED, "头像上传失败");
            }
            u.addProperty("portrait", s.keep("http://localhost:18080/portrait/" + u.get("uid").getAsString() + "_" + picture.length + ".jpg", picture));
            data.add("portrait_url", u.get("portrait"));
            return data;
        });
        // ---- my address: the buildings of the merchant's school by campus, his building and delivery address
        s.route("seller/entry/list", c -> {
            JsonObject u = c.user(), data = new JsonObject();
            JsonArray groups = new JsonArray();
            for (JsonElement e : s.table("site_entries")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                if (!g.remove("site_name").getAsString().equals(u.get("site_name").getAsString())) continue;
                for (JsonElement entry : g.getAsJsonArray("entries")) {
                    boolean mine = g.get("campus").getAsString().equals(u.get("dormentry_zone").getAsString())
                            && entry.getAsJsonObject().get("entry_name").getAsString().equals(u.get("dormentry").getAsString());
                    entry.getAsJsonObject().addProperty("selected", mine ? 1 : 0);
                }
                groups.add(g);
            }
            data.add("groups", groups);
            return data;
        });
        s.route("seller/update", c -> {
            JsonObject u = c.user();
            String entryId = c.opt("entry_id", null), address = c.opt("delivery_address", null);
            if (entryId != null) {
                JsonObject found = null;
                for (JsonElement e : s.table("site_entries")) {
                    for (JsonElement entry : e.getAsJsonObject().getAsJsonArray("entries")) {
                        if (entry.getAsJsonObject().get("entry_id").getAsString().equals(entryId)) {
                            found = entry.getAsJsonObject();
                            u.add("dormentry_zone", e.getAsJsonObject().get("campus"));
                        }
                    }
                }
                if (found == null) throw new StubServer.Fail(StubServer.FAILED, "宿舍楼不存在");
                u.add("dormentry", found.get("entry_name"));
            }
            if (address != null) {
                if (address.trim().isEmpty()) throw new StubServer.Fail(StubServer.FAILED, "寝室地址不能为空");
                u.addProperty("delivery_address", address);
            }
            return Routes.status(1);
        });
        // ---- the bank card: the banks to choose from, and the merchant's card ("bank", read by seller/bank/info)
        StubServer.Route banks = c -> {
            c.user();
            JsonObject data = new JsonObject();
            data.add("banks", s.table("banks"));
            return data;
        };
        s.route("shopowner/banklist", banks);
        s.route("seller/bank/optionlist", banks);
        s.route("seller/bank/update", c -> {
            JsonObject u = c.user(), bank = null;
            for (JsonElement e : s.table("banks")) {
                if (e.getAsJsonObject().get("bank_id").getAsString().equals(c.get("bank_id"))) bank = e.getAsJsonObject().deepCopy();
            }
            if (bank == null) throw new StubServer.Fail(StubServer.FAILED, "请选择开户银行");
            if (!c.get("card_number").matches("\\d{12,19}")) throw new StubServer.Fail(StubServer.FAILED, "银行卡号不正确");
            for (String f : new String[]{"open_location", "open_account", "card_number", "cardholder_name"}) bank.addProperty(f, c.get(f));
            u.add("bank", bank);
            return Routes.status(1);
        });
        // ---- the shop balance (dorm_assets): recharge orders (handed to Alipay, whose stand-in leaves them unpaid),
        // withdrawals to the bank card with the pay password, and the records the Ledger keeps
        s.route("dorm/dormRecharge", c -> {
            JsonObject u = c.user(), order = new JsonObject();
            order.addProperty("order_id", String.valueOf(120001 + s.table("dorm_recharges").size()));
            order.addProperty("uid", u.get("uid").getAsLong());
            order.addProperty("status", 0);   // unpaid until Alipay's notice
            order.addProperty("time", System.currentTimeMillis() / 1000);
            s.table("dorm_recharges").add(order);
            order = StubServer.view(order, "uid", "status", "time");
            order.addProperty("notify_url", "http://localhost:18080/dorm/rechargeNotify");
            return order;
        });
        s.route("dorm/availablecash", c -> {
            JsonObject u = c.user(), data = new JsonObject();
            data.addProperty("capital_status", u.has("capital_status") ? u.get("capital_status").getAsInt() : 0);
            data.addProperty("available_cash", u.has("dorm_assets") ? u.get("dorm_assets").getAsDouble() : 0);
            return data;
        });
        s.route("dorm/withdrawal", c -> {
            JsonObject u = c.user();
            double amount = Double.parseDouble(c.get("amount"));
            if (u.has("capital_status") && u.get("capital_status").getAsInt() != 0) {
                throw new StubServer.Fail(StubServer.FAILED, "账户已冻结，请联系客服！");
            }
            if (!u.has("bank")) throw new StubServer.Fail(StubServer.FAILED, "请先绑定银行卡");
            if (!u.has("pay_password")) throw new StubServer.Fail(StubServer.FAILED, "请先设置支付密码");
            if (!u.get("pay_password").getAsString().equals(c.get("password"))) throw new StubServer.Fail(StubServer.FAILED, "支付密码错误");
            if (amount < 50) throw new StubServer.Fail(StubServer.FAILED, "可提现金额最少为50元哦~");
            Ledger.dorm(u, -amount, "提现");
            return new JsonObject();
        });
        s.route("dorm/transactionRecordList", c -> {   // its pages count from 0
            JsonObject data = new JsonObject();
            data.add("records", page(c, "dorm_records", Integer.parseInt(c.opt("page", "0"))));
            return data;
        });
        // ---- message centre: the merchant's messages (listing them reads them) and notices (read when opened)
        s.route("seller/mc/message/list", c -> {
            JsonArray page = page(c, "messages", Integer.parseInt(c.opt("page", "1")) - 1);
            for (JsonElement e : page) e.getAsJsonObject().addProperty("read", 1);
            return list(page);
        });
        s.route("seller/mc/notice/list", c -> list(page(c, "notices", Integer.parseInt(c.opt("page", "1")) - 1)));
        s.route("seller/mc/notice/detail", c -> StubServer.view(notice(c), "notice_id", "has_read", "open_type", "url"));
        s.route("seller/mc/notice/accessinfo/update", c -> {
            notice(c).addProperty("has_read", 1);
            return Routes.status(1);
        });
        // ---- account safety: the login password ("password") and the pay password ("pay_password", absent: not set)
        s.route("pwd/statuslist", c -> {
            JsonObject u = c.user(), data = new JsonObject();
            data.addProperty("login_pwd", u.has("password") ? 1 : 0);
            data.addProperty("pay_pwd", u.has("pay_password") ? 1 : 0);
            return data;
        });
        s.route("pwd/pay_set", c -> {
            JsonObject u = c.user();
            if (u.has("pay_password") && !u.get("pay_password").getAsString().equals(c.opt("old_password", ""))) {
                throw new StubServer.Fail(StubServer.FAILED, "原支付密码错误");
            }
            return setPayPassword(u, c.get("password"));
        });
        s.route("pwd/login_set", c -> {
            JsonObject u = c.user();
            String password = c.get("password");
            if (u.has("password") && !u.get("password").getAsString().equals(c.opt("old_password", ""))) {
                throw new StubServer.Fail(StubServer.FAILED, "原登录密码错误");
            }
            if (password.length() < 6 || password.length() > 20) throw new StubServer.Fail(StubServer.FAILED, "密码为6-20位");
            u.addProperty("password", password);
            return new JsonObject();
        });
        // forgot the pay password: a code to the merchant's phone, checked, then the new one set with it
        s.route("pwd/get_smscode", c -> {
            s.newCode("paypwd", c.user().get("phone").getAsString());
            return new JsonObject();
        });
        s.route("pwd/check_smscode", c -> {
            checkCode(s, "paypwd", c.user().get("phone").getAsString(), c.get("smscode"));
            return new JsonObject();
        });
        s.route("pwd/pay_set_bysmscode", c -> {
            JsonObject u = c.user();
            String phone = u.get("phone").getAsString();
            checkCode(s, "paypwd", phone, c.get("smscode"));
            setPayPassword(u, c.get("new_pwd"));
            s.codes.remove("paypwd:" + phone);
            return new JsonObject();
        });
        // ---- the phone: a code to the old one (type 0), checked, then a code to the new one (type 1) with which it is saved
        s.route("shopowner/smscode", c -> {
            JsonObject u = c.user();
            String phone = c.get("phone");
            if ("0".equals(c.opt("type", "0"))) {
                if (!phone.equals(u.get("phone").getAsString())) throw new StubServer.Fail(StubServer.FAILED, "手机号不一致");
                s.newCode("oldphone", phone);
            } else {
                if (s.userBy("phone", phone) != null) throw new StubServer.Fail(StubServer.FAILED, "该手机号已注册");
                s.newCode("newphone", phone);
            }
            return Routes.status(1);
        });
        s.route("shopowner/check_scmcode", c -> {
            JsonObject u = c.user();
            String phone = u.get("phone").getAsString();
            checkCode(s, "oldphone", phone, c.get("code"));
            s.codes.remove("oldphone:" + phone);
            s.codes.put("phonechecked:" + u.get("uid").getAsString(), phone);
            return Routes.status(1);
        });
        s.route("shopowner/update", c -> {
            JsonObject u = c.user();
            String phone = c.opt("phone", null), gender = c.opt("gender", null);
            if (phone != null) {
                if (!u.get("phone").getAsString().equals(s.codes.get("phonechecked:" + u.get("uid").getAsString()))) {
                    throw new StubServer.Fail(StubServer.FAILED, "请先验证原手机号");
                }
                checkCode(s, "newphone", phone, c.get("code"));
                if (s.userBy("phone", phone) != null) throw new StubServer.Fail(StubServer.FAILED, "该手机号已注册");
                s.codes.remove("newphone:" + phone);
                s.codes.remove("phonechecked:" + u.get("uid").getAsString());
                u.addProperty("phone", phone);
            }
            if (gender != null) u.addProperty("gender", "0".equals(gender) ? "女" : "男");
            return Routes.status(1);
        });
    }

    /** The page-th page (from 0, page_size long) of one of the user's lists, newest first. */
    private static JsonArray page(StubServer.Call c, String name, int page) {
        JsonArray all = c.user().has(name) ? c.user().getAsJsonArray(name) : new JsonArray(), items = new JsonArray();
        int size = Integer.parseInt(c.opt("page_size", "20")), from = page * size;
        for (int i = all.size() - 1 - from; i >= 0 && i > all.size() - 1 - from - size; i--) items.add(all.get(i));
        return items;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }

    private static JsonObject notice(StubServer.Call c) {
        JsonObject u = c.user();
        if (u.has("notices")) {
            for (JsonElement e : u.getAsJsonArray("notices")) {
                if (e.getAsJsonObject().get("notice_id").getAsString().equals(c.get("notice_id"))) return e.getAsJsonObject();
            }
        }
        throw new StubServer.Fail(StubServer.FAILED, "公告不存在");
    }

    private static void checkCode(StubServer s, String purpose, String phone, String code) {
        if (!code.equals(s.smsCode(purpose, phone))) throw new StubServer.Fail(StubServer.FAILED, "验证码错误");
    }

    private static JsonObject setPayPassword(JsonObject u, String password) {
        if (!password.matches("\\d{6}")) throw new StubServer.Fail(StubServer.FAILED, "支付密码为6位数字");
        u.addProperty("pay_password", password);
        return new JsonObject();
    }
}
