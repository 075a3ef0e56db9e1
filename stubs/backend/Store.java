/*
 * State of the backend stand-in (see Backend.java): users, tokens, OTP codes, card-add sessions,
 * cards with their transactions, and the seed data (stubs/backend/seed.json). Not part of the app.
 */
package backend;

import backend.Backend.Fail;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * In-memory state behind the backend routes: users, sessions stored under both their access and
 * refresh tokens, gateway tokens, OTP codes per key, card-add syncs, cards and devices, all in
 * plain maps. Time comes from nowMs, the system clock plus offsetMs, so changing offsetMs ages
 * tokens, codes and due dates together. Card numbers hash the identity value, bank BIC and
 * position, and transactions come from a Random seeded with card number and user id, so one user
 * and card give the same history on a given day. Seed look-ups re-read the JSON from loadSeed on
 * each call.
 */
final class Store {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    static final DateTimeFormatter DASHED = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter DOTTED = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final DateTimeFormatter TERM = DateTimeFormatter.ofPattern("MM.yyyy");
    static final long ACCESS_TTL = Long.getLong("backend.accessTtl", 3600), SESSION_TTL = Long.getLong("backend.sessionTtl", 1800),
            REFRESH_TTL = Long.getLong("backend.refreshTtl", 86400), OTP_TTL = 180;

    static final class User {
        final String id = UUID.randomUUID().toString();
        String phone, password, email = "", name = "", surname = "", lastDevice, firebaseToken;
        boolean consent, marketing, frozen, reviewAsked;
        int failedAttempts;
        LocalDate passwordChanged;
        final Set<Integer> favSectors = new LinkedHashSet<>(), favCompanies = new LinkedHashSet<>();
        final Set<String> enrolled = new LinkedHashSet<>();
        final List<JsonObject> notes = new ArrayList<>(), preApprovals = new ArrayList<>();
        final List<Access> accesses = new ArrayList<>();
    }

    static final class Session { String token, refresh; User user; long exp, refreshExp; }
    static final class Otp { String code; long exp; boolean verified; }
    static final class Sync { String id, tckn, password, sca; User user; JsonObject bank; boolean confirmed; List<Card> offered = new ArrayList<>(); }
    static final class Access {
        final String id = UUID.randomUUID().toString();
        JsonObject bank; LocalDateTime created, synced; boolean savePassword, autoSync = true; int recurring, period;
        JsonElement credentials; List<String> scopes = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
    }
    static final class Card {
        final String id = UUID.randomUUID().toString();
        String number, type, holder; double limit; int cutoffDay; JsonObject bank; Access access; User user; LocalDateTime created;
        final List<Tx> txs = new ArrayList<>();
    }
    static final class Tx {
        LocalDateTime date; double amount, points; String description, type; int sectorId, installments, digital;
    }

    final JsonObject seed;
    final List<String> log = new ArrayList<>();
    final Map<String, User> users = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>(), refreshes = new HashMap<>();
    final Map<String, Long> gatewayTokens = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, Sync> syncs = new HashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    long offsetMs;

    Store(JsonObject seed) { this.seed = seed; }

