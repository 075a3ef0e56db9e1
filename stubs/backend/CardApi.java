/*
 * Backend stand-in (see Backend.java), not part of the app: the bank catalog, adding cards
 * through a bank (credentials, SCA code or confirmation, card choice), cards, bank accesses,
 * saved banks, transactions, spending analysis, financial hints and card points.
 */
package backend;

import static backend.Backend.env;
import static backend.Backend.o;
import static backend.Store.*;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.Access;
import backend.Store.Card;
import backend.Store.Sync;
import backend.Store.Tx;
import backend.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Registers HTTP routes on the given Backend whose handlers read the request and the shared Store
 * and answer Gson JSON, often wrapped by env. Adding cards takes three calls tied by a Sync kept
 * in st.syncs under its sessionId: authenticate creates it and either sends an OTP or logs that it
 * waits for confirmation, confirm checks the OTP when the bank's SCA type is OTP, marks the
 * session confirmed and lists the offered cards, and addCards requires that confirmed session and
 * the same user. addCards then adds the chosen cards the user does not already hold under one
 * Access per bank and drops the session. The other routes derive card lists, accesses, saved
 * banks, paged transactions, six-term trends, 3/6/9/12-month averages, hints and point values from
 * the user's cards and their transactions. Bank logos are drawn with java.awt as 96x96 PNG data
 * URLs.
 */
final class CardApi {
    private CardApi() {}

