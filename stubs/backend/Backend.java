/*
 * A stand-in of the app's backend, for running and testing the app here. It is not part of the
 * app: it replaces the remote server behind retrofit/ConfigInterface.kt and
 * retrofit/MaslakInterface.kt with a local HTTP server (JDK com.sun.net.httpserver + Gson) bound
 * to 127.0.0.1. It keeps users, tokens, OTP codes, cards, transactions, campaigns, notifications
 * etc. in memory and answers from that state; it starts from stubs/backend/seed.json.
 *
 * Run:   java -cp target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar \
 *        backend.Backend [port]   (from the project root; port 0 = any free port, printed)
 * Props: backend.port (8089), backend.seed (seed.json path), backend.accessTtl (gateway token
 *        seconds, 3600), backend.sessionTtl (1800), backend.refreshTtl (86400),
 *        backend.sessionExpiredCode (fault code of an expired session token, 11012).
 * Tests: Backend.start(0), port(), otp(phoneOrSessionId), pushToken(consumerId), log(), advanceClock(seconds),
 *        setTermSpending(phone, amount), stop().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Fault code of a bad or expired gateway token; the app answers it by fetching a new one. */
    static final int INVALID_TOKEN = 900901;
    static final int SESSION_EXPIRED = Integer.getInteger("backend.sessionExpiredCode", 11012);

    /** A failed request: HTTP status plus the fault/result code and message of the body. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int status, code;
        Fail(int status, int code, String message) { super(message); this.status = status; this.code = code; }
    }

    interface Handler { JsonElement run(Req r) throws Fail; }

    private record Route(String method, String[] segs, boolean open, Handler h) {}

    /** One request: path variables, query, form and JSON body, and who sent it. */
    final class Req {
        final Map<String, String> vars = new HashMap<>(), params = new HashMap<>();
        JsonObject body = new JsonObject();
        String bearer;

        String str(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            if (params.containsKey(name)) return params.get(name);
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String name) throws Fail {
            String v = str(name);
            if (v == null || v.isEmpty()) throw new Fail(400, 10001, "Missing field: " + name);
            return v;
        }

        double num(String name, double def) throws Fail {
            String v = str(name);
            if (v == null || v.isBlank()) return def;
            try { return Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw new Fail(400, 10002, "Not a number: " + name); }
        }

        JsonArray arr(String name) {
            JsonElement e = body.get(name);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        /** The consumer a request is about: its consumerToken, else its consumerId, else the bearer session, else its phone number. */
        Store.User user() throws Fail {
            String t = str("consumerToken");
            if (t != null && !t.isEmpty()) return store.session(t).user;
            String id = str("consumerId");
            if (id != null && !id.isEmpty()) return store.userById(id);
            Store.Session s = bearer == null ? null : store.sessions.get(bearer);
            if (s != null) return store.live(s).user;
            String phone = str("gsmNumber") != null ? str("gsmNumber") : str("phoneNumber");
            Store.User u = phone == null ? null : store.userByPhone(phone);
            if (u != null) return u;
            throw new Fail(400, 11010, "No consumer in request");
        }
    }

    final Store store;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();

    private Backend(int port) throws IOException {
        store = new Store(Store.loadSeed());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        server.createContext("/", this::serve);
        UserApi.register(this);
        CardApi.register(this);
        CampaignApi.register(this);
    }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend(port);
        b.server.start();
        b.store.log("backend stand-in listening on http://127.0.0.1:" + b.port() + "/ (" + b.routes.size() + " routes)");
        return b;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8089));
    }

    public int port() { return server.getAddress().getPort(); }
    public void stop() { server.stop(0); }
    /** The last OTP "sent" to a phone number (sign-up/password) or to a card-add session id. */
    public String otp(String phoneOrSession) { synchronized (store) { Store.Otp o = store.otps.get(phoneOrSession); return o == null ? null : o.code; } }
    public List<String> log() { synchronized (store) { return new ArrayList<>(store.log); } }
    /** Moves the stand-in's clock forward, so tokens and OTP codes expire without waiting. */
    public void advanceClock(long seconds) { synchronized (store) { store.offsetMs += seconds * 1000; } }
    /** Makes one purchase of the amount the whole spending of this term on each card of the user with this phone (a figure a test knows). */
    public void setTermSpending(String phone, double amount) {
        synchronized (store) {
            for (Store.Card c : store.cards.values()) {
                if (!c.user.phone.equals(phone)) continue;
                var cut = store.lastCutoff(c, store.today());
                c.txs.removeIf(t -> !t.type.equals("odeme") && t.date.toLocalDate().isAfter(cut));
                Store.Tx t = new Store.Tx();
                t.date = cut.plusDays(1).atTime(12, 0); t.amount = amount; t.description = "Purchase"; t.type = "alisveris";
                c.txs.add(t);
                c.txs.sort((x, y) -> y.date.compareTo(x.date));
            }
        }
    }
    public int routeCount() { return routes.size(); }
    /** The push (FCM) token of the device linked to a consumer, or null when none is linked. */
    public String pushToken(String consumerId) { synchronized (store) { Store.User u = store.users.get(consumerId); return u == null ? null : u.firebaseToken; } }

    void get(String p, Handler h) { add("GET", p, false, h); }
    void post(String p, Handler h) { add("POST", p, false, h); }
    void put(String p, Handler h) { add("PUT", p, false, h); }
    void delete(String p, Handler h) { add("DELETE", p, false, h); }
    /** A route that needs no bearer token (config, token issue, session refresh). */
    void open(String method, String p, Handler h) { add(method, p, true, h); }

    private void add(String method, String p, boolean open, Handler h) { routes.add(new Route(method, split(p), open, h)); }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private void serve(HttpExchange ex) throws IOException {
        int status;
        JsonElement out;
        String method = ex.getRequestMethod();
        String[] segs = split(ex.getRequestURI().getRawPath());
        try {
            Req r = new Req();
            Route route = match(method, segs, r);
            if (route == null) throw new Fail(404, 10404, "No such endpoint: " + method + " " + ex.getRequestURI().getPath());
            parseParams(ex.getRequestURI().getRawQuery(), r.params);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("x-www-form-urlencoded")) parseParams(body, r.params);
            else if (body.startsWith("{")) {
                try { r.body = JsonParser.parseString(body).getAsJsonObject(); } catch (RuntimeException e) { throw new Fail(400, 10003, "Malformed JSON body"); }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) r.bearer = auth.substring(7).trim();
            synchronized (store) {
                if (!route.open) store.checkBearer(r.bearer);
                out = route.h.run(r);
            }
            status = 200;
        } catch (Fail f) {
            status = f.status;
            out = error(f.code, f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = error(10500, "Stand-in error: " + e);
        }
        synchronized (store) { store.log(method + " " + ex.getRequestURI() + " -> " + status); }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private Route match(String method, String[] segs, Req r) {
        for (Route rt : routes) {
            if (!rt.method.equals(method) || rt.segs.length != segs.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String want = rt.segs[i], got = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
                if (want.startsWith("{")) vars.put(want.substring(1, want.length() - 1), got);
                else ok = want.equals(got);
            }
            if (ok) { r.vars.putAll(vars); return rt; }
        }
        return null;
    }

    private static void parseParams(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Error body read both ways the app reads errors: FailureModel {"fault"} and ErrorResult {"result"}. */
    static JsonObject error(int code, String message) {
        return o("fault", o("code", code, "message", message, "description", message),
                "result", o("code", String.valueOf(code), "message", message, "type", "ERROR", "details", o("guid", UUID.randomUUID().toString())));
    }

    /** BaseResponseModel envelope: message, result and the given data. */
    static JsonObject env(Object data) {
        return o("message", "", "result", o("code", "200", "message", "Success", "type", "SUCCESS", "details", o("guid", UUID.randomUUID().toString())), "data", data);
    }

    /** Builds a JSON object from name/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], json(kv[i + 1]));
        return j;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray j = new JsonArray();
        for (Object x : items) j.add(json(x));
        return j;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Collection<?> c) return a(c);
        return GSON.toJsonTree(v);
    }
}
