package stubserver;

import com.google.gson.JsonObject;

/** The endpoints of mine and messages (issue 12): seller/*, pwd/*, shopowner/*, the shop balance (dorm/dormRecharge, availablecash, withdrawal, transactionRecordList), seller/mc/*. */
final class MineRoutes {
    private MineRoutes() {
    }

    static void register(StubServer s) {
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
    }

    private static JsonObject setPayPassword(JsonObject u, String password) {
        if (!password.matches("\\d{6}")) throw new StubServer.Fail(StubServer.FAILED, "支付密码为6位数字");
        u.addProperty("pay_password", password);
        return new JsonObject();
    }
}
