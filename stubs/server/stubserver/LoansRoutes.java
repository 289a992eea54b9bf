package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The endpoints of merchant loans: creditcard/*, finance/*. A merchant's application is a record of
 * loan_accounts (absent: never applied, at step 1); its photos are loan_pictures, the plan of a loan is
 * loan_repayments. apply_step: 1 identity, 2 authorisation, 3 school roll, 4 bank card, 5 submitted.
 * dorm_account_status: 0 not applied, 1 loan running, 4 under review, 6 sent back for new photos.
 */
public final class LoansRoutes {
    /** The status LoansDialogUtil answers with 去上传 (UpLoadActivity): the school roll needs more material. */
    static final int NEED_MATERIAL = 1105;
    private static final String[] PHOTOS = {"", "身份证正面", "身份证反面", "手持身份证", "学生证正面", "学生证反面", "补充凭证"};

    private LoansRoutes() {
    }

    static void register(StubServer s) {
        s.route("creditcard/whole/info", c -> wholeInfo(s, c.user()));
        s.route("finance/loandetails", c -> {
            long uid = c.user().get("uid").getAsLong();
            JsonArray plan = new JsonArray();
            double due = 0;
            int current = 0;
            for (JsonObject r : rows(s, "loan_repayments", uid)) {
                JsonObject p = new JsonObject();
                p.addProperty("period", r.get("period").getAsString());
                p.addProperty("plan_repay_date", r.get("plan_repay_date").getAsString());
                p.addProperty("real_repayment", String.format(Locale.ROOT, "%.2f", r.get("amount").getAsDouble()));
                p.addProperty("repayment_status", r.get("repayment_status").getAsString());
                p.addProperty("is_exceed", r.get("is_exceed").getAsString());
                plan.add(p);
                if (r.get("repayment_status").getAsInt() == 0) {
                    due += r.get("amount").getAsDouble();
                    if (current == 0) current = r.get("period").getAsInt();
                }
            }
            if (plan.size() == 0) throw new StubServer.Fail(StubServer.FAILED, "暂无借款");
            JsonObject d = new JsonObject();
            d.addProperty("loan_amount", String.format(Locale.ROOT, "%.2f", due));
            d.addProperty("current_period", String.valueOf(current == 0 ? plan.size() : current));
            d.addProperty("installment_number", String.valueOf(plan.size()));
            d.add("repayment_plan", plan);
            return d;
        });
        // ---- step 1: identity
        s.route("creditcard/add/identity/info", c -> {
            String name = c.get("name"), id = c.get("id_card_no"), email = c.get("email");
            if (id.length() != 18) throw new StubServer.Fail(StubServer.FAILED, "身份证号码应为18位");
            if (!email.contains("@")) throw new StubServer.Fail(StubServer.FAILED, "邮箱格式不正确");
            JsonObject a = account(s, c.user());
            a.addProperty("name", name);
            a.addProperty("id_card_no", id);
            a.addProperty("email", email);
            step(a, 2);
            return new JsonObject();
        });
        // ---- step 2: authorisation; each item is read back by auth_status
        s.route("creditcard/auth_status", c -> {
            JsonObject u = c.user(), a = account(s, u), st = new JsonObject();
            st.addProperty("contacts_auth_status", flag(a, "contacts"));
            st.addProperty("call_records_status", flag(a, "call_records"));
            st.addProperty("position_status", flag(a, "position"));
            st.addProperty("emergency_contacts_status", a.has("emergency") ? 1 : 0);
            st.addProperty("zhima_auth_status", flag(a, "zhima"));
            String[] urls = {"", "id_card_direct_url", "id_card_back_url", "id_card_handheld_url", "school_roll_direct_url",
                    "school_roll_back_url", "manager_photo_url"};
            for (int type = 1; type < urls.length; type++) st.addProperty(urls[type], pictureUrl(s, u, type));
            // a merchant whose application came back reads why
            return a.get("dorm_account_status").getAsInt() == 6 ? new StubServer.Msg(str(a, "reason"), st) : st;
        });
        s.route("creditcard/add/contacts/info", c -> authorise(s, c, "contacts", c.get("contacts_info"), c.opt("is_auth", "")));
        s.route("creditcard/add/call/records", c -> authorise(s, c, "call_records", c.get("call_records"), c.opt("is_auth", "")));
        s.route("creditcard/add/position/info", c -> authorise(s, c, "position", c.get("position_info"), c.opt("is_Auth", "")));
        s.route("creditcard/query/emergency/contact", c -> {
            JsonObject a = account(s, c.user());
            return a.has("emergency") ? a.get("emergency") : new JsonObject();
        });
        s.route("creditcard/emergency_contacts_update", c -> {
            JsonObject e = new JsonObject();
            for (String f : new String[]{"parents_name", "parents_phone", "roommate_name", "roommate_phone", "classmates_name",
                    "classmates_phone"}) {
                e.addProperty(f, c.get(f));
            }
            account(s, c.user()).add("emergency", e);
            return new JsonObject();
        });
        // the sesame authorisation page: the merchant who opens it with his token authorises the credit query
        s.route("creditcard/zhima/auth", c -> {
            account(s, c.user()).addProperty("zhima", true);
            return new JsonObject();
        });
        // a photo by the camera (multipart): types 1-3 the ID card, 4-5 the student card, 6 the voucher
        s.route("creditcard/upload/picture/ios", c -> {
            JsonObject u = c.user();
            int type = Integer.parseInt(c.get("type"));
            if (type < 1 || type > 6) throw new StubServer.Fail(StubServer.FAILED, "图片类型不正确");
            String file = null, size = "0";
            byte[] bytes = null;
            for (String part : c.p.keySet()) {
                if (c.p.containsKey(part + "_size")) {   // the file part (StubServer's multipart reading)
                    file = c.p.get(part);
                    size = c.p.get(part + "_size");
                    bytes = c.uploads.get(part);
                }
            }
            if (file == null || size.equals("0")) throw new StubServer.Fail(StubServer.FAILED, "请上传图片");
            JsonObject pic = new JsonObject();
            pic.addProperty("uid", u.get("uid").getAsLong());
            pic.addProperty("type", type);
            pic.addProperty("file", file);
            pic.addProperty("size", Long.parseLong(size));
            pic.addProperty("time", System.currentTimeMillis() / 1000);
            s.table("loan_pictures").add(pic);
            JsonObject d = new JsonObject();
            d.addProperty("url", s.keep(pictureUrl(s, u, type), bytes));
            return d;
        });
        s.route("creditcard/authorize/next", c -> {
            JsonObject u = c.user(), a = account(s, u);
            List<String> missing = new ArrayList<>();
            String[][] items = {{"contacts", "通讯录"}, {"call_records", "通话记录"}, {"position", "位置信息"}, {"zhima", "芝麻信用"}};
            for (String[] item : items) if (flag(a, item[0]) == 0) missing.add(item[1]);
            if (!a.has("emergency")) missing.add("紧急联系人");
            for (int type = 1; type <= 3; type++) if (pictureUrl(s, u, type).isEmpty()) missing.add(PHOTOS[type]);
            if (!missing.isEmpty()) throw new StubServer.Fail(StubServer.FAILED, "请先完成：" + String.join("、", missing));
            step(a, 3);
            return new JsonObject();
        });
        // ---- step 3: school roll; a school the server has no records of needs the student card and a voucher
        s.route("creditcard/add/school/roll", c -> {
            JsonObject a = account(s, c.user());
            String site = c.get("site_name");
            int degree = Integer.parseInt(c.get("edu_degree"));
            if (degree < 1 || degree > 4) throw new StubServer.Fail(StubServer.FAILED, "请选择学历");
            a.addProperty("site_name", site);
            a.addProperty("entrance_year", Integer.parseInt(c.get("entrance_year")));
            a.addProperty("edu_degree", degree);
            a.addProperty("major_name", c.get("major_name"));
            a.addProperty("dorm_address", c.get("dorm_address"));
            boolean known = false;
            for (JsonElement school : s.table("loan_schools")) known |= school.getAsString().equals(site);
            if (!known) {
                throw new StubServer.Fail(NEED_MATERIAL, "暂未查到您在" + site + "的学籍，请上传学生证照片及补充凭证");
            }
            step(a, 4);
            return new JsonObject();
        });
        s.route("creditcard/add/school/roll/new", c -> {
            JsonObject u = c.user(), a = account(s, u);
            List<String> missing = new ArrayList<>();
            for (int type = 4; type <= 6; type++) if (pictureUrl(s, u, type).isEmpty()) missing.add(PHOTOS[type]);
            if (!missing.isEmpty()) throw new StubServer.Fail(StubServer.FAILED, "请先上传：" + String.join("、", missing));
            if (!a.has("site_name")) throw new StubServer.Fail(StubServer.FAILED, "请先填写学籍信息");
            step(a, 4);
            return new JsonObject();
        });
        // ---- step 4: bank card, then the application
        s.route("creditcard/bank_list", c -> {
            c.user();
            JsonObject d = new JsonObject();
            d.add("list", s.table("loan_banks"));
            return d;
        });
        s.route("creditcard/agreement/url", c -> {
            c.user();
            JsonObject d = new JsonObject();
            d.add("url", s.db.get("loan_agreement_url"));
            return d;
        });
        s.route("creditcard/bank_card/verify_code/send", c -> {
            c.user();
            String phone = c.get("telephone");
            if (!phone.matches("1\\d{10}")) throw new StubServer.Fail(StubServer.FAILED, "请输入正确的手机号");
            s.newCode("bankcard", phone);
            return new JsonObject();
        });
        s.route("creditcard/bank_card/update", c -> {
            JsonObject a = account(s, c.user());
            String phone = c.get("telephone"), code = c.get("bank_code");
            if (!c.get("verify_code").equals(s.smsCode("bankcard", phone))) {
                throw new StubServer.Fail(StubServer.FAILED, "验证码错误");
            }
            JsonObject bank = null;
            for (JsonElement b : s.table("loan_banks")) {
                if (b.getAsJsonObject().get("code").getAsString().equals(code)) bank = b.getAsJsonObject();
            }
            if (bank == null) throw new StubServer.Fail(StubServer.FAILED, "请选择银行");
            a.addProperty("bank_code", code);
            a.addProperty("bank_name", bank.get("name").getAsString());
            a.addProperty("card_no", c.get("card_no"));
            a.addProperty("phone", phone);
            s.codes.remove("bankcard:" + phone);
            return new JsonObject();
        });
        s.route("creditcard/apply/open", c -> {
            JsonObject u = c.user(), a = account(s, u);
            if (a.get("dorm_account_status").getAsInt() == 6) {
                // sent back: each of the six photos is taken again after that
                List<String> missing = new ArrayList<>();
                for (int type = 1; type <= 6; type++) {
                    if (pictureTime(s, u, type) <= a.get("returned_time").getAsLong()) missing.add(PHOTOS[type]);
                }
                if (!missing.isEmpty()) throw new StubServer.Fail(StubServer.FAILED, "请重新上传：" + String.join("、", missing));
            } else if (a.get("apply_step").getAsInt() < 4 || !a.has("card_no")) {
                throw new StubServer.Fail(StubServer.FAILED, "请先完成前面的步骤");
            }
            a.addProperty("dorm_account_status", 4);
            a.addProperty("apply_time", System.currentTimeMillis() / 1000);
            a.addProperty("sdk_str", c.opt("sdk_str", ""));
            step(a, 5);
            u.addProperty("dorm_apply", true);
            return new JsonObject();
        });
    }

