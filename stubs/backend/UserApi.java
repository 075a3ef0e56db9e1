/*
 * Backend stand-in (see Backend.java), not part of the app: server config, tokens, sign-up,
 * login, OTP codes, passwords, contact details, account freeze/removal, devices, feedback and
 * notifications.
 */
package backend;

import static backend.Backend.env;
import static backend.Backend.o;
import static backend.Store.*;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.Session;
import backend.Store.User;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers the account routes on Backend; handlers reach the caller through r.user() and all
 * state through the shared Store. Sign-up and password reset need a code from sendOtp first,
 * checked either in the same request or within ten minutes before, and both then drop the code.
 * Login counts failures per user and from the third returns a Captcha result instead of a fault.
 * Success resets the count, writes the device to the Firebase realtime database and issues a
 * session. Refresh replaces that session with a new one.
 */
final class UserApi {
    /** Failed logins after which the answer is Captcha instead of a wrong-password fault. */
    static final int CAPTCHA_AFTER = 3;

    private UserApi() {}

    static void register(Backend b) {
        Store st = b.store;
        b.open("GET", "inbound/consumer-management/1.0/user/configs", r -> env(st.seed.get("config")));
        b.open("POST", "token", r -> token(st, r));
        b.open("POST", "oauth2/token", r -> token(st, r));
        b.open("POST", "userManagement/0.0.1/refreshToken", r -> refresh(st, r));
        b.get("userManagement/0.0.1/login/forceUpdateStatus", r -> forceUpdate(st, r));
        b.get("userManagement/0.0.1/secretGenerator", r -> o("secretKey", st.token()));
        b.post("userManagement/0.0.1/sendOtp", r -> sendOtp(st, r));
        b.post("userManagement/0.0.1/signup", r -> signUp(st, r));
        b.post("userManagement/0.0.1/login", r -> loginBody(st, r));
        b.post("inbound/consumer-management/1.0/user/login", r -> env(loginBody(st, r)));
        b.post("userManagement/0.0.1/logout", r -> logout(st, r));
        b.post("userManagement/0.0.1/forgotPassword/otpCheck", r -> {
            st.checkOtp(r.need("phoneNumber"), r.need("smsCode"));
            return o("smsCode", Integer.parseInt(r.str("smsCode")), "phoneNumber", r.str("phoneNumber"));
        });
        b.post("userManagement/0.0.1/forgotPassword/updatePassword", r -> resetPassword(st, r));
        b.post("userManagement/0.0.1/updateUserInformation/password", r -> {
            User u = r.user();
            setPassword(st, u, r.need("newPassword"));
            return o("consumerToken", r.str("consumerToken"), "newPassword", r.str("newPassword"));
        });
        b.post("inbound/consumer-management/1.0/user/password/update", r -> {
            User u = r.user();
            if (!u.password.equals(r.need("oldPassword"))) throw new Fail(400, 11003, "Current password is wrong");
            setPassword(st, u, r.need("newPassword"));
            return env(true);
        });
        b.get("inbound/consumer-management/1.0/consumer/{consumerToken}/contact", r -> {
            User u = r.user();
            return env(o("name", u.name, "surname", u.surname, "email", u.email));
        });
        b.put("inbound/consumer-management/1.0/consumer/{consumerId}/contact", r -> {
            User u = r.user();
            u.name = r.need("name");
            u.surname = r.str("surname") == null ? "" : r.str("surname");
            if (r.str("email") != null && !r.str("email").equals(u.email)) { u.email = r.str("email"); }
            return env(true);
        });
        b.put("inbound/consumer-management/1.0/consumer/{consumerToken}/explicitConsent", r -> { r.user().consent = true; return env(true); });
        b.post("creditCard/0.0.1/accountStatus/freezeAccount", r -> {
            User u = r.user();
            u.frozen = true;
            st.endSessions(u);
            st.log("account " + u.phone + " frozen");
            return o("result", "Success");
        });
        b.post("inbound/consumer-management/1.0/user/remove", r -> {
            User u = r.user();
            for (Store.Card c : st.cardsOf(u)) st.cards.remove(c.id);
            st.endSessions(u);
            st.users.remove(u.id);
            st.log("account " + u.phone + " removed, reason: " + r.str("reasonWhyRemoveAcc"));
            return env(true);
        });
        b.post("inbound/consumer-management/1.0/device/update", r -> device(st, r, r.str("deviceId"), r.str("consumerId")));
        b.post("firebase/0.0.1/firebase", r -> {
            User u = r.user();
            u.firebaseToken = null;
            st.devices.values().forEach(d -> { if (u.id.equals(s(d, "consumerId"))) d.addProperty("consumerId", (String) null); });
            return o("status", "Success");
        });
        b.get("userManagement/0.0.1/consumerFeedbacks/feedbackSections", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : st.list("feedbackSections")) l.add(o("feedbackSectionDescription", s(s, "description"), "feedbackSectionId", s(s, "id")));
            return o("listOfFeedbackSections", List.of(o("feedbackSection", l)));
        });
        b.post("userManagement/0.0.1/consumerFeedbacks/addFeedback", r -> {
            User u = r.user();
            if (st.find("feedbackSections", "id", r.need("feedbackSectionId")) == null) throw new Fail(400, 14001, "Unknown feedback section");
            st.feedback.add(o("consumerId", u.id, "feedbackCategoryId", r.str("feedbackCategoryId"), "feedbackSectionId", r.str("feedbackSectionId"),
                    "feedbackContent", r.need("feedbackContent"), "date", st.iso(st.nowMs())));
            st.log("feedback from " + u.phone + ": " + r.str("feedbackContent"));
            return o("result", "Success");
        });
        String n = "inbound/notification-result/0.0.1/notificationResult/";
        b.get(n + "notifications/{consumerId}/{getNotifications}", r -> {
            User u = r.user();
            List<JsonObject> shown = new ArrayList<>();
            int unread = 0;
            for (JsonObject j : u.notes) {
                if (j.get("deleted").getAsBoolean()) continue;
                JsonObject c = j.deepCopy();
                c.remove("deleted");
                shown.add(c);
                if (!j.get("isRead").getAsBoolean()) unread++;
            }
            return env(o("workOrderResultListResponse", Boolean.parseBoolean(r.str("getNotifications")) ? shown : List.of(),
                    "unreadNotificationCount", unread, "featureExists", !st.list("features").isEmpty(), "featureList", stories(st)));
        });
        b.put(n + "isRead/{notificationId}", r -> env(mark(st, r.need("notificationId"), "isRead")));
        b.put(n + "softDelete/{notificationId}", r -> env(mark(st, r.need("notificationId"), "deleted")));
        b.put(n + "status", r -> {
            String field = switch (r.need("status")) { case "1" -> "isRead"; case "2" -> "deleted"; default -> throw new Fail(400, 15001, "Unknown status"); };
            r.user().notes.forEach(j -> j.addProperty(field, true));
            return env(true);
        });
    }

    /** Gateway token (form: grant_type, username, password); the client credentials are opaque and only checked for presence. */
    private static JsonElement token(Store st, Req r) throws Fail {
        for (String f : new String[] {"grant_type", "username", "password"}) {
            if (r.str(f) == null || r.str(f).isEmpty()) throw new Fail(400, 10001, "invalid_request: missing " + f);
        }
        return o("access_token", st.issueGateway(), "refresh_token", st.token(), "token_type", "Bearer", "expires_in", ACCESS_TTL);
    }

    private static JsonElement refresh(Store st, Req r) throws Fail {
        Session old = st.refreshes.get(r.need("consumerRefreshToken"));
        if (old == null || old.refreshExp < st.nowMs()) throw new Fail(401, Backend.INVALID_TOKEN, "Refresh token invalid or expired");
        st.sessions.remove(old.token);
        st.refreshes.remove(old.refresh);
        Session s = st.issueSession(old.user);
        return o("result", "Success", "token", s.token, "tokenExpiration", st.iso(s.exp), "refreshToken", s.refresh,
                "refreshTokenExpiration", st.iso(s.refreshExp), "passwordExpiration", s.user.passwordChanged.format(DASHED));
    }

    private static JsonElement forceUpdate(Store st, Req r) throws Fail {
        JsonObject v = st.seed.getAsJsonObject("versions").getAsJsonObject(r.need("osType"));
        if (v == null) throw new Fail(400, 10004, "Unknown osType");
        long app;
        try { app = Long.parseLong(r.need("appVersion").replaceAll("[^0-9]", "")); } catch (NumberFormatException e) { app = 0; }
        return o("status", app < v.get("force").getAsLong() ? 1 : app < v.get("latest").getAsLong() ? 2 : 0);
    }

    private static JsonElement sendOtp(Store st, Req r) throws Fail {
        String phone = r.need("phoneNumber");
        boolean signUp = "1".equals(r.str("isSignUpFlow"));
        User u = st.userByPhone(phone);
        if (signUp && u != null) throw new Fail(400, 11004, "Phone number already registered");
        if (!signUp && u == null) throw new Fail(400, 11010, "Consumer not found");
        st.sendOtp(phone, signUp ? "sign-up" : "password reset");
        return o("message", "Code sent", "returnCode", 200);
    }

    private static JsonElement signUp(Store st, Req r) throws Fail {
        String phone = r.need("phoneNumber");
        if (st.userByPhone(phone) != null) throw new Fail(400, 11004, "Phone number already registered");
        if (r.str("smsCode") != null) st.checkOtp(phone, r.str("smsCode")); else st.needVerified(phone);
        st.otps.remove(phone);
        User u = new User();
        u.phone = phone;
        u.password = r.need("password");
        u.email = r.str("email") == null ? "" : r.str("email");
        setName(u, r.str("fullName") == null ? "" : r.str("fullName"));
        u.consent = "1".equals(r.str("explicitConsent"));
        u.marketing = "1".equals(r.str("marketingCommunications"));
        u.lastDevice = r.str("deviceId");
        u.passwordChanged = st.today();
        st.users.put(u.id, u);
        st.note(u, "welcome", "");
        st.log("signed up " + phone + " as consumer " + u.id + ", marketing: " + u.marketing);
        Session s = st.issueSession(u);
        return o("token", s.token, "tokenExpiration", st.iso(s.exp), "refreshToken", s.refresh, "refreshTokenExpiration", st.iso(s.refreshExp),
                "consumerId", u.id, "firebaseDatabaseAuthToken", st.token());
    }

    /** Both login endpoints: by password (opaque, compared as sent) or, with isLoginWithBiometrics=1, by the device last logged in from. */
    private static JsonObject loginBody(Store st, Req r) throws Fail {
        User u = st.userByPhone(r.need("phoneNumber"));
        if (u == null) throw new Fail(400, 11010, "Consumer not found");
        if (u.frozen) throw new Fail(400, 11001, "Account is frozen");
        boolean ok = "1".equals(r.str("isLoginWithBiometrics"))
                ? u.lastDevice != null && u.lastDevice.equals(r.str("deviceId"))
                : u.password.equals(r.str("password"));
        if (!ok) {
            u.failedAttempts++;
            // From the third failure on the login asks for a captcha, whose screen tells the number.
            if (u.failedAttempts >= CAPTCHA_AFTER) return o("result", "Captcha", "failedAttempts", u.failedAttempts);
            throw new Fail(400, 11003, "Phone number or password is wrong (" + u.failedAttempts + " failed attempts)");
        }
        int failed = u.failedAttempts;
        u.failedAttempts = 0;
        if (r.str("deviceId") != null) {
            u.lastDevice = r.str("deviceId");
            // The server's part at login: the realtime database names the device logged in from, so
            // the app's multiple-login listener on any other device ends its session there.
            FirebaseDatabase.getInstance().getReference("consumerDevices").child(u.id).setValue(Map.of("deviceId", u.lastDevice));
        }
        Session s = st.issueSession(u);
        return o("result", "Success", "token", s.token, "tokenExpiration", st.iso(s.exp), "passwordExpiration", u.passwordChanged.format(DASHED),
                "refreshToken", s.refresh, "refreshTokenExpiration", st.iso(s.refreshExp), "consumerId", u.id, "failedAttempts", failed,
                "firebaseDatabaseAuthToken", st.token(), "displayBankScreen", st.cardsOf(u).isEmpty() ? "1" : "0", "explicitConsent", !u.consent);
    }

    private static JsonElement logout(Store st, Req r) throws Fail {
        Session s = st.sessions.remove(r.need("token"));
        if (s == null) throw new Fail(400, 11010, "Consumer not found");
        st.refreshes.remove(s.refresh);
        return o("token", "");
    }

    private static JsonElement resetPassword(Store st, Req r) throws Fail {
        String phone = r.need("phoneNumber");
        User u = st.userByPhone(phone);
        if (u == null) throw new Fail(400, 11010, "Consumer not found");
        st.needVerified(phone);
        st.otps.remove(phone);
        st.endSessions(u);
        setPassword(st, u, r.need("password"));
        Session s = st.issueSession(u);
        return o("token", s.token, "tokenExpiration", st.iso(s.exp));
    }

    private static void setPassword(Store st, User u, String password) {
        u.password = password;
        u.passwordChanged = st.today();
        u.failedAttempts = 0;
        st.note(u, "passwordChanged", "");
    }

    private static void setName(User u, String full) {
        String f = full.trim();
        int i = f.lastIndexOf(' ');
        u.name = i < 0 ? f : f.substring(0, i);
        u.surname = i < 0 ? "" : f.substring(i + 1);
    }

    private static JsonElement device(Store st, Req r, String deviceId, String consumerId) throws Fail {
        if (deviceId == null || deviceId.isEmpty()) throw new Fail(400, 10001, "Missing field: deviceId");
        JsonObject d = r.body.deepCopy();
        d.addProperty("deviceId", deviceId);
        d.addProperty("consumerId", consumerId);
        st.devices.put(deviceId, d);
        if (consumerId != null && st.users.containsKey(consumerId)) st.users.get(consumerId).firebaseToken = s(d, "firebaseNotificationToken");
        return env(true);
    }

    /** The seed's new-feature stories, each page with a placeholder picture: a square in the page's colour, as the bank logos. */
    private static List<JsonObject> stories(Store st) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : st.list("features")) {
            JsonObject c = f.deepCopy();
            for (JsonElement p : c.getAsJsonArray("imageList")) p.getAsJsonObject().addProperty("imageUrl", CardApi.logo(p.getAsJsonObject().remove("imageColor").getAsString()));
            l.add(c);
        }
        return l;
    }

    private static boolean mark(Store st, String id, String field) {
        for (User u : st.users.values()) {
            for (JsonObject j : u.notes) {
                if (j.get("id").getAsString().equals(id)) { j.addProperty(field, true); return true; }
            }
        }
        return false;
    }
}
