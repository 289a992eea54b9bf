package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The endpoints of the stand-in server (see StubServer), each doing its work on the server's state. */
final class Routes {
    private Routes() {
    }

    static void register(StubServer s) {
        // ---- token, login, register
        s.route("app/token/new", c -> {
            String t = s.newToken(0);
            JsonObject data = new JsonObject();
            data.addProperty("token", t);
            return new StubServer.Token(t, data);
        });
        s.route("user/info", c -> user(c.user()));
        s.route("user/phone/getcode", c -> {
            c.token();
            s.newCode("login", c.get("phone"));
            return new JsonObject();
        });
        s.route("user/phone/login", c -> {
            String token = c.token(), phone = c.get("phone");
            if (!c.get("code").equals(s.smsCode("login", phone))) throw new StubServer.Fail(StubServer.FAILED, "验证码错误");
            JsonObject u = s.userBy("phone", phone);
            if (u == null) throw new StubServer.Fail(StubServer.NOT_DORM_OWNER, "该手机号还不是店长，请先注册");
            s.codes.remove("login:" + phone);
            return login(s, token, u);
        });
        s.route("user/login", c -> {
            String token = c.token();
            JsonObject u = s.userBy("username", c.get("username"));
            if (u == null) u = s.userBy("phone", c.get("username"));
            if (u == null || !u.get("password").getAsString().equals(c.get("password"))) {
                throw new StubServer.Fail(StubServer.FAILED, "用户名或密码错误");
            }
            return login(s, token, u);
        });
        s.route("user/register/getcode", c -> {
            c.token();
            if (s.userBy("phone", c.get("phone")) != null) throw new StubServer.Fail(StubServer.FAILED, "该手机号已注册");
            s.newCode("register", c.get("phone"));
            return new JsonObject();
        });
        s.route("user/register/checkcode", c -> {
            checkRegisterCode(s, c);
            return new JsonObject();
        });
        s.route("user/register", c -> {
            String token = c.token(), phone = c.get("phone"), password = c.get("password");
            checkRegisterCode(s, c);
            if (!password.equals(c.get("confirm_password"))) throw new StubServer.Fail(StubServer.FAILED, "两次密码不一致");
            if (password.length() < 6 || password.length() > 20) throw new StubServer.Fail(StubServer.FAILED, "密码为6-20位");
            if (s.userBy("phone", phone) != null) throw new StubServer.Fail(StubServer.FAILED, "该手机号已注册");
            JsonObject u = new JsonObject();
            u.addProperty("uid", 10001 + s.table("users").size());
            u.addProperty("phone", phone);
            u.addProperty("username", phone);
            u.addProperty("password", password);
            u.addProperty("name", phone);
            u.addProperty("role", 0);
            u.add("businesses", new JsonArray());
            s.table("users").add(u);
            s.codes.remove("register:" + phone);
            s.tokens.put(token, u.get("uid").getAsLong());
            return user(u);
        });
        s.route("user/logout", c -> {
            c.user();
            s.tokens.put(c.token(), 0L);
            return status(1);
        });
        // ---- device, versions
        s.route("app/device/update", c -> {
            JsonObject u = c.user();
            JsonObject device = new JsonObject();
            device.addProperty("device_id", c.opt("device_id", ""));
            device.addProperty("client_id", c.opt("client_id", ""));
            device.addProperty("push", c.opt("push", "1"));
            u.add("device", device);
            return status(1);
        });
        s.route("app/version/info", c -> s.db.get("version"));
        s.route("checkVersion", c -> {
            JsonObject patch = new JsonObject();
            patch.addProperty("status", 1);   // 0 would mean: a patch to download; none is published
            patch.addProperty("version", 0);
            patch.addProperty("download_url", "");
            return patch;
        });
        // ---- merchant and his businesses
        s.route("seller/info", c -> {
            JsonObject u = c.user(), info = new JsonObject();
            info.add("role_ids", u.has("role_ids") ? u.get("role_ids") : new JsonObject());
            info.addProperty("uid", u.get("uid").getAsString());
            for (String f : new String[]{"name", "portrait", "phone", "role", "powerseller", "mk_assets", "dorm_assets"}) {
                if (u.has(f)) info.add(f, u.get(f));
            }
            return info;
        });
        s.route("seller/baseinfo", c -> StubServer.view(c.user(), "uid", "password", "username", "role", "role_ids",
                "bank", "dorm_super", "businesses", "device", "dorm_apply", "powerseller", "mk_assets", "dorm_assets", "phone",
                "messages", "notices"));
        s.route("seller/bank/info", c -> c.user().has("bank") ? c.user().get("bank") : new JsonObject());
        s.route("superdorm/info", c -> {
            JsonObject data = new JsonObject();
            if (c.user().has("dorm_super")) data.add("dorm_super", PrintRoutes.superDorm(s, c.user()));
            return data;
        });
        s.route("business/list", c -> {
            JsonObject data = new JsonObject();
            data.add("list", c.user().getAsJsonArray("businesses"));
            return data;
        });
        // ---- message centre: the merchant's messages ("read" 0/1) and notices ("has_read" 0/1)
        s.route("seller/mc/unreadcount", c -> {
            JsonObject u = c.user(), data = new JsonObject();
            data.addProperty("message_unread_count", unread(u, "messages", "read"));
            data.addProperty("notice_unread_count", unread(u, "notices", "has_read"));
            return data;
        });
        s.route("finance/isDormApply", c -> c.user().has("dorm_apply") && c.user().get("dorm_apply").getAsBoolean());
        DormRoutes.register(s);
        DormShopRoutes.register(s);
        PurchaseRoutes.register(s);
        BoxRoutes.register(s);
        PrintRoutes.register(s);
        LoansRoutes.register(s);
        MineRoutes.register(s);
        OpenBizRoutes.register(s);
    }

    private static int unread(JsonObject u, String list, String readFlag) {
        int n = 0;
        if (u.has(list)) {
            for (JsonElement e : u.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has(readFlag) || o.get(readFlag).getAsInt() == 0) n++;
            }
        }
        return n;
    }

    private static void checkRegisterCode(StubServer s, StubServer.Call c) {
        c.token();
        if (!c.get("code").equals(s.smsCode("register", c.get("phone")))) {
            throw new StubServer.Fail(StubServer.FAILED, "验证码错误");
        }
    }

    private static Object login(StubServer s, String token, JsonObject u) {
        s.tokens.put(token, u.get("uid").getAsLong());
        return user(u);
    }

    static JsonObject user(JsonObject u) {
        JsonObject v = new JsonObject();
        v.add("uid", u.get("uid"));
        v.add("phone", u.get("phone"));
        v.add("role", u.get("role"));
        return v;
    }

    static JsonObject status(int status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }
}
