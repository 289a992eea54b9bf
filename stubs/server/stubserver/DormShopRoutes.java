package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

/**
 * The endpoints of a business's shop settings: business/*, entry/*. Each business (the
 * records of the merchant's "businesses" list) keeps its settings in the table "shop_settings" under its id
 * {id, name, logo, signatures, url, freeship_amount, notice, entry_ids, switches {type, status}}; the buildings
 * it delivers to (entry_ids) are those of the merchant's school in "site_entries" {site_name, campus, entries}.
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
            info.add("status", b.get("status"));   // the one business/setstatus sets (the box: 1 takes applications)
            JsonArray entries = new JsonArray();
            for (JsonElement id : info.getAsJsonArray("entry_ids")) entries.add(entry(s, id.getAsString()));
            info.add("entries", entries);
            return info;
        });
        // name, notice or freeship (the delivery fee), whichever is sent
        s.route("business/update", c -> {
            JsonObject info = settings(s, business(c));
            if (c.p.containsKey("name")) info.addProperty("name", c.get("name"));
            if (c.p.containsKey("notice")) info.addProperty("notice", c.opt("notice", ""));
            if (c.p.containsKey("freeship")) {
                double fee;
                try {
                    fee = Double.parseDouble(c.get("freeship"));
                } catch (NumberFormatException e) {
                    fee = -1;
                }
                if (!(fee >= 0) || Double.isInfinite(fee)) throw new StubServer.Fail(StubServer.FAILED, "请输入正确的价格");
                info.addProperty("freeship_amount", fee);
            }
            return Routes.status(1);
        });
        // the logo comes as a base64 JPEG; the server keeps it and serves it at the address it gives
        s.route("business/setlogo", c -> {
            JsonObject b = business(c), info = settings(s, b);
            byte[] logo;
            try {
                logo = Base64.getDecoder().decode(c.get("logo"));
            } catch (IllegalArgumentException e) {
                throw new StubServer.Fail(StubServer.FAILED, "图片格式错误");
            }
            int n = info.has("logo_count") ? info.get("logo_count").getAsInt() + 1 : 1;
            info.addProperty("logo_count", n);
            info.addProperty("logo_size", logo.length);
            info.addProperty("logo", s.keep("http://localhost:18080/upload/logo/" + b.get("id") + "_" + n + ".jpg", logo));
            JsonObject data = Routes.status(1);
            data.add("logo_url", info.get("logo"));
            return data;
        });
        s.route("business/set_switch", c -> {
            JsonObject switches = settings(s, business(c)).getAsJsonObject("switches");
            if (!switches.get("type").getAsString().equals(c.get("type"))) {
                throw new StubServer.Fail(StubServer.FAILED, "没有这个开关");
            }
            switches.addProperty("status", "1".equals(c.get("status")) ? 1 : 0);
            return Routes.status(1);
        });
        // the buildings of the merchant's school, by campus
        s.route("entry/list", c -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : s.table("site_entries")) {
                JsonObject site = e.getAsJsonObject(), g = new JsonObject();
                if (!site.get("site_name").equals(c.user().get("site_name"))) continue;
                g.add("campus", site.get("campus"));
                JsonArray entries = new JsonArray();
                for (JsonElement entry : site.getAsJsonArray("entries")) entries.add(entry(s, entry.getAsJsonObject().get("entry_id").getAsString()));
                g.add("entries", entries);
                groups.add(g);
            }
            JsonObject data = new JsonObject();
            data.add("groups", groups);
            return data;
        });
        // the buildings the shop delivers to: entry_ids "70001,70002"
        s.route("entry/update", c -> {
            JsonObject info = settings(s, business(c));
            JsonArray ids = new JsonArray();
            for (String id : c.opt("entry_ids", "").split(",")) {
                if (!id.isEmpty()) ids.add(entry(s, id.trim()).get("entry_id"));
            }
            info.add("entry_ids", ids);
            return Routes.status(1);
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

    /** A building of the schools' (site_entries, by campus) as {entry_id, campus, entry_name}. */
    private static JsonObject entry(StubServer s, String id) {
        for (JsonElement site : s.table("site_entries")) {
            for (JsonElement e : site.getAsJsonObject().getAsJsonArray("entries")) {
                if (!e.getAsJsonObject().get("entry_id").getAsString().equals(id)) continue;
                JsonObject entry = e.getAsJsonObject().deepCopy();
                entry.add("campus", site.getAsJsonObject().get("campus"));
                return entry;
            }
        }
        throw new StubServer.Fail(StubServer.FAILED, "楼栋不存在");
    }
}
