package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The endpoints of opening a business: location/*, dorm/applyBizOpen, dorm/newbietask/query, business/open.
 * Seed tables: cities {city_id, city, initial, hot}, sites (schools) {site_id, site_name, city_id, zone_name, latitude,
 * longitude, cover_types (the business types offered there), purchase (1: suppliers deliver there)} and dorm_groups
 * (building groups) {group_id, site_id, name, entries [{dormentry_id, entry_name}]}. Business types: 0 night shop,
 * 2 print shop, 3 snack box; shop_type 100 (none chosen) opens the night shop.
 */
final class OpenBizRoutes {
    private static final double NEARBY_DEGREES = 0.1;
    private static final String NOT_COVERED = "该学校暂未开通店铺业务";

    private OpenBizRoutes() {
    }

    static void register(StubServer s) {
        s.route("location/city/list", c -> {
            c.token();
            JsonArray hot = new JsonArray(), groups = new JsonArray();
            TreeMap<String, JsonArray> byInitial = new TreeMap<>();
            for (JsonElement e : s.table("cities")) {
                JsonObject city = e.getAsJsonObject();
                JsonObject v = StubServer.view(city, "initial", "hot");
                if (city.get("hot").getAsInt() == 1) hot.add(v);
                byInitial.computeIfAbsent(city.get("initial").getAsString(), k -> new JsonArray()).add(v);
            }
            byInitial.forEach((initial, cities) -> {
                JsonObject g = new JsonObject();
                g.addProperty("initial", initial);
                g.add("cities", cities);
                groups.add(g);
            });
            JsonObject data = new JsonObject();
            data.add("recommend_cities", hot);
            data.add("city_group", groups);
            return data;
        });
        s.route("location/city/site/list", c -> {
            int cityId = Integer.parseInt(c.get("city_id"));
            JsonArray zones = new JsonArray();
            for (JsonElement e : s.table("sites")) {
                JsonObject site = e.getAsJsonObject();
                if (site.get("city_id").getAsInt() != cityId) continue;
                JsonObject zone = null;
                for (JsonElement z : zones) {
                    if (z.getAsJsonObject().get("zone_name").equals(site.get("zone_name"))) zone = z.getAsJsonObject();
                }
                if (zone == null) {
                    zone = new JsonObject();
                    zone.add("zone_name", site.get("zone_name"));
                    zone.add("sites", new JsonArray());
                    zones.add(zone);
                }
                zone.getAsJsonArray("sites").add(site(s, site));
            }
            JsonObject data = new JsonObject();
            data.add("zones", zones);
            return data;
        });
        s.route("location/site/position", c -> {
            double lat = Double.parseDouble(c.get("latitude")), lng = Double.parseDouble(c.get("longitude"));
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : s.table("sites")) {
                if (distance(e.getAsJsonObject(), lat, lng) <= NEARBY_DEGREES) near.add(e.getAsJsonObject());
            }
            near.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
            JsonArray sites = new JsonArray();
            for (JsonObject site : near) sites.add(site(s, site));
            return sites(sites);
        });
        s.route("location/site/search", c -> {
            String keywords = c.get("keywords");
            JsonArray sites = new JsonArray();
            for (JsonElement e : s.table("sites")) {
                if (e.getAsJsonObject().get("site_name").getAsString().contains(keywords)) sites.add(site(s, e.getAsJsonObject()));
            }
            return sites(sites);
        });
        s.route("location/site/info", c -> site(s, siteOf(s, c.get("site_id"))));
        s.route("location/dormentry/list", c -> {
            int siteId = siteOf(s, c.get("site_id")).get("site_id").getAsInt();
            JsonArray groups = new JsonArray();
            for (JsonElement e : s.table("dorm_groups")) {
                if (e.getAsJsonObject().get("site_id").getAsInt() == siteId) groups.add(StubServer.view(e.getAsJsonObject(), "site_id"));
            }
            JsonObject data = new JsonObject();
            data.add("groups", groups);
            return data;
        });
        s.route("location/site/businessCoverCheck", c -> {
            c.user();
            JsonArray types = siteOf(s, c.get("site_id")).getAsJsonArray("cover_types");
            if (types.size() == 0) throw new StubServer.Fail(StubServer.FAILED, NOT_COVERED);
            JsonObject data = new JsonObject();
            data.add("types", types);
            return data;
        });
        s.route("dorm/applyBizOpen", c -> {
            JsonObject u = c.user(), site = siteOf(s, c.get("site_id"));
            int type = "100".equals(c.get("shop_type")) ? 0 : Integer.parseInt(c.get("shop_type"));
            String name = c.get("name"), address = c.get("address"), sex = c.get("sex"), invite = c.opt("invite_code", "");
            if (u.get("role").getAsInt() == 1 || u.get("role").getAsInt() == 3) throw new StubServer.Fail(StubServer.FAILED, "您已经是店长了");
            if (!site.getAsJsonArray("cover_types").contains(new JsonPrimitive(type))) {
                throw new StubServer.Fail(StubServer.FAILED, NOT_COVERED);
            }
            JsonObject group = null, entry = null;
            for (JsonElement g : s.table("dorm_groups")) {
                for (JsonElement d : g.getAsJsonObject().getAsJsonArray("entries")) {
                    if (d.getAsJsonObject().get("dormentry_id").getAsString().equals(c.get("dormentry_id"))
                            && g.getAsJsonObject().get("site_id").equals(site.get("site_id"))) {
                        group = g.getAsJsonObject();
                        entry = d.getAsJsonObject();
                    }
                }
            }
            if (entry == null) throw new StubServer.Fail(StubServer.FAILED, "请选择宿舍楼");
            JsonObject inviter = invite.isEmpty() ? null : inviter(s, invite);
            if (!invite.isEmpty() && inviter == null) throw new StubServer.Fail(StubServer.FAILED, "邀请码不存在");
            JsonObject shop = addBusiness(s, u, type);
            if (inviter != null) {   // the new shop joins the super dorm owner who invited it
                JsonObject follower = new JsonObject();
                follower.add("uid", u.get("uid"));
                follower.add("super_uid", inviter.get("uid"));
                follower.add("dorm_id", shop.get("id"));
                follower.addProperty("dorm_name", name + "的寝室店");
                follower.addProperty("is_super_dorm", false);
                follower.addProperty("add_tie", System.currentTimeMillis() / 1000);
                follower.addProperty("avatar", "");
                s.table("super_followers").add(follower);
            }
            u.addProperty("role", 1);
            JsonObject roleIds = new JsonObject();
            roleIds.addProperty("mk_id", "0");
            roleIds.add("dorm_id", shop.get("id"));
            u.add("role_ids", roleIds);
            u.addProperty("name", name);
            u.addProperty("gender", "0".equals(sex) ? "女" : "男");
            u.add("city", site(s, site).get("city_name"));
            u.add("site_id", site.get("site_id"));
            u.add("site_name", site.get("site_name"));
            u.add("dormentry_zone", group.get("name"));
            u.add("dormentry_id", entry.get("dormentry_id"));
            u.add("dormentry", entry.get("entry_name"));
            u.addProperty("delivery_address", entry.get("entry_name").getAsString() + " " + address);
            JsonObject info = new JsonObject();
            info.add("dorm_id", shop.get("id"));
            info.add("delivery_address", u.get("delivery_address"));
            info.addProperty("zhifubao", "");
            info.addProperty("notice", "");
            return info;
        });
        // the new shop's state: status 1 once its first goods are on it, type 1 where no supplier delivers to its school
        s.route("dorm/newbietask/query", c -> {
            JsonObject u = c.user(), state = new JsonObject();
            if (!u.has("role_ids") || !u.getAsJsonObject("role_ids").has("dorm_id")) throw new StubServer.Fail(StubServer.FAILED, "您还没有店铺");
            JsonElement dormId = u.getAsJsonObject("role_ids").get("dorm_id");
            boolean stocked = false;
            for (JsonElement e : s.table("dorm_items")) stocked |= e.getAsJsonObject().get("dorm_id").equals(dormId);
            boolean supplied = u.has("site_id") && siteOf(s, u.get("site_id").getAsString()).get("purchase").getAsInt() == 1;
            state.addProperty("status", stocked ? 1 : 0);
            state.addProperty("type", supplied ? 0 : 1);
            return state;
        });
        s.route("business/open", c -> {
            JsonObject u = c.user();
            int type = Integer.parseInt(c.get("shop_type"));
            if (type != 0 && type != 2 && type != 3) throw new StubServer.Fail(StubServer.FAILED, "没有该业务");
            for (JsonElement b : u.getAsJsonArray("businesses")) {
                if (b.getAsJsonObject().get("type").getAsInt() == type) throw new StubServer.Fail(StubServer.FAILED, "您已开通该业务");
            }
            addBusiness(s, u, type);
            return Routes.status(1);
        });
    }

    /** A new business of the user, with an id of this area's range (130001...). */
    private static JsonObject addBusiness(StubServer s, JsonObject u, int type) {
        int id = 130000;
        for (JsonElement e : s.table("users")) {
            JsonObject other = e.getAsJsonObject();
            if (!other.has("businesses")) continue;
            for (JsonElement b : other.getAsJsonArray("businesses")) id = Math.max(id, b.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject shop = new JsonObject();
        shop.addProperty("id", id + 1);
        shop.addProperty("type", type);
        shop.addProperty("status", 1);
        shop.addProperty("todo_account", 0);
        u.getAsJsonArray("businesses").add(shop);
        return shop;
    }

    /** The super dorm owner whose promo code this is (null: none). */
    private static JsonObject inviter(StubServer s, String code) {
        for (JsonElement e : s.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("dorm_super") && u.getAsJsonObject("dorm_super").get("promo_code").getAsString().equalsIgnoreCase(code)) return u;
        }
        return null;
    }

    private static JsonObject siteOf(StubServer s, String siteId) {
        for (JsonElement e : s.table("sites")) {
            if (e.getAsJsonObject().get("site_id").getAsString().equals(siteId)) return e.getAsJsonObject();
        }
        throw new StubServer.Fail(StubServer.FAILED, "没有该学校");
    }

    /** A school as the app's Site reads it. */
    private static JsonObject site(StubServer s, JsonObject site) {
        JsonObject v = new JsonObject();
        v.add("site_id", site.get("site_id"));
        v.add("site_name", site.get("site_name"));
        v.add("city_id", site.get("city_id"));
        for (JsonElement e : s.table("cities")) {
            if (e.getAsJsonObject().get("city_id").equals(site.get("city_id"))) v.add("city_name", e.getAsJsonObject().get("city"));
        }
        return v;
    }

    private static JsonObject sites(JsonArray sites) {
        JsonObject data = new JsonObject();
        data.add("sites", sites);
        return data;
    }

    private static double distance(JsonObject site, double lat, double lng) {
        return Math.hypot(site.get("latitude").getAsDouble() - lat, site.get("longitude").getAsDouble() - lng);
    }
}