    /** A copy of a merchant's application (null: he never applied), with its photos by type in "pictures". */
    public static JsonObject application(StubServer s, long uid) {
        synchronized (s) {
            List<JsonObject> found = rows(s, "loan_accounts", uid);
            if (found.isEmpty()) return null;
            JsonObject a = found.get(0).deepCopy(), pictures = new JsonObject();
            for (JsonObject p : rows(s, "loan_pictures", uid)) pictures.add(p.get("type").getAsString(), p.get("file"));
            a.add("pictures", pictures);
            return a;
        }
    }

    /** The merchant's application, made at his first step. */
    static JsonObject account(StubServer s, JsonObject u) {
        long uid = u.get("uid").getAsLong();
        for (JsonObject a : rows(s, "loan_accounts", uid)) return a;
        JsonObject a = new JsonObject();
        a.addProperty("uid", uid);
        a.addProperty("dorm_account_status", 0);
        a.addProperty("apply_step", 1);
        a.addProperty("phone", u.get("phone").getAsString());
        s.table("loan_accounts").add(a);
        return a;
    }

    /** Moves the application on to a step (never back). */
    private static void step(JsonObject a, int step) {
        a.addProperty("apply_step", Math.max(step, a.get("apply_step").getAsInt()));
    }

    static List<JsonObject> rows(StubServer s, String table, long uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            if (e.getAsJsonObject().get("uid").getAsLong() == uid) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static int flag(JsonObject a, String f) {
        return a.has(f) && a.get(f).getAsBoolean() ? 1 : 0;
    }

    /** Keeps what the device sent for an item of step 2; the item counts once the merchant allowed it. */
    private static Object authorise(StubServer s, StubServer.Call c, String item, String data, String allowed) {
        JsonObject a = account(s, c.user());
        a.addProperty(item + "_data", data);
        a.addProperty(item, Boolean.parseBoolean(allowed));
        return new JsonObject();
    }

    /** The address of the merchant's last photo of a type ("" if none). */
    private static String pictureUrl(StubServer s, JsonObject u, int type) {
        String url = "";
        for (JsonObject p : rows(s, "loan_pictures", u.get("uid").getAsLong())) {
            if (p.get("type").getAsInt() == type) {
                url = "http://localhost:18080/creditcard/picture/" + u.get("uid") + "/" + type + "/" + p.get("file").getAsString();
            }
        }
        return url;
    }

    /** When the merchant's last photo of a type came (0 if none). */
    private static long pictureTime(StubServer s, JsonObject u, int type) {
        long time = 0;
        for (JsonObject p : rows(s, "loan_pictures", u.get("uid").getAsLong())) {
            if (p.get("type").getAsInt() == type) time = Math.max(time, p.get("time").getAsLong());
        }
        return time;
    }

    private static String str(JsonObject o, String f) {
        return o.has(f) ? o.get(f).getAsString() : null;
    }

    private static JsonObject wholeInfo(StubServer s, JsonObject u) {
        long uid = u.get("uid").getAsLong();
        List<JsonObject> found = rows(s, "loan_accounts", uid);
        JsonObject a = found.isEmpty() ? null : found.get(0);
        int status = a == null ? 0 : a.get("dorm_account_status").getAsInt();
        double credit = a != null && a.has("total_credit") ? a.get("total_credit").getAsDouble() : 3000, due = 0;
        for (JsonObject r : rows(s, "loan_repayments", uid)) {
            if (r.get("repayment_status").getAsInt() == 0) due += r.get("amount").getAsDouble();
        }
        JsonObject info = new JsonObject(), base = new JsonObject();
        info.addProperty("account_status", status);
        info.addProperty("dorm_account_status", status);
        info.addProperty("account_apply_days", a != null && a.has("account_apply_days")
                ? a.get("account_apply_days").getAsInt() : 0);
        info.addProperty("total_credit", credit);
        info.addProperty("available_credit", credit - due);
        info.addProperty("recent_bill_amount", due);
        info.addProperty("is_success_loan", !rows(s, "loan_repayments", uid).isEmpty());
        for (String f : new String[]{"name", "id_card_no", "email", "site_name", "major_name", "dorm_address", "bank_name",
                "bank_code", "card_no"}) {
            base.addProperty(f, a == null ? null : str(a, f));
        }
        base.addProperty("entrance_year", a != null && a.has("entrance_year") ? a.get("entrance_year").getAsInt() : 0);
        base.addProperty("edu_degree", a != null && a.has("edu_degree") ? a.get("edu_degree").getAsInt() : 0);
        base.addProperty("phone", a == null ? u.get("phone").getAsString() : str(a, "phone"));
        base.addProperty("apply_step", a == null ? 1 : a.get("apply_step").getAsInt());
        base.addProperty("have_password", u.has("pay_password") ? 1 : 0);
        info.add("account_base_info", base);
        return info;
    }
}
