package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The merchant's two balances, dorm_assets (the shop balance) and mk_assets (约团), each with its records
 * ({"type_str", "change", "money", "time"}, newest last) that the exchange-record pages list.
 */
final class Ledger {
    private Ledger() {
    }

    /** Adds change (negative: takes it) to the shop balance; refused when the balance would go below 0. */
    static void dorm(JsonObject u, double change, String typeStr) {
        move(u, "dorm_assets", "dorm_records", change, typeStr);
    }

    /** The same for the 约团 balance. */
    static void mk(JsonObject u, double change, String typeStr) {
        move(u, "mk_assets", "mk_records", change, typeStr);
    }

    private static void move(JsonObject u, String balance, String records, double change, String typeStr) {
        double money = Math.round(((u.has(balance) ? u.get(balance).getAsDouble() : 0) + change) * 100) / 100.0;
        if (money < 0) throw new StubServer.Fail(StubServer.FAILED, "余额不足");
        u.addProperty(balance, money);
        if (!u.has(records)) u.add(records, new JsonArray());
        JsonObject r = new JsonObject();
        r.addProperty("type_str", typeStr);
        r.addProperty("change", change);
        r.addProperty("money", money);
        r.addProperty("time", System.currentTimeMillis() / 1000);
        u.getAsJsonArray(records).add(r);
    }
}
