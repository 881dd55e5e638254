package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;

import server.BackendServer.ApiError;
import server.BackendServer.Req;

/** Auth (AuthApi) and customer (CustomerApi) endpoints; the other groups register from here. */
final class Handlers {
    private Handlers() {
    }

    static void register(BackendServer s, State st) {
        auth(s, st);
        customer(s, st);
        PolicyHandlers.register(s, st);
        ContentHandlers.register(s, st);
        TravelHandlers.register(s, st);
        CareHandlers.register(s, st);
        LifeHandlers.register(s, st);
        s.on("GET", "/__test/otp", false, r -> {
            State.Otp o = st.latestOtpFor(r.need("mobile"));
            if (o == null) throw new ApiError(404, 404, "Not Found", "No code was sent to " + r.q("mobile"));
            return J.o("otp", o.code, "ref", o.ref, "otp_token", st.otpToken(o), "purpose", o.purpose, "otp_expiry", State.iso(o.expires));
        });
        // A customer's record as the server holds it now (e.g. the push token the app registered); for tests.
        s.on("GET", "/__test/customer", false, r -> {
            JsonObject c = st.customer(r.need("id"));
            if (c == null) throw new ApiError(404, 404, "Not Found", "No customer " + r.q("id"));
            return c;
        });
        // The access tokens' life ends now, as when their time has passed (refresh tokens stay valid); for tests.
        s.on("POST", "/__test/expireAccessTokens", false, r -> {
            st.access.replaceAll((token, session) -> new State.Session(session.customerId(), Instant.now().minusSeconds(1)));
            return J.o("expired", st.access.size());
        });
        // The next call of a request ("POST /v1/callMeBack/timeslot") fails, as when the service is down; for tests.
        s.on("POST", "/__test/failNext", false, r -> {
            st.failNext.put(J.s(r.json(), "request", ""), J.s(r.json(), "message", "The service is unavailable. Please try again later."));
            return J.o("failNext", st.failNext.size());
        });
        // The Firebase Realtime Database node the app listens to (versions, forced update, maintenance, log-in switch),
        // for the firebase-database stand-in; a test changes its fields as the console would.
        s.on("GET", "/__firebase/master_data/android", false, r -> J.obj(J.obj(J.obj(st.seed, "firebase"), "master_data"), "android"));
        s.on("POST", "/__test/firebase/master_data/android", false, r -> {
            JsonObject node = J.obj(J.obj(J.obj(st.seed, "firebase"), "master_data"), "android");
            for (var e : r.json().entrySet()) node.add(e.getKey(), e.getValue());
            return node;
        });
    }

    static ApiError fail(String msg) {
        return BackendServer.fail(msg);
    }

    /** ProfileData of a customer. */
    static JsonObject profile(State st, JsonObject c) {
        JsonObject customer = J.o("customerId", J.s(c, "id"), "fullName", J.s(c, "name"), "preferName", J.s(c, "preferredName"),
                "identityNo", J.s(c, "nric"), "identityType", "NRIC", "mobileNumber", J.s(c, "mobile"),
                "birthDate", J.s(c, "birthDate"), "gender", J.s(c, "gender"), "status", "Active", "title", J.s(c, "title"),
                "addresses", new JsonArray(), "crsInfos", new JsonArray(),
                "fatca", J.s(c, "fatca"), "fatcaEffdate", J.s(c, "fatcaEffdate"));
        JsonObject sys = J.o("clientRelation", "Owner", "customerAddressId", J.s(c, "customerAddressId"),
                "systemClientId", J.s(c, "systemClientId"), "systemId", J.s(c, "systemId"));
        JsonObject p = J.pick(c, "address", "nationality", "postalCode", "name", "mobile", "mobileCountryCode", "unitNumber",
                "preferredName", "nric", "email", "systemId", "systemClientId", "customerAddressId");
        p.addProperty("customerId", J.s(c, "id"));
        p.add("customers", J.arr(J.o("customer", customer, "systemClientList", J.arr(sys))));
        return p;
    }

