package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.BackendServer.ApiError;

/**
 * The in-memory state of the stand-in backend: the seed data (customers, policies, content) and
 * the sessions, one-time codes, claims, quotes and payments made while it runs.
 */
final class State {

    /** Access token life in seconds; -Dstub.server.tokenTtl=5 lets a test see a token expire. */
    final long tokenTtl = Long.getLong("stub.server.tokenTtl", 900);
    final long otpTtl = Long.getLong("stub.server.otpTtl", 300);

    final JsonObject seed;
    final JsonArray customers;
    final JsonArray policies;
    final JsonArray claims = new JsonArray();
    final JsonArray quotes = new JsonArray();
    final JsonArray transactions = new JsonArray();
    final JsonArray callbacks = new JsonArray();

    record Session(String customerId, Instant expires) {
    }

    /** A pending one-time code: who it is for, why, and (for sign-up) the account to create. */
    static final class Otp {
        String customerId;
        String mobile;
        String code;
        /** The code's reference, shown beside it (the response's prefix). */
        String ref;
        String purpose;
        Instant expires;
        boolean verified;
        JsonObject payload;
    }

    final Map<String, Session> access = new HashMap<>();
    final Map<String, String> refresh = new HashMap<>();
    final Map<String, String> biometric = new HashMap<>();
    /** Singpass: each authorisation request's state (to its code once the person consents), each code to its customer. */
    final Map<String, String> singpassStates = new HashMap<>();
    final Map<String, String> singpassCodes = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    /** Requests ("POST /v1/...") whose next call fails, each with its message; for tests. */
    final Map<String, String> failNext = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    private State(JsonObject seed) {
        this.seed = seed;
        this.customers = J.a(seed, "customers");
        this.policies = J.a(seed, "policies");
        if (seed.has("claims")) claims.addAll(seed.getAsJsonArray("claims"));
    }

    /** Loads the seed; "@base/" in its strings becomes this server's own URL. */
    static State load(Path file, String base) throws IOException {
        String text = Files.readString(file, StandardCharsets.UTF_8).replace("@base/", base);
        return new State(resolveDates(JsonParser.parseString(text)).getAsJsonObject());
    }

    private static final Pattern REL = Pattern.compile("@today([+-]\\d+)d(T)?");

    /** Seed dates are written relative to today ("@today+200d") so that the data never goes stale. */
    private static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (var en : e.getAsJsonObject().entrySet()) en.setValue(resolveDates(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveDates(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate day = today().plusDays(Long.parseLong(m.group(1)));
                // "@today-1dT": a UTC date-time on that day, as timestamps (notifications) are sent
                return new JsonPrimitive(m.group(2) == null ? day.toString() : day + "T09:00:00Z");
            }
        }
        return e;
    }