    /** Reads seed.json from -Dbackend.seed, else stubs/backend/seed.json under the working directory, else the class path. */
    static JsonObject loadSeed() throws IOException {
        Path p = Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        if (Files.exists(p)) return JsonParser.parseString(Files.readString(p)).getAsJsonObject();
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("seed.json not found at " + p.toAbsolutePath() + " nor on the class path (backend/seed.json)");
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    void log(String line) { log.add(line); System.out.println("[backend] " + line); }

    long nowMs() { return System.currentTimeMillis() + offsetMs; }
    LocalDateTime now() { return LocalDateTime.ofInstant(Instant.ofEpochMilli(nowMs()), ZoneId.systemDefault()); }
    LocalDate today() { return now().toLocalDate(); }
    String iso(long ms) { return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).format(ISO); }
    String token() { byte[] b = new byte[24]; random.nextBytes(b); return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    // ---- tokens ----

    String issueGateway() { String t = token(); gatewayTokens.put(t, nowMs() + ACCESS_TTL * 1000); return t; }

    Session issueSession(User u) {
        Session s = new Session();
        s.token = token(); s.refresh = token(); s.user = u;
        s.exp = nowMs() + SESSION_TTL * 1000; s.refreshExp = nowMs() + REFRESH_TTL * 1000;
        sessions.put(s.token, s); refreshes.put(s.refresh, s);
        return s;
    }

    void endSessions(User u) {
        sessions.values().removeIf(s -> s.user == u);
        refreshes.values().removeIf(s -> s.user == u);
    }

    /** A bearer token must be a live gateway token or a live session token. */
    void checkBearer(String t) throws Fail {
        if (t == null || t.isEmpty()) throw new Fail(401, Backend.INVALID_TOKEN, "Missing access token");
        Long exp = gatewayTokens.get(t);
        if (exp != null) {
            if (exp < nowMs()) throw new Fail(401, Backend.INVALID_TOKEN, "Access token expired");
            return;
        }
        Session s = sessions.get(t);
        if (s == null) throw new Fail(401, Backend.INVALID_TOKEN, "Invalid access token");
        live(s);
    }

    Session session(String token) throws Fail {
        Session s = sessions.get(token);
        if (s == null) throw new Fail(401, Backend.SESSION_EXPIRED, "Unknown consumer token");
        return live(s);
    }

    Session live(Session s) throws Fail {
        if (s.exp < nowMs()) throw new Fail(401, Backend.SESSION_EXPIRED, "Session expired");
        return s;
    }

    User userById(String id) throws Fail {
        User u = users.get(id);
        if (u == null) throw new Fail(400, 11010, "Consumer not found");
        return u;
    }

    /** The phone in full or, as the app's forms send it, without the country code +90. */
    User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone) || u.phone.equals("+90" + phone)) return u;
        return null;
    }

    // ---- OTP codes ----

    String sendOtp(String key, String why) {
        Otp o = new Otp();
        o.code = String.format("%06d", random.nextInt(1_000_000));
        o.exp = nowMs() + OTP_TTL * 1000;
        otps.put(key, o);
        log("OTP " + o.code + " sent to " + key + " (" + why + ")");
        return o.code;
    }

    void checkOtp(String key, String code) throws Fail {
        Otp o = otps.get(key);
        if (o == null) throw new Fail(400, 11005, "No code was sent");
        if (o.exp < nowMs()) throw new Fail(400, 11006, "Code expired");
        if (!o.code.equals(code)) throw new Fail(400, 11005, "Wrong code");
        o.verified = true;
    }

    /** A code checked within the last ten minutes (sign-up and password reset without a code in the request). */
    void needVerified(String key) throws Fail {
        Otp o = otps.get(key);
        if (o == null || !o.verified || o.exp + 600_000 < nowMs()) throw new Fail(400, 11007, "Phone number not verified");
    }

    // ---- notifications ----

    void note(User u, String key, String arg) {
        JsonElement t = seed.getAsJsonObject("texts").get(key);
        u.notes.add(0, Backend.o("id", UUID.randomUUID().toString(), "notificationHeader", t.getAsJsonArray().get(0).getAsString(),
                "notificationBody", String.format(t.getAsJsonArray().get(1).getAsString(), arg), "notificationType", key,
                "notificationDate", Instant.ofEpochMilli(nowMs()).atZone(ZoneId.systemDefault()).format(DASHED), "isRead", false, "deleted", false));
    }

    // ---- seed look-ups ----

    List<JsonObject> list(String name) {
        List<JsonObject> l = new ArrayList<>();
        seed.getAsJsonArray(name).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    JsonObject find(String list, String key, String value) {
        for (JsonObject j : list(list)) if (j.get(key).getAsString().equals(value)) return j;
        return null;
    }

    JsonObject bank(int id) throws Fail {
        JsonObject b = find("banks", "financialInstitutionId", String.valueOf(id));
        if (b == null) throw new Fail(400, 12001, "Unknown financial institution " + id);
        return b;
    }

    static int i(JsonObject j, String k) { return j.get(k).getAsInt(); }
    static double d(JsonObject j, String k) { return j.get(k).getAsDouble(); }
    static String s(JsonObject j, String k) { return j.has(k) && !j.get(k).isJsonNull() ? j.get(k).getAsString() : ""; }
    static double round(double v) { return Math.round(v * 100) / 100.0; }

    // ---- cards ----

    /** The cards a bank holds for an identity number: its card kinds, numbered from the (opaque) identity value. */
    List<Card> bankCards(JsonObject bank, String tckn, User u) {
        List<Card> l = new ArrayList<>();
        int k = 0;
        for (JsonElement e : bank.getAsJsonArray("cards")) {
            JsonObject t = e.getAsJsonObject();
            Card c = new Card();
            int h = Math.floorMod((tckn + "|" + s(bank, "bic") + "|" + k++).hashCode(), 10000);
            c.number = s(t, "bin") + "********" + String.format("%04d", h);
            c.type = s(t, "type"); c.limit = d(t, "limit"); c.bank = bank; c.user = u;
            c.holder = (u.name + " " + u.surname).trim().toUpperCase();
            c.cutoffDay = 1 + Math.floorMod(c.number.hashCode(), 28);
            l.add(c);
        }
        return l;
    }

    /** Adds a card with six months of purchases (scaled to its limit), refunds and statement payments drawn from the seed companies. */
    void addCard(Card c, Access a) {
        c.access = a; c.created = now();
        a.cards.add(c);
        cards.put(c.id, c);
        List<JsonObject> companies = list("companies");
        Random r = new Random(c.number.hashCode() * 31L + c.user.id.hashCode());
        double rate = d(c.bank, "pointRate") / 100, scale = Math.min(1, c.limit / 40000);
        LocalDate day = today().minusDays(180);
        while (!day.isAfter(today())) {
            if (r.nextDouble() < 0.35) {
                JsonObject co = companies.get(r.nextInt(companies.size()));
                var spend = co.getAsJsonArray("spend");
                double lo = spend.get(0).getAsDouble(), hi = spend.get(1).getAsDouble();
                Tx t = tx(c, day, round((lo + r.nextDouble() * (hi - lo)) * scale), s(co, "name"), "alisveris", i(co, "sectorId"), r);
                t.points = round(t.amount * rate);
                t.digital = r.nextDouble() < 0.2 ? 1 : 0;
                t.installments = t.amount > 1000 && r.nextDouble() < 0.3 ? 3 * (1 + r.nextInt(3)) : 0;
                if (r.nextDouble() < 0.04) tx(c, day.plusDays(1 + r.nextInt(5)), t.amount, t.description, "iade", t.sectorId, r);
            }
            LocalDate cutoff = lastCutoff(c, day);
            if (day.equals(cutoff.plusDays(10))) {
                double due = statement(c, cutoff);
                if (due > 0) tx(c, day, round(due), "Statement payment", "odeme", 0, r);
            }
            day = day.plusDays(1);
        }
        c.txs.removeIf(t -> t.date.isAfter(now()));
        c.txs.sort((x, y) -> y.date.compareTo(x.date));
    }

    private Tx tx(Card c, LocalDate day, double amount, String desc, String type, int sector, Random r) {
        Tx t = new Tx();
        t.date = day.atTime(8 + r.nextInt(14), r.nextInt(60), r.nextInt(60));
        t.amount = amount; t.description = desc; t.type = type; t.sectorId = sector;
        c.txs.add(t);
        return t;
    }

    static double signed(Tx t) { return t.type.equals("alisveris") ? t.amount : -t.amount; }

    LocalDate lastCutoff(Card c, LocalDate day) {
        LocalDate cut = day.withDayOfMonth(c.cutoffDay);
        return cut.isAfter(day) ? cut.minusMonths(1) : cut;
    }

    /** The statement a transaction belongs to, as MM.yyyy of its cut-off date. */
    String term(Card c, LocalDateTime date) {
        LocalDate cut = lastCutoff(c, date.toLocalDate());
        return (date.toLocalDate().equals(cut) ? cut : cut.plusMonths(1)).format(TERM);
    }

    /** Spending (purchases less refunds) of the statement that closed on the given cut-off date. */
    double statement(Card c, LocalDate cutoff) {
        double sum = 0;
        for (Tx t : c.txs) {
            LocalDate d = t.date.toLocalDate();
            if (!t.type.equals("odeme") && d.isAfter(cutoff.minusMonths(1)) && !d.isAfter(cutoff)) sum += signed(t);
        }
        return Math.max(0, sum);
    }

    /** Card figures computed from its transactions. */
    JsonObject details(Card c) {
        LocalDate today = today(), cut = lastCutoff(c, today), due = cut.plusDays(10);
        double paid = 0, current = 0, total = 0, points = 0;
        for (Tx t : c.txs) {
            LocalDate d = t.date.toLocalDate();
            if (t.type.equals("odeme") && d.isAfter(cut)) paid += t.amount;
            if (!t.type.equals("odeme") && d.isAfter(cut)) current += signed(t);
            if (t.type.equals("alisveris")) total += t.amount;
            points += t.points;
        }
        double remaining = round(Math.max(0, statement(c, cut) - paid)), debt = round(remaining + current);
        double available = round(Math.max(0, c.limit - debt));
        return Backend.o("availableLimit", available, "currentDebt", debt, "currentTermExpense", round(current), "totalExpense", round(total),
                "minimumPaymentAmount", round(remaining * 0.2), "paymentDueDate", due.format(DASHED), "nextPaymentDueDate", cut.plusMonths(1).plusDays(10).format(DASHED),
                "cutoffDate", cut.format(DASHED), "nextCutoffDate", cut.plusMonths(1).format(DASHED), "remainingDebt", remaining,
                "cashLimit", round(c.limit * 0.4), "availableCashLimit", round(Math.min(c.limit * 0.4, available)),
                "totalCollectedPoints", round(points), "totalLimit", c.limit, "createdDate", c.created.format(LOCAL));
    }

    int remainingDays(Card c) {
        LocalDate due = lastCutoff(c, today()).plusDays(10);
        if (due.isBefore(today())) due = due.plusMonths(1);
        return (int) ChronoUnit.DAYS.between(today(), due);
    }

    void removeCard(Card c) {
        cards.remove(c.id);
        c.access.cards.remove(c);
        if (c.access.cards.isEmpty()) c.user.accesses.remove(c.access);
    }

    List<Card> cardsOf(User u) {
        List<Card> l = new ArrayList<>();
        for (Access a : u.accesses) l.addAll(a.cards);
        return l;
    }
}
