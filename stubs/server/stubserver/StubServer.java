package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the dorm-shop backend, which can't be had here. It serves, on 127.0.0.1 (port 18080, or the system
 * property stub.port), each endpoint the app calls, doing the real work on an in-memory state seeded from
 * stubs/server/seed.json: it issues and checks tokens, makes SMS codes (printed to its console in place of an SMS),
 * logs in, registers, and so on. Parameters are read from the query and the form body. Answers use the app's
 * envelope: {"status": 0 = success, "msg", "token", "data"}.
 */
public class StubServer {
    public static final int DEFAULT_PORT = 18080;
    /** Const.ErrorCode values of the app. */
    static final int INVALID_TOKEN = 1001, NOT_DORM_OWNER = 1002, FAILED = 1;

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Route> routes = new HashMap<>();
    /** token -> uid (0 while nobody is logged in with it) */
    final Map<String, Long> tokens = new ConcurrentHashMap<>();
    /** "login:phone" / "register:phone" -> last SMS code sent */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final JsonObject db;
    /** The pictures received (avatar, logo, loan photos), by the path of the address handed out for each. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    interface Route {
        Object handle(Call call);
    }

    /** One request: its parameters, token and (when logged in) user. */
    final class Call {
        final Map<String, String> p;
        final String path;
        /** The bytes of the file parts of a multipart body, by part name. */
        final Map<String, byte[]> uploads = new HashMap<>();

        Call(String path, Map<String, String> p) {
            this.path = path;
            this.p = p;
        }

        String get(String name) {
            String v = p.get(name);
            if (v == null || v.isEmpty()) throw new Fail(FAILED, "缺少参数 " + name);
            return v;
        }

        String opt(String name, String def) {
            String v = p.get(name);
            return v == null ? def : v;
        }

        /** The token must be one this server issued. */
        String token() {
            String t = p.get("token");
            if (t == null || !tokens.containsKey(t)) throw new Fail(INVALID_TOKEN, "登录已失效，请重新登录");
            return t;
        }

        /** The logged-in user behind the token. */
        JsonObject user() {
            long uid = tokens.get(token());
            if (uid <= 0) throw new Fail(INVALID_TOKEN, "请先登录");
            return userBy("uid", uid);
        }
    }

    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private StubServer(int port, JsonObject seed) throws IOException {
        db = seed;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        Routes.register(this);
    }

    public static StubServer start() throws IOException {
        return start(Integer.getInteger("stub.port", DEFAULT_PORT));
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port, seed());
        s.http.start();
        return s;
    }

    private static JsonObject seed() throws IOException {
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        return JsonParser.parseString(seed).getAsJsonObject();
    }

    /** Puts the state back to the seed, as a new server holds it; tokens already issued stay valid. */
    public synchronized void reset() throws IOException {
        for (String k : new java.util.ArrayList<>(db.keySet())) db.remove(k);
        for (Map.Entry<String, JsonElement> e : seed().entrySet()) db.add(e.getKey(), e.getValue());
        codes.clear();
        files.clear();
        Routes.register(this);   // the routes again, with what they make of the seed at the start
    }

    public void stop() {
        http.stop(0);
    }

    /** Keeps the bytes of a picture received, to serve them at its address; gives that address back. */
    String keep(String url, byte[] bytes) {
        files.put(java.net.URI.create(url).getPath(), bytes);
        return url;
    }

    void route(String path, Route r) {
        routes.put(path, r);
    }

    /** The SMS code last sent to a phone for a purpose ("login" or "register"), as the console shows it. */
    public String smsCode(String purpose, String phone) {
        return codes.get(purpose + ":" + phone);
    }

    String newCode(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, code);
        System.out.println("[stub-server] SMS to " + phone + ": " + purpose + " code " + code);
        return code;
    }

    /** The user a token is logged in as (0: nobody), or null for a token this server never issued. */
    public Long uidOf(String token) {
        return tokens.get(token);
    }

    /** A copy of what the server holds for a user (null: no such user). */
    public JsonObject user(long uid) {
        JsonObject u = userBy("uid", uid);
        return u == null ? null : u.deepCopy();
    }

    /** A copy of what the server holds in a top-level table under an id (null: no such record). */
    public synchronized JsonObject record(String table, long id) {
        for (JsonElement e : table(table)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    /** A copy of what the server holds in one of its tables (dorm_orders, boxes, purchase_orders...). */
    public synchronized JsonArray records(String table) {
        return table(table).deepCopy();
    }

    /** Publishes a new release of the app, as app/version/info then serves it. */
    public synchronized void publishVersion(String version, int versionCode, String description) {
        JsonObject v = db.getAsJsonObject("version");
        v.addProperty("version", version);
        v.addProperty("version_code", versionCode);
        v.addProperty("description", description);
    }

    public String newToken(long uid) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, uid);
        return t;
    }

    JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    JsonObject userBy(String field, Object value) {
        for (JsonElement e : table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has(field) && u.get(field).getAsString().equals(String.valueOf(value))) return u;
        }
        return null;
    }

    /** The public fields of a stored object (those not named in hidden). */
    static JsonObject view(JsonObject o, String... hidden) {
        JsonObject v = o.deepCopy();
        for (String h : hidden) v.remove(h);
        return v;
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] file = files.get(ex.getRequestURI().getPath());
        if (file != null) {
            System.out.println("[stub-server] GET " + ex.getRequestURI().getPath() + " -> " + file.length + " bytes");
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> p = new LinkedHashMap<>();
        Call call = new Call(path, p);
        parse(ex.getRequestURI().getRawQuery(), p);
        try (InputStream in = ex.getRequestBody()) {
            byte[] raw = in.readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) parse(body, p);
            else if (type.startsWith("multipart/form-data")) multipart(raw, type, call);
        }
        JsonObject answer = new JsonObject();
        Route r = routes.get(path);
        synchronized (this) {
            try {
                if (r == null) throw new Fail(404, "no such endpoint: " + path);
                Object data = r.handle(call);
                answer.addProperty("status", 0);
                answer.addProperty("msg", "成功");
                if (data instanceof Token) {
                    answer.addProperty("token", ((Token) data).token);
                    data = ((Token) data).data;
                }
                if (data instanceof Msg) {
                    answer.addProperty("msg", ((Msg) data).msg);
                    data = ((Msg) data).data;
                }
                answer.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            } catch (Fail f) {
                answer.addProperty("status", f.status);
                answer.addProperty("msg", f.getMessage());
            }
        }
        System.out.println("[stub-server] " + ex.getRequestMethod() + " /" + path + " " + p + " -> " + answer);
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(r == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** An answer whose envelope carries a new top-level token, as login answers do. */
    static final class Token {
        final String token;
        final Object data;

        Token(String token, Object data) {
            this.token = token;
            this.data = data;
        }
    }

    /** A multipart body: its text parts as parameters, a file part as its file name and its size (name + "_size"), and its bytes. */
    private static void multipart(byte[] raw, String type, Call into) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            String name = head < 0 ? null : attribute(part.substring(0, head), "name");
            if (name == null) continue;
            String content = part.substring(head + 4).replaceAll("\r\n\\z", ""), file = attribute(part.substring(0, head), "filename");
            if (file != null) {
                into.p.put(name + "_size", String.valueOf(content.length()));
                into.uploads.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            }
            into.p.put(name, new String((file != null ? file : content).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** A successful answer whose envelope carries its own msg (the app shows it, e.g. with a payment's state). */
    static final class Msg {
        final String msg;
        final Object data;

        Msg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
}