    static void register(Backend b) {
        Store st = b.store;
        b.get("catalog/0.0.1/catalog", r -> catalog(st, null, null));
        b.get("catalog/0.0.1/catalog/{filterType}", r -> catalog(st, r.need("filterType"), r.str("value")));
        String sync = "synchronization/0.0.1/synchronization";
        b.post(sync, r -> authenticate(st, r));
        b.post(sync + "/smartNotification", r -> confirm(st, r));
        b.post(sync + "/creditCards", r -> addCards(st, r));
        b.post("inbound/consumer-management/1.0/creditcard", r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            double limit = 0, available = 0;
            for (Card c : st.cardsOf(u)) {
                JsonObject j = card(st, c);
                l.add(j);
                limit += c.limit;
                available += j.getAsJsonObject("creditCardDetails").get("availableLimit").getAsDouble();
            }
            return env(o("creditCards", l, "totalLimit", o("totalLimit", round(limit), "totalAvailableLimit", round(available))));
        });
        b.post("inbound/consumer-management/1.0/creditcard/remove", r -> {
            Card c = st.cards.get(r.need("creditCardId"));
            if (c == null) throw new Fail(400, 12003, "Card not found");
            st.removeCard(c);
            st.note(c.user, "cardRemoved", c.type + " " + c.number);
            return env(true);
        });
        b.post("access/0.0.1/accesses", r -> {
            User u = r.user();
            int method = (int) r.num("accessMethodId", -1);
            List<JsonObject> l = new ArrayList<>();
            for (Access a : u.accesses) if (method < 0 || i(a.bank, "accessMethodId") == method || i(a.bank, "financialInstitutionId") == method) l.add(access(st, a, false));
            return o("financialInstitutionAccesses", o("financialInstitutionAccess", l));
        });
        b.post("access/0.0.1/accesses/financial", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Access a : r.user().accesses) l.add(access(st, a, true));
            return o("financialInstitutionAccesses", o("financialInstitutionAccess", l));
        });
        b.get("inbound/consumer-management/1.0/consumer/{consumerToken}/financial-institutes", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Access a : r.user().accesses) {
                if (a.savePassword) l.add(o("name", s(a.bank, "financialInstitutionName"), "accessId", String.valueOf(i(a.bank, "accessMethodId")),
                        "isAutoSync", a.autoSync, "isSavePassword", true));
            }
            return env(l);
        });
        b.delete("inbound/consumer-management/1.0/consumer/{accessMethodId}/{consumerToken}", r -> {
            boolean found = false;
            for (Access a : r.user().accesses) {
                if (String.valueOf(i(a.bank, "accessMethodId")).equals(r.str("accessMethodId")) || a.id.equals(r.str("accessMethodId"))) {
                    a.savePassword = false; a.credentials = null; found = true;
                }
            }
            if (!found) throw new Fail(400, 12004, "No saved bank with that access method");
            return env(true);
        });
        b.get("creditCard/0.0.1/transaction", r -> transactions(st, r));
        b.post("analytics/0.0.1/customerDataAnalysis/spendingTrend", r -> {
            List<JsonObject> l = new ArrayList<>();
            // The same six terms for every card, from the newest open term of the user's cards.
            YearMonth now = null;
            for (Card c : st.cardsOf(r.user())) {
                YearMonth open = YearMonth.parse(st.term(c, st.now()), TERM);
                if (now == null || open.isAfter(now)) now = open;
            }
            for (Card c : st.cardsOf(r.user())) {
                List<JsonObject> trend = new ArrayList<>();
                for (int m = 0; m <= 5; m++) {
                    String term = now.minusMonths(m).format(TERM);
                    double sum = 0;
                    for (Tx t : c.txs) if (!t.type.equals("odeme") && st.term(c, t.date).equals(term)) sum += signed(t);
                    trend.add(o("term", term, "totalAmount", String.valueOf(round(sum))));
                }
                JsonObject j = cardHead(c);
                j.add("spendingTrends", o("spendingTrend", trend));
                j.addProperty("cardLogoUrl", "");
                l.add(j);
            }
            return o("creditCards", o("creditCard", l));
        });
        b.post("analytics/0.0.1/customerDataAnalysis/avgMonthlySpending", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Card c : st.cardsOf(r.user())) {
                List<JsonObject> months = new ArrayList<>();
                for (int n : new int[] {3, 6, 9, 12}) {
                    LocalDate from = st.today().withDayOfMonth(1).minusMonths(n);
                    double sum = 0;
                    for (Tx t : c.txs) {
                        LocalDate d = t.date.toLocalDate();
                        if (!t.type.equals("odeme") && !d.isBefore(from) && d.isBefore(st.today().withDayOfMonth(1))) sum += signed(t);
                    }
                    int months1 = (int) Math.max(1, Math.min(n, java.time.temporal.ChronoUnit.MONTHS.between(YearMonth.from(c.txs.isEmpty() ? st.today() : c.txs.get(c.txs.size() - 1).date), YearMonth.from(st.today()))));
                    months.add(o("month", n, "avgMonthlySpending", o("amount", round(sum / months1), "calculationMonths", months1)));
                }
                JsonObject j = cardHead(c);
                j.add("monthsList", o("month", months));
                l.add(j);
            }
            return o("creditCards", o("creditCard", l));
        });
        b.get("inbound/consumer-management/1.0/consumer/financial/hints/{consumerId}", r -> hints(st, r.user()));
        b.get("inbound/consumer-management/1.0/consumer/points/{consumerId}", r -> {
            List<JsonObject> l = new ArrayList<>();
            double money = 0;
            for (Card c : st.cardsOf(r.user())) {
                double pts = st.details(c).get("totalCollectedPoints").getAsDouble(), m = round(pts * d(c.bank, "pointValue"));
                money += m;
                l.add(o("consumerCreditCardsId", c.id, "totalCollectedPoints", pts, "totalCollectedPointsAsString", amount(pts),
                        "totalCollectedPointsMoney", m, "totalCollectedPointsMoneyAsString", amount(m)));
            }
            return env(o("totalPointMoney", round(money), "totalPointMoneyAsString", amount(money), "consumerCardPointsDtoList", l));
        });
    }

    static String amount(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    private static JsonElement catalog(Store st, String filter, String value) throws Fail {
        String field = filter == null ? null : switch (filter) {
            case "COUNTRY" -> "country";
            case "BANK_CODE" -> "bankCode";
            case "FINANCIAL_INSTITUTION_ID" -> "financialInstitutionId";
            case "BIC" -> "bic";
            case "FINANCIAL_INSTITUTION_NAME", "PRODUCT_NAME" -> "financialInstitutionName";
            default -> throw new Fail(400, 12005, "Unknown filter type " + filter);
        };
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject bk : st.list("banks")) {
            String v = s(bk, field == null ? "bic" : field);
            if (field != null && !v.toLowerCase(Locale.ROOT).contains(String.valueOf(value).toLowerCase(Locale.ROOT))) continue;
            JsonObject method = o("accessMethodID", s(bk, "accessMethodId"), "type", "CREDENTIALS", "inPsd2Scope", "false", "configurableConsent", "true",
                    "availableCredentials", o("availableCredential", List.of(
                            o("isOptional", "false", "isSecret", "false", "keyType", "TCKN", "label", "Identity number", "maxLength", "11", "minLength", "11"),
                            o("isOptional", "false", "isSecret", "true", "keyType", "PASSWORD", "label", "Password", "maxLength", "6", "minLength", "4"))),
                    "supportedAccountTypes", o("supportedAccountType", List.of(o("accountType", "CREDIT_CARD"))),
                    "scaTypeCountdowns", o("scaTypeCountdown", List.of(o("scaType", s(bk, "scaType"), "countDown", i(bk, "countDown")))));
            l.add(o("bankCode", s(bk, "bankCode"), "bic", s(bk, "bic"), "country", s(bk, "country"),
                    "financialInstitutionId", s(bk, "financialInstitutionId"), "financialInstitutionName", s(bk, "financialInstitutionName"),
                    "icons", o("icon", List.of(o("resolution", "96x96", "url", logo(s(bk, "cardColor"), s(bk, "financialInstitutionName"))))), "language", o("available", "tr,en", "current", "tr"),
                    "productsAndServices", o("productsAndService", List.of(o("id", "CREDIT_CARD", "serviceType", "CARDS", "xs2aRequired", "false",
                            "serviceOptions", o("serviceOption", List.of(o("serviceOptionId", "CARD_LIST", "serviceOptionName", "Card list")))))),
                    "xs2A", o("accessMethods", o("accessMethod", List.of(method)), "isSupported", "true", "isPlanned", "false"),
                    "appUrls", o("iosAppUrl", "", "androidAppUrl", "")));
        }
        return o("financialCatalogs", o("financialCatalog", l));
    }

    /** A picture with no word: a square in the colour, as a PNG data URL (the app loads it with Glide). */
    static String logo(String color) {
        return logo(color, "");
    }

    /**
     * A bank's logo: a square in the bank's colour with the bank's name on it, a word a line, in white on a dark
     * colour and near-black on a light one, as large as fits; as a PNG data URL (the app loads it with Glide).
     */
    static String logo(String color, String name) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        java.awt.Color fill = java.awt.Color.decode(color);
        g.setColor(fill);
        g.fillRect(0, 0, 96, 96);
        if (!name.isEmpty()) {
            String[] lines = name.split(" ");
            g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(0.299 * fill.getRed() + 0.587 * fill.getGreen() + 0.114 * fill.getBlue() > 150 ? new java.awt.Color(0x1F1F29) : java.awt.Color.WHITE);
            java.awt.Font font = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 100);
            java.awt.FontMetrics m = g.getFontMetrics(font);
            int widest = Arrays.stream(lines).mapToInt(m::stringWidth).max().getAsInt();
            g.setFont(font.deriveFont(Math.min(90f * 100 / widest, 90f * 100 / (lines.length * (m.getAscent() + m.getDescent())))));
            m = g.getFontMetrics();
            int line = m.getAscent() + m.getDescent(), y = (96 - lines.length * line) / 2 + m.getAscent();
            for (String word : lines) {
                g.drawString(word, (96 - m.stringWidth(word)) / 2, y);
                y += line;
            }
        }
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", png); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** Step 1 of adding cards: identity number and password (opaque, as the app encrypts them) for a bank's access method. */
    private static JsonElement authenticate(Store st, Req r) throws Fail {
        User u = r.user();
        int method = (int) r.num("accessMethodId", -1);
        JsonObject bank = null;
        for (JsonObject bk : st.list("banks")) if (i(bk, "accessMethodId") == method) bank = bk;
        if (bank == null) throw new Fail(400, 41028, "Unknown access method " + method);
        String tckn = r.str("tckn"), password = r.str("password");
        if (tckn == null || tckn.isEmpty() || password == null || password.isEmpty())
            return o("returnCode", 21007, "returnMessage", "Identity number and password are required", "SCAType", null, "sessionId", null);
        for (Access a : u.accesses) {
            if (a.bank == bank && a.credentials != null && a.credentials.isJsonObject() && !tckn.equals(s(a.credentials.getAsJsonObject(), "loginId")))
                return o("returnCode", 21010, "returnMessage", "Identity number differs from the one saved for this bank", "SCAType", null, "sessionId", null);
        }
        Sync s = new Sync();
        s.id = UUID.randomUUID().toString(); s.user = u; s.bank = bank; s.tckn = tckn; s.password = password; s.sca = s(bank, "scaType");
        s.offered = st.bankCards(bank, tckn, u);
        st.syncs.put(s.id, s);
        if (s.sca.equals("OTP")) st.sendOtp(s.id, "card add, " + s(bank, "financialInstitutionName"));
        else st.log("card add session " + s.id + " waits for " + s.sca + " confirmation (the next smartNotification call confirms it)");
        return o("returnCode", 200, "returnMessage", "OK", "SCAType", s.sca, "sessionId", s.id);
    }

    private static Sync sync(Store st, Req r) throws Fail {
        Sync s = st.syncs.get(r.need("sessionId"));
        if (s == null) throw new Fail(400, 21011, "Unknown session");
        return s;
    }

    /** Step 2: the SCA code (otpCode) or, for app confirmation types, the call itself; answers the bank's cards. */
    private static JsonElement confirm(Store st, Req r) throws Fail {
        Sync s = sync(st, r);
        String otp = r.str("otpCode");
        if (s.sca.equals("OTP")) {
            if (otp == null || otp.isEmpty()) return o("returnCode", 21013, "returnMessage", "Enter the code the bank sent", "sessionId", s.id);
            try { st.checkOtp(s.id, otp); } catch (Fail f) { return o("returnCode", 21014, "returnMessage", f.getMessage(), "sessionId", s.id); }
        }
        s.confirmed = true;
        List<JsonObject> now = new ArrayList<>(), old = new ArrayList<>();
        for (Card c : s.offered) {
            boolean added = st.cardsOf(s.user).stream().anyMatch(x -> x.number.equals(c.number));
            now.add(o("creditCardType", c.type, "creditCardNumber", c.number, "creditCardHolder", c.holder));
            old.add(o("creditCardType", c.type, "creditCardNumber", c.number, "url", "", "lastSuccessfulSyncDate", null, "alreadyAdded", added));
        }
        return o("returnCode", 200, "returnMessage", "OK", "sessionId", s.id, "creditCards", now,
                "lastSuccessfulSyncDateTime", null, "creditCardList", old, "selectedCreditCardList", List.of());
    }

    /** Step 3: the chosen cards (consent.creditCards) become the consumer's cards with their transactions. */
    private static JsonElement addCards(Store st, Req r) throws Fail {
        Sync s = sync(st, r);
        User u = r.user();
        if (u != s.user) throw new Fail(400, 21011, "Session belongs to another consumer");
        if (!s.confirmed) throw new Fail(400, 21012, "Session not confirmed");
        JsonObject consent = r.body.has("consent") && r.body.get("consent").isJsonObject() ? r.body.getAsJsonObject("consent") : new JsonObject();
        List<String> chosen = new ArrayList<>();
        if (consent.has("creditCards")) consent.getAsJsonArray("creditCards").forEach(e -> chosen.add(s(e.getAsJsonObject(), "creditCardNumber")));
        Access a = u.accesses.stream().filter(x -> x.bank == s.bank).findFirst().orElseGet(() -> {
            Access x = new Access();
            x.bank = s.bank; x.created = st.now(); u.accesses.add(x);
            return x;
        });
        a.synced = st.now();
        a.savePassword = "1".equals(r.str("isSavePassword"));
        a.credentials = a.savePassword ? o("loginId", s.tckn, "password", s.password) : null;
        a.recurring = consent.has("recurring") && !consent.get("recurring").isJsonNull() ? consent.get("recurring").getAsInt() : 1;
        a.period = consent.has("period") && !consent.get("period").isJsonNull() ? consent.get("period").getAsInt() : 90;
        if (consent.has("scopes")) {
            a.scopes.clear();
            consent.getAsJsonArray("scopes").forEach(e -> a.scopes.add(e.isJsonPrimitive() ? e.getAsString() : e.toString()));
        }
        int n = 0;
        for (Card c : s.offered) {
            if (!chosen.contains(c.number) || st.cardsOf(u).stream().anyMatch(x -> x.number.equals(c.number))) continue;
            st.addCard(c, a);
            st.note(u, "cardAdded", c.type + " " + c.number);
            n++;
        }
        if (a.cards.isEmpty()) u.accesses.remove(a);
        st.syncs.remove(s.id);
        st.log(n + " card(s) added for " + u.phone);
        return o("result", n > 0 ? "Success" : "No new cards");
    }

    private static JsonObject cardHead(Card c) {
        return o("consumerCreditCardsID", c.id, "creditCardHolder", c.holder, "creditCardNumber", c.number, "creditCardType", c.type, "currency", "TRY",
                "financialInstitutionID", s(c.bank, "financialInstitutionId"), "pointType", s(c.bank, "pointType"), "cardColor", s(c.bank, "cardColor"));
    }

    private static JsonObject card(Store st, Card c) {
        String synced = st.iso(c.access.synced.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        return o("cardLogoUrl", logo(s(c.bank, "cardColor"), s(c.bank, "financialInstitutionName")), "cardColor", s(c.bank, "cardColor"), "consumerCreditCardsID", c.id,
                "syncStatus", o("lastSuccessfulSyncDateTime", synced, "message", "OK", "syncDateTime", synced, "lastSyncStatus", "C", "accessMethodID", i(c.bank, "accessMethodId")),
                "creditCardNumber", c.number, "creditCardType", c.type, "creditCardHolder", c.holder, "creditCardDetails", st.details(c),
                "pointType", s(c.bank, "pointType"), "remainingDays", st.remainingDays(c), "financialInstitutionName", s(c.bank, "financialInstitutionName"),
                "financialInstitutionId", i(c.bank, "financialInstitutionId"), "currency", "TRY",
                "accessMethods", o("accessMethod", List.of(o("accessMethodID", s(c.bank, "accessMethodId")))));
    }

    /** An access as accesses/ (typed flags) or accesses/financial/ (string flags plus institution details) reads it. */
    private static JsonObject access(Store st, Access a, boolean financial) {
        List<JsonObject> cards = new ArrayList<>(), scopes = new ArrayList<>();
        for (Card c : a.cards) cards.add(o("creditCardNumber", c.number, "creditCardType", c.type));
        for (String s : a.scopes) scopes.add(o("scopeDescription", s));
        String created = a.created.format(LOCAL), expires = a.created.plusDays(a.period).format(LOCAL);
        JsonObject method = o("displayValueLabel", s(a.bank, "scaType"), "keyValue", s(a.bank, "scaType"), "scaMethodId", 1, "type", s(a.bank, "scaType"));
        JsonObject j = o("accessCreateDateTime", created, "accessId", a.id, "accessMethodId", i(a.bank, "accessMethodId"),
                "authMethods", o("authMethod", List.of(method)),
                "autoSync", financial ? (Object) String.valueOf(a.autoSync) : a.autoSync,
                "consent", o("consentExpirationDateTime", expires, "creditCards", o("creditCard", cards), "period", a.period,
                        "recurring", financial ? (Object) String.valueOf(a.recurring == 1) : a.recurring == 1, "scopes", o("scope", scopes)),
                "saveCredentials", String.valueOf(a.savePassword), "selectedAuthMethods", o("selectedAuthMethod", List.of(method)),
                "syncStatus", o("lastSuccessfulSyncDateTime", a.synced.format(LOCAL), "message", "OK", "syncDateTime", a.synced.format(LOCAL)));
        if (financial) j.add("financialInstitutionDetails", o("financialInstitutionId", i(a.bank, "financialInstitutionId"),
                "financialInstitutionName", s(a.bank, "financialInstitutionName")));
        return j;
    }

    /** Transactions of the given cards, filtered by date range, amount, type, text, term and digital card, newest first, one page. */
    private static JsonElement transactions(Store st, Req r) throws Fail {
        List<String> ids = Arrays.asList(r.need("creditCardIds").split(","));
        String since = r.str("since"), until = r.str("until"), text = r.str("transactionDescription"), types = r.str("types");
        LocalDate from = since == null || since.isBlank() ? LocalDate.MIN : LocalDate.parse(since.trim());
        LocalDate to = until == null || until.isBlank() ? LocalDate.MAX : LocalDate.parse(until.trim());
        double min = r.num("minAmount", -1), max = r.num("maxAmount", -1), term = r.num("currentTerm", -1), digital = r.num("isDigital", -1);
        List<Object[]> hits = new ArrayList<>();
        for (String id : ids) {
            Card c = st.cards.get(id.trim());
            if (c == null) continue;
            String current = st.term(c, st.now());
            for (Tx t : c.txs) {
                LocalDate d = t.date.toLocalDate();
                boolean cur = st.term(c, t.date).equals(current);
                if (d.isBefore(from) || d.isAfter(to) || (min >= 0 && t.amount < min) || (max >= 0 && t.amount > max)) continue;
                if (types != null && !types.isBlank() && !Arrays.asList(types.split(",")).contains(t.type)) continue;
                if (text != null && !text.isBlank() && !t.description.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) continue;
                if ((term == 1 && !cur) || (term == 0 && cur) || (digital == 1 && t.digital != 1)) continue;
                hits.add(new Object[] {c, t, cur});
            }
        }
        hits.sort((x, y) -> ((Tx) y[1]).date.compareTo(((Tx) x[1]).date));
        int offset = (int) r.num("offset", 0), count = (int) r.num("count", 20);
        List<JsonObject> page = new ArrayList<>();
        for (int i = Math.max(0, offset); i < Math.min(hits.size(), offset + count); i++) {
            Card c = (Card) hits.get(i)[0];
            Tx t = (Tx) hits.get(i)[1];
            JsonObject sector = st.find("sectors", "id", String.valueOf(t.sectorId));
            int left = t.installments == 0 ? 0 : (int) Math.max(0, t.installments - java.time.temporal.ChronoUnit.MONTHS.between(t.date.toLocalDate(), st.today()));
            page.add(o("creditCardNumber", c.number, "earnedPoints", t.points, "isCurrentTermTransaction", (boolean) hits.get(i)[2] ? 1 : 0,
                    "isDigitalCardTransaction", t.digital, "remainingInstallment", left,
                    "remainingInstallmentAmount", left == 0 ? 0.0 : round(t.amount / t.installments * left), "term", st.term(c, t.date),
                    "transactionAmount", t.type.equals("alisveris") ? t.amount : -t.amount, "transactionDate", t.date.format(LOCAL),
                    "transactionDescription", t.description, "transactionTypeDescription", t.type, "creditCardId", c.id,
                    "sectorName", sector == null ? "" : s(sector, "name"), "sectorId", String.valueOf(t.sectorId), "sectorIcon", ""));
        }
        return o("transactionCount", hits.size(), "transactions", o("transaction", page));
    }

    /** Refunds of the last 30 days, cut-offs and payment dues in the next 7 days, and past dues still unpaid. */
    private static JsonElement hints(Store st, User u) {
        JsonObject titles = st.seed.getAsJsonObject("hintTitles");
        List<JsonObject> payback = new ArrayList<>(), cutoff = new ArrayList<>(), due = new ArrayList<>(), unpaid = new ArrayList<>();
        double total = 0;
        LocalDate today = st.today();
        for (Card c : st.cardsOf(u)) {
            for (Tx t : c.txs) {
                if (t.type.equals("iade") && !t.date.toLocalDate().isBefore(today.minusDays(30))) {
                    payback.add(o("creditCardNumber", c.number, "amount", t.amount, "transactionDescription", t.description,
                            "transactionDate", t.date.toLocalDate().format(DOTTED), "creditCardType", c.type));
                    total += t.amount;
                }
            }
            JsonObject d = st.details(c);
            LocalDate nextCut = st.lastCutoff(c, today).plusMonths(1), payDue = st.lastCutoff(c, today).plusDays(10);
            double remaining = d.get("remainingDebt").getAsDouble();
            JsonObject head = o("id", c.id, "creditCardNumber", c.number, "creditCardType", c.type, "financialInstitutionName", s(c.bank, "financialInstitutionName"));
            if (!nextCut.isAfter(today.plusDays(7))) cutoff.add(with(head, "cutoffDate", nextCut.format(DOTTED)));
            if (remaining > 0 && !payDue.isBefore(today) && !payDue.isAfter(today.plusDays(7))) due.add(with(head, "paymentDueDate", payDue.format(DOTTED)));
            if (remaining > 0 && payDue.isBefore(today)) unpaid.add(head);
        }
        return env(o("paybackTitle", s(titles, "payback"), "paybackList", payback, "totalPaybackAmount", payback.isEmpty() ? null : round(total),
                "cutOffCardTitle", s(titles, "cutOff"), "cutOffCardList", cutoff, "paymentDueCardTitle", s(titles, "paymentDue"),
                "paymentDueCardList", due, "unpaidCardTitle", s(titles, "unpaid"), "unpaidCardList", unpaid));
    }

    private static JsonObject with(JsonObject j, String k, String v) {
        JsonObject c = j.deepCopy();
        c.addProperty(k, v);
        return c;
    }
}