    /**
     * A password as the app sends it: the reset, activation and log-in screens send the Base64 form of the
     * password's UTF-8 bytes, older calls the plain text. The Base64 form is read back to the text; a value that
     * is not exactly such a form is taken as it is.
     */
    static String password(JsonObject b, String key) {
        String v = J.s(b, key, "");
        try {
            byte[] bytes = java.util.Base64.getDecoder().decode(v);
            String text = java.nio.charset.StandardCharsets.UTF_8.newDecoder()
                    .decode(java.nio.ByteBuffer.wrap(bytes)).toString();
            boolean printable = !text.isEmpty() && text.chars().allMatch(ch -> ch >= 0x20 && ch != 0x7f);
            return printable && java.util.Base64.getEncoder().encodeToString(bytes).equals(v) ? text : v;
        } catch (IllegalArgumentException | java.nio.charset.CharacterCodingException e) {
            return v;
        }
    }

    private static void checkPassword(String pw) {
        if (pw == null || pw.length() < 8 || !pw.matches(".*\\d.*") || !pw.matches(".*[A-Za-z].*")) {
            throw fail("The password needs at least 8 characters with letters and digits.");
        }
    }

    private static void auth(BackendServer s, State st) {
        s.on("POST", "/v1/auth/login", false, r -> {
            JsonObject b = r.json();
            JsonObject c = st.customerByLogin(J.s(b, "loginId"));
            if (c == null || !J.s(c, "password", "").equals(password(b, "password"))) {
                throw fail("The log-in ID or password is incorrect.");
            }
            return st.otpData(st.newOtp(J.s(c, "id"), J.s(c, "mobile"), "login", null));
        });
        s.on("POST", "/v1/auth/resendOtp", false, r -> {
            // The forgot-password screen sends the log-in id here instead of a pending token.
            JsonObject byLogin = st.otps.containsKey(r.bearer()) ? null : st.customerByLogin(r.bearer());
            if (byLogin != null) return st.otpData(st.newOtp(J.s(byLogin, "id"), J.s(byLogin, "mobile"), "reset", null));
            State.Otp old = st.otp(r.bearer());
            st.otps.remove(r.bearer());
            return st.otpData(st.newOtp(old.customerId, old.mobile, old.purpose, old.payload));
        });
        s.on("POST", "/v1/auth/verifyOtp", false, r -> {
            State.Otp o = verify(st, r);
            JsonObject c;
            if ("register".equals(o.purpose)) {
                c = o.payload.deepCopy();
                // An activated account replaces its record.
                JsonObject invited = st.customer(J.s(c, "id"));
                if (invited != null) st.customers.remove(invited);
                st.customers.add(c);
            } else {
                c = st.customer(o.customerId);
            }
            if (!"reset".equals(o.purpose)) st.otps.remove(r.bearer());
            return st.newSession(c);
        });
        s.on("POST", "/v1/auth/verifyOtpChanges", false, r -> {
            State.Otp o = verify(st, r);
            // A reset code stays, verified, for the new password (resetPasswordv2) that follows.
            if (!"reset".equals(o.purpose)) st.otps.remove(r.bearer());
            return "Verified " + o.purpose;
        });
        s.on("POST", "/v1/auth/register", false, r -> register(st, r.json(), "mobileNumber"));
        s.on("POST", "/v1/auth/signupOwner", false, r -> register(st, r.json(), "mobileno"));
        s.on("POST", "/v1/auth/forgetPasswordv2", false, r -> {
            JsonObject c = st.customerByLogin(J.s(r.json(), "nric"));
            if (c == null) throw fail("No account is registered with this NRIC/FIN.");
            return st.otpData(st.newOtp(J.s(c, "id"), J.s(c, "mobile"), "reset", null));
        });
        s.on("POST", "/v1/auth/resetPasswordv2", false, r -> {
            JsonObject b = r.json();
            State.Otp o = st.otps.get(r.bearer());
            JsonObject c;
            if (o != null && o.verified) {
                c = st.customer(o.customerId);
            } else if (st.access.containsKey(r.bearer())) {
                c = st.userFor(r.bearer());
            } else {
                throw new ApiError(401, 401, "Unauthorized", "Verify the one-time code first.");
            }
            String pw = password(b, "password");
            checkPassword(pw);
            c.addProperty("password", pw);
            // The verified code goes only once the password is taken: a refused one can be tried again.
            st.otps.remove(r.bearer());
            st.endSessions(J.s(c, "id"));
            return st.newSession(c);
        });
        s.on("POST", "/v1/auth/setPassword", false, r -> {
            JsonObject b = r.json();
            // The token is the activation link's code, or the pending token of a verified one-time code.
            JsonObject c = J.find(st.customers, "activationCode", J.s(b, "token"));
            String token = null;
            if (c == null) {
                token = State.sid(J.s(b, "token"));
                State.Otp o = st.otp(token);
                if (!o.verified) throw fail("Verify the one-time code first.");
                c = st.customer(o.customerId);
            }
            String pw = password(b, "password");
            checkPassword(pw);
            c.addProperty("password", pw);
            if (token != null) st.otps.remove(token);
            c.remove("activationCode");
            JsonObject d = st.otpData(st.newOtp(J.s(c, "id"), J.s(c, "mobile"), "login", null));
            d.addProperty("loginId", J.s(c, "nric"));
            return d;
        });
        s.on("POST", "/v1/auth/refreshToken", false, r -> {
            // A refresh token stays valid until it expires or the session ends (log-out, extend): the app refreshes once
            // for each refused call, and calls refused together refresh with the same token.
            String id = st.refresh.get(r.bearer());
            if (id == null || st.customer(id) == null) throw new ApiError(401, 401, "Unauthorized", "Refresh token is not valid");
            return st.newSession(st.customer(id));
        });
        s.on("POST", "/v1/auth/extendSession", false, r -> {
            JsonObject c = st.userFor(r.bearer());
            st.access.remove(r.bearer());
            st.refresh.values().removeIf(id -> id.equals(J.s(c, "id")));
            return st.newSession(c);
        });
        s.on("POST", "/v1/auth/logout", true, r -> {
            st.endSessions(J.s(r.user, "id"));
            return "Logged out";
        });
        s.on("POST", "/v1/auth/changePassword", true, r -> {
            JsonObject b = r.json();
            if (!J.s(r.user, "password", "").equals(password(b, "currentPassword"))) throw fail("The current password is incorrect.");
            if (password(b, "currentPassword").equals(password(b, "newPassword"))) throw fail("The new password must differ from the current one.");
            checkPassword(password(b, "newPassword"));
            r.user.addProperty("password", password(b, "newPassword"));
            return "Password changed";
        });
        s.on("POST", "/v1/auth/verifyUser", false, r -> {
            // The app sends the mobile number and the NRIC/FIN's last characters (its user id): status A goes on
            // to the password, P asks for activation first, N matches no account.
            JsonObject b = r.json();
            JsonObject c = st.customerByLogin(J.s(b, "mobileNo"));
            String id = J.s(b, "identityNo", "").trim().toUpperCase();
            boolean match = c != null && !id.isEmpty() && J.s(c, "nric", "").toUpperCase().endsWith(id);
            if (!match) return J.o("status", "N", "description", "No account matches this mobile number and ID.");
            if (!c.has("password")) return J.o("status", "P", "description", "Activate your account to log in.");
            return J.o("status", "A", "description", "");
        });
        s.on("POST", "/v1/auth/checkInvitation", false, r -> {
            JsonObject c = st.customerByLogin(r.need("nric"));
            return J.o("nric", r.q("nric"), "invited", c != null, "registered", c != null && c.has("password"));
        });
        s.on("POST", "/v1/auth/verifyActivationCode", false, r -> {
            JsonObject c = J.find(st.customers, "activationCode", r.need("code"));
            if (c == null) throw fail("The activation code is not valid.");
            return st.otpData(st.newOtp(J.s(c, "id"), J.s(c, "mobile"), "activation", null));
        });
        s.on("POST", "/v1/auth/biometricRegister", true, r -> {
            String t = st.token("bio");
            st.biometric.put(t, J.s(r.user, "id"));
            return J.o("token", t);
        });
        s.on("POST", "/v1/auth/biometricLoginNoOTP", false, r -> {
            String id = st.biometric.get(r.bearer());
            if (id == null) throw new ApiError(200, 401, "Error", "Biometric log-in is not set up on this device.");
            return st.newSession(st.customer(id));
        });
        s.on("GET", "/v1/auth/singpassurl", false, r -> {
            String state = st.token("sp");
            st.singpassStates.put(state, "");
            // The app reads this URL encrypted (crypto.AppCipher): Base64 of IV + AES-GCM cipher text.
            return J.o("url", appEncrypt(s.url() + "singpass/authorize?state=" + state));
        });
        // The Singpass page the browser opens: the person identifies with their NRIC/FIN (uinfin) and consents; the
        // answer is the code and state that Singpass hands back to the app's redirect link.
        s.on("GET", "/singpass/authorize", false, r -> {
            String state = r.need("state");
            if (!st.singpassStates.containsKey(state)) throw fail("Unknown or used Singpass request.");
            JsonObject c = J.find(st.customers, "nric", r.need("uinfin").trim().toUpperCase());
            if (c == null) throw fail("No account is registered with this NRIC/FIN.");
            String code = st.token("spc");
            st.singpassStates.put(state, code);
            st.singpassCodes.put(code, J.s(c, "id"));
            return J.o("code", code, "state", state);
        });
        s.on("POST", "/v1/auth/singpasslogin", false, r -> {
            JsonObject b = r.json();
            String code = J.s(b, "code", "");
            String state = J.s(b, "state", "");
            if (code.isEmpty() || !code.equals(st.singpassStates.get(state))) throw fail("The Singpass log-in has expired. Please try again.");
            st.singpassStates.remove(state);
            String id = st.singpassCodes.remove(code);
            return st.newSession(st.customer(id));
        });
    }

