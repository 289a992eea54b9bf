package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The endpoints of a business's shop settings (issue 7, jobs 2 and 6): business/*, entry/*. Each business (the
 * records of the merchant's "businesses" list) keeps its settings in the table "shop_settings" under its id
 * {id, name, logo, signatures, url, freeship_amount, notice, entry_ids, switches {type, status}}; the buildings
 * it may deliver to are chosen from the table "shop_entries" {entry_id, campus, entry_name}.
 */
final class DormShopRoutes {
    private DormShopRoutes() {
    }

    static void register(StubServer s) {
        // status 1 营业, 0 休息: the business's own record, which business/list serves
        s.route("business/setstatus", c -> {
            JsonObject b = business(c);
            int status = Integer.parseInt(c.get("status"));
            if (status != 0 && status != 1) throw new StubServer.Fail(StubServer.FAILED, "营业状态错误");
            b.addProperty("status", status);
            return Routes.status(1);
        });
        s.route("business/info", c -> {
            JsonObject b = business(c), info = settings(s, b).deepCopy();
            info.add("type", b.get("type"));
            JsonArray entries = new JsonArray();
            for (JsonElement id : info.getAsJsonArray("entry_ids")) entries.add(entry(s, id.getAsInt()));
            info.add("entries", entries);
            return info;
        });
    }

    /** The logged-in merchant's business named by shop_id. */
    private static JsonObject business(StubServer.Call c) {
        String id = c.get("shop_id");
        for (JsonElement e : c.user().getAsJsonArray("businesses")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new StubServer.Fail(StubServer.FAILED, "店铺不存在");
    }

    private static JsonObject settings(StubServer s, JsonObject business) {
        for (JsonElement e : s.table("shop_settings")) {
            if (e.getAsJsonObject().get("id").equals(business.get("id"))) return e.getAsJsonObject();
        }
        // a business opened since the seed starts with empty settings
        JsonObject o = new JsonObject();
        o.add("id", business.get("id"));
        for (String f : new String[]{"name", "logo", "signatures", "notice"}) o.addProperty(f, "");
        o.addProperty("url", "http://localhost:18080/shop/" + business.get("id"));
        o.addProperty("freeship_amount", 0);
        o.add("entry_ids", new JsonArray());
        JsonObject switches = new JsonObject();
        switches.addProperty("type", 1);
        switches.addProperty("status", 0);
        o.add("switches", switches);
        s.table("shop_settings").add(o);
        return o;
    }

    private static JsonObject entry(StubServer s, int id) {
        for (JsonElement e : s.table("shop_entries")) {
            if (e.getAsJsonObject().get("entry_id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new StubServer.Fail(StubServer.FAILED, "楼栋不存在");
    }
}