    static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    static String iso(Instant t) {
        return LocalDateTime.ofInstant(t, ZoneId.systemDefault()).withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    /** A new id that no value of the seed or of the server's own lists ends in (the seed's customers count from C1001 too). */
    String nextId(String prefix) {
        String id;
        do id = prefix + (++seq); while ((seed + "" + claims + quotes + transactions + callbacks).contains(id + "\""));
        return id;
    }

    String token(String prefix) {
        return prefix + "-" + UUID.randomUUID().toString().replace("-", "");
    }

    private static final Pattern SID = Pattern.compile("(at|rt|otp|bio)-[0-9a-f]{32}");

    /** A session token as the app gets it: JWT-shaped, its payload naming the session id. */
    static String jwt(String sid, String customerId, Instant exp) {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        String payload = J.o("sid", sid, "sub", customerId, "exp", exp.getEpochSecond()).toString();
        return b.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "." + b.encodeToString(sid.getBytes(StandardCharsets.UTF_8));
    }

    /** The session id in a token as sent: the id itself, a JWT, or a decoded part of one. */
    static String sid(String given) {
        if (given == null) return null;
        Matcher m = SID.matcher(given);
        if (m.find()) return m.group();
        for (String part : given.split("\\.")) {
            try {
                m = SID.matcher(new String(Base64.getUrlDecoder().decode(part.trim()), StandardCharsets.UTF_8));
                if (m.find()) return m.group();
            } catch (IllegalArgumentException e) {
                // not Base64: not a token part
            }
        }
        return given;
    }

    // ---- customers ----

    JsonObject customer(String id) {
        return J.find(customers, "id", id);
    }

    /** A customer by log-in id: NRIC, e-mail or mobile number (with or without country code). */
    JsonObject customerByLogin(String loginId) {
        if (loginId == null || loginId.isBlank()) return null;
        String digits = J.digits(loginId);
        for (JsonObject c : J.objs(customers)) {
            if (loginId.equalsIgnoreCase(J.s(c, "nric")) || loginId.equalsIgnoreCase(J.s(c, "email"))) return c;
            String mobile = J.digits(J.s(c, "mobile"));
            if (!mobile.isEmpty() && digits.length() >= 8 && (digits.endsWith(mobile) || mobile.endsWith(digits))) return c;
        }
        return null;
    }

    // ---- one-time codes ----

    Otp newOtp(String customerId, String mobile, String purpose, JsonObject payload) {
        Otp o = new Otp();
        o.customerId = customerId;
        o.mobile = mobile;
        o.purpose = purpose;
        o.payload = payload;
        o.code = String.format("%06d", random.nextInt(1_000_000));
        o.ref = String.format("%04X", random.nextInt(0x10000));
        o.expires = Instant.now().plusSeconds(otpTtl);
        otps.put(token("otp"), o);
        return o;
    }

    String otpToken(Otp o) {
        for (var en : otps.entrySet()) if (en.getValue() == o) return en.getKey();
        return null;
    }

    Otp otp(String token) {
        Otp o = token == null ? null : otps.get(token);
        if (o == null) throw new ApiError(401, 401, "Session expired", "The verification session is not valid. Please log in again.");
        return o;
    }

    /** The newest code sent to a mobile number, for tests. */
    Otp latestOtpFor(String mobile) {
        String digits = J.digits(mobile);
        Otp best = null;
        for (Otp o : otps.values()) {
            String m = J.digits(o.mobile);
            if (!digits.isEmpty() && !m.isEmpty() && (m.endsWith(digits) || digits.endsWith(m))
                    && (best == null || o.expires.isAfter(best.expires))) best = o;
        }
        return best;
    }

    JsonObject otpData(Otp o) {
        String mobile = J.s(o.payload, "mobile", o.mobile);
        String masked = mobile == null || mobile.length() < 4 ? mobile : "****" + mobile.substring(mobile.length() - 4);
        return J.o("otp_expiry", iso(o.expires), "otp_token", otpToken(o), "prefix", o.ref, "mobile", masked);
    }

    // ---- sessions ----

    /** Makes a session for the customer: MainTokenData. */
    JsonObject newSession(JsonObject c) {
        String at = token("at");
        String rt = token("rt");
        Instant exp = Instant.now().plusSeconds(tokenTtl);
        access.put(at, new Session(J.s(c, "id"), exp));
        refresh.put(rt, J.s(c, "id"));
        return J.o("accessToken", jwt(at, J.s(c, "id"), exp), "refreshToken", jwt(rt, J.s(c, "id"), exp.plusSeconds(30L * 86400)), "accountType", J.s(c, "accountType", "PolicyOwner"),
                "profile", Handlers.profile(this, c), "expiry", iso(exp) + "Z");
    }

    /** The customer of a valid access token, or a 401. */
    JsonObject userFor(String token) {
        Session s = token == null ? null : access.get(token);
        if (s == null || s.expires.isBefore(Instant.now())) {
            if (s != null) access.remove(token);
            throw new ApiError(401, 401, "Unauthorized", s == null ? "Not logged in" : "Token expired");
        }
        JsonObject c = customer(s.customerId);
        if (c == null) throw new ApiError(401, 401, "Unauthorized", "Unknown account");
        return c;
    }

    /** The customer of a valid token, or null (a guest) on routes open to both. */
    JsonObject userOrNull(String token) {
        Session s = access.get(token);
        return s == null || s.expires.isBefore(Instant.now()) ? null : customer(s.customerId);
    }

    void endSessions(String customerId) {
        access.values().removeIf(s -> s.customerId.equals(customerId));
        refresh.values().removeIf(id -> id.equals(customerId));
    }

    // ---- policies ----

    boolean holds(JsonObject c, JsonObject p) {
        if (J.s(c, "id").equals(J.s(p, "customerId"))) return true;
        return J.find(J.a(p, "insured"), "nric", J.s(c, "nric")) != null;
    }

    JsonObject policy(JsonObject c, String policyNo) {
        JsonObject p = J.find(policies, "policyNumber", policyNo);
        if (p == null || !holds(c, p)) throw fail("No policy " + policyNo + " for this account");
        return p;
    }

    static ApiError fail(String msg) {
        return BackendServer.fail(msg);
    }
}