    /**
     * A value as the app's cipher (crypto.AppCipher) reads it: AES-GCM under the key of the system property
     * app.crypto.key (Base64 of 32 bytes), else SHA-256 of the app's package name; the 12-byte IV before the
     * cipher text, all in Base64.
     */
    static String appEncrypt(String plain) {
        try {
            String prop = System.getProperty("app.crypto.key");
            byte[] key = prop != null ? java.util.Base64.getDecoder().decode(prop)
                    : java.security.MessageDigest.getInstance("SHA-256").digest("com.belrelin.codigo".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] iv = new byte[12];
            new java.security.SecureRandom().nextBytes(iv);
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"), new javax.crypto.spec.GCMParameterSpec(128, iv));
            byte[] body = c.doFinal(plain.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return java.util.Base64.getEncoder().encodeToString(out);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static State.Otp verify(State st, Req r) {
        State.Otp o = st.otp(r.bearer());
        if (o.expires.isBefore(Instant.now())) throw fail("The one-time code has expired. Please request a new one.");
        if (!o.code.equals(J.s(r.json(), "otpCode"))) throw fail("The one-time code is incorrect.");
        o.verified = true;
        return o;
    }

    private static JsonObject register(State st, JsonObject b, String mobileKey) {
        String nric = J.s(b, "nric");
        String mobile = J.digits(J.s(b, mobileKey));
        if (nric == null || nric.isBlank() || mobile.length() < 8) throw fail("NRIC/FIN and mobile number are required.");
        // A customer on record without a password (invited, status P) activates the account with the same mobile.
        JsonObject invited = J.find(st.customers, "nric", nric);
        if (invited != null && (invited.has("password") || !J.digits(J.s(invited, "mobile")).equals(mobile)))
            throw fail("An account with this NRIC/FIN already exists.");
        String pw = password(b, "password");
        checkPassword(pw);
        String id = invited != null ? J.s(invited, "id") : st.nextId("C");
        JsonObject c = invited != null ? invited.deepCopy() : J.o("id", id, "nric", nric.toUpperCase(), "password", pw, "mobile", mobile,
                "mobileCountryCode", "+65", "email", J.s(b, "email"), "name", nric.toUpperCase(), "preferredName", "",
                "systemId", "EBAO", "systemClientId", "SC" + id, "customerAddressId", "A" + id);
        c.addProperty("password", pw);
        return st.otpData(st.newOtp(id, mobile, "register", c));
    }

    // ---- customer ----

    private static void customer(BackendServer s, State st) {
        s.on("POST", "/v1/customer/profile", true, r -> profile(st, r.user));
        s.on("POST", "/v1/customer/updateV2", true, r -> {
            JsonObject d = r.partJson("data");
            JsonObject c = r.user;
            JsonArray changed = new JsonArray();
            JsonObject nw = J.obj(J.obj(d, "clientBased"), "new");
            if (nw != null) {
                String[][] map = {{"fullName", "name"}, {"preferredName", "preferredName"}, {"nationality", "nationality"},
                        {"email", "email"}, {"dob", "birthDate"}, {"gender", "gender"}, {"mobileCountryCode", "mobileCountryCode"}};
                for (String[] m : map) set(c, m[1], J.s(nw, m[0]), changed);
                set(c, "mobile", J.s(nw, "mobileNo") != null ? J.s(nw, "mobileNo") : J.s(nw, "mobile"), changed);
            }
            JsonObject addr = J.obj(J.obj(J.obj(d, "policyBased"), "address"), "new");
            if (addr != null) {
                // The app sends the street in address1-address2 and the unit number in address3.
                String line = String.join(" ", J.s(addr, "address1", ""), J.s(addr, "address2", "")).trim();
                set(c, "address", line, changed);
                set(c, "unitNumber", J.s(addr, "address3"), changed);
                set(c, "postalCode", J.s(addr, "postalCode"), changed);
            }
            if (changed.isEmpty() && r.files.isEmpty()) throw fail("Nothing to update.");
            return J.o("updated", changed, "documents", r.files.size());
        });
        s.on("POST", "/v1/customer/changeName", true, r -> {
            JsonObject b = r.json();
            // ChangeNameRequest changes the preferred name: oldName is the one the app holds.
            if (!J.s(r.user, "preferredName", "").equalsIgnoreCase(J.s(b, "oldName", ""))) throw fail("The current preferred name does not match our records.");
            if (J.s(b, "name", "").isBlank()) throw fail("The new preferred name is empty.");
            r.user.addProperty("preferredName", J.s(b, "name"));
            return J.o("preferredName", J.s(b, "name"));
        });
        s.on("GET", "/v1/customer/validatePostalCode", false, r -> {
            String pc = r.need("postalCode");
            if (!pc.matches("\\d{6}")) throw fail("A postal code has 6 digits.");
            JsonObject known = J.obj(J.obj(st.seed, "postalCodes"), pc);
            if (known == null) throw fail("Postal code " + pc + " was not found.");
            JsonObject a = known.deepCopy();
            a.addProperty("postalCode", pc);
            a.addProperty("countryCode", "SG");
            a.addProperty("country", "Singapore");
            a.addProperty("address", String.join(" ", J.s(a, "addressLine1", ""), J.s(a, "addressLine2", "")).trim());
            return a;
        });
        // saved cards
        s.on("GET", "/v1/customer/GetSavedCards", true, r -> J.a(r.user, "cards"));
        for (String path : new String[]{"/v1/customer/RemoveSavedCards/{idkey}", "/v1/customer/removeCard/{idkey}"}) s.on("POST", path, true, r -> {
            JsonArray cards = J.a(r.user, "cards");
            JsonObject card = J.find(cards, "id", r.pathVars.get("idkey"));
            if (card == null) throw fail("No saved card " + r.pathVars.get("idkey"));
            cards.remove(card);
            if (J.b(card, "isDefault") && !cards.isEmpty()) cards.get(0).getAsJsonObject().addProperty("isDefault", true);
            return cards;
        });
        s.on("POST", "/v1/customer/SetDefaultSavedCards/{idkey}", true, r -> {
            JsonArray cards = J.a(r.user, "cards");
            if (J.find(cards, "id", r.pathVars.get("idkey")) == null) throw fail("No saved card " + r.pathVars.get("idkey"));
            for (JsonObject c : J.objs(cards)) c.addProperty("isDefault", r.pathVars.get("idkey").equals(J.s(c, "id")));
            return cards;
        });
        s.on("POST", "/v1/customer/creditCard", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : J.objs(J.a(r.user, "cards"))) {
                out.add(J.o("cardBank", J.s(c, "bank"), "cardType", J.s(c, "cardType"), "maskCardNo", J.s(c, "cardNo"),
                        "cardToken", J.s(c, "id"), "gatewayCode", "MPGS", "cardIcon", null, "cardIssuedBankIcon", null));
            }
            return out;
        });
        // saved travellers
        s.on("GET", "/v1/policy/GetNativeTravelSavedTraveller", true, r -> travellers(r.user));
        s.on("POST", "/v1/policy/SaveTraveller", true, r -> {
            JsonObject b = r.json();
            String nric = J.s(b, "travellerNRIC", "").trim().toUpperCase();
            String name = J.s(b, "travellerName", "").trim();
            if (!nric.matches("[STFGM]\\d{7}[A-Z]") || name.isEmpty()) throw fail("Enter a valid NRIC/FIN and name.");
            JsonArray list = J.a(r.user, "travellers");
            if (J.find(list, "nric", nric) != null) throw fail("This traveller is already saved.");
            list.add(J.o("id", st.nextId("T"), "name", name, "nric", nric));
            return travellers(r.user);
        });
        s.on("POST", "/v1/policy/DeleteSavedTraveller", true, r -> {
            JsonElement ids = r.jsonAny();
            if (!ids.isJsonArray()) throw fail("A list of traveller ids is expected.");
            JsonArray list = J.a(r.user, "travellers");
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject t = J.find(list, "id", id.getAsString());
                if (t == null) throw fail("No saved traveller " + id.getAsString());
                list.remove(t);
            }
            return travellers(r.user);
        });
        // referral
        s.on("GET", "/v1/customer/referralLink", true, r -> {
            JsonObject ref = J.obj(r.user, "referral");
            int earned = 0;
            for (JsonObject f : J.objs(J.a(ref, "fees"))) earned += J.i(f, "reward", 0);
            String link = J.s(ref, "linkId", J.s(r.user, "id")); // no referral in the seed: the customer's own id
            return J.o("linkId", link, "fullUrl", s.url() + "r/" + link,
                    "amountEarned", earned, "referralExpiry", J.s(ref, "expiry"), "isSetup", J.obj(r.user, "paynow") != null ? 1 : 0,
                    "webViewUrl", s.url() + "r/" + link);
        });
        s.on("POST", "/v1/customer/referralHistory", true, r -> {
            JsonArray fees = J.a(J.obj(r.user, "referral"), "fees");
            int paid = 0;
            for (JsonObject f : J.objs(fees)) if ("Paid".equals(J.s(f, "payoutStatus"))) paid += J.i(f, "reward", 0);
            return J.o("fees", fees, "totalAmountPaid", paid);
        });
        s.on("GET", "/v1/customer/referral/paynow", true, r -> {
            // Not set up yet: no data (error_code 0), which the app reads as "no PayNow details".
            return J.obj(r.user, "paynow");
        });
        s.on("POST", "/v1/customer/referral/updatePayNow", true, r -> {
            JsonObject b = r.json();
            boolean byMobile = J.b(b, "isMobile");
            String ident = byMobile ? J.s(b, "mobile") : J.s(b, "nric");
            if (ident == null || ident.isBlank()) throw fail("PayNow needs a mobile number or NRIC.");
            JsonObject p = J.o("paymentIdentifier", ident, "paymentIdentifierType", byMobile ? "MOBILE" : "NRIC", "mobile", J.s(b, "mobile"),
                    "nric", J.s(b, "nric"), "email", J.s(b, "email"), "paynowConsent", J.b(b, "paynowConsent"));
            r.user.add("paynow", p);
            return p;
        });
        s.on("POST", "/v1/customer/uploadFile", true, r -> {
            if (r.files.isEmpty()) throw fail("No file was sent.");
            String id = st.nextId("DOC");
            J.a(r.user, "uploads").add(J.o("id", id, "docType", r.parts.get("docType"), "policies", r.parts.get("policies"), "file", r.files.get(0)));
            return id;
        });
    }

    private static void set(JsonObject c, String key, String v, JsonArray changed) {
        if (v != null && !v.isBlank() && !v.equals(J.s(c, key))) {
            c.addProperty(key, v);
            changed.add(key);
        }
    }

    private static JsonArray travellers(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonObject t : J.objs(J.a(c, "travellers"))) out.add(J.o("id", J.s(t, "id"), "name", J.s(t, "name"), "maskedNRIC", J.maskId(J.s(t, "nric"))));
        return out;
    }
}
