package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;
import java.util.Set;

import server.BackendServer.Req;

/**
 * Travel (TravelService) and payment endpoints. Quotes are priced from the plan, the dates and
 * the travellers. The payment gateway is a stand-in that answers unpaid: a transaction is paid
 * only when the gateway reports it paid at /v1/policy/payment/gatewayNotify, and a quote is
 * confirmed (a policy recorded) only for a paid transaction.
 */
final class TravelHandlers {
    private TravelHandlers() {
    }

    static final double GST = 0.09;

    static void register(BackendServer s, State st) {
        JsonObject travel = J.obj(st.seed, "travel");
        s.on("GET", "/v1/policy/GetTravelStructure", false, r -> J.obj(travel, "structure"));
        s.on("GET", "/v1/policy/GetNativeTravelPlanTable", false, r -> {
            JsonObject o = J.obj(travel, "planTable").deepCopy();
            JsonArray plans = new JsonArray();
            for (JsonObject p : J.objs(J.a(travel, "plans"))) {
                JsonObject ome = J.find(J.a(p, "coverages"), "id", "OME");
                plans.add(J.o("id", J.s(p, "id"), "plan_name", J.s(p, "name"), "plan_tooltip", "Overseas medical up to $" + J.s(ome, "limit")));
            }
            o.add("quote_builder_wrapper", J.o("quote_builder_heading", "Choose your plan", "plans", plans));
            return o;
        });
        s.on("GET", "/v1/policy/GetNativeTravelRiders", false, r -> {
            JsonArray riders = new JsonArray();
            for (JsonObject p : J.objs(J.a(travel, "plans"))) {
                for (JsonObject c : J.objs(J.a(p, "coverages"))) {
                    if (!"optional".equals(J.s(c, "type")) || J.find(riders, "rider_coverage_id", J.s(c, "id")) != null) continue;
                    riders.add(J.o("rider_name", J.s(c, "name"), "rider_coverage_id", J.s(c, "id"), "see_whats_covered_popup_text", J.s(c, "description"), "isNewCover", false));
                }
            }
            return J.o("riders", riders);
        });
        s.on("GET", "/v1/policy/GetNativeTravelCovid19Coverage", false, r -> J.obj(travel, "covid19"));
        s.on("POST", "/v1/product/pagecontentnewbusiness", false, r -> J.obj(travel, "pageContent"));
        s.on("GET", "/v1/policy/GetNativeTravelPromoCode", false, r -> {
            JsonObject c = current(travel);
            if (c == null) throw Handlers.fail("There is no travel promotion now.");
            return J.o("frontendCode", J.s(c, "code"), "product", "TRAVEL", "frontendLabel", J.s(c, "label"), "promoPageHeaderLabel", J.s(c, "label"),
                    "promoPageBodyLabel", J.s(c, "description"), "validFrom", J.s(c, "validFrom"),
                    // the app counts the time left to the end of that day (ISO date-time with offset)
                    "validTo", J.s(c, "validTo") + "T23:59:59+08:00",
                    "discountType", "PERCENT", "discountValue", J.s(c, "percent"), "displayDiscountValue", J.s(c, "percent") + "%",
                    "isPromoExpired", false, "hasTNC", false, "shouldShowLabel", true, "isQuotaFull", false);
        });
        s.on("POST", "/v1/policy/NativeTravelCalculatePremium", false, r -> {
            JsonObject q = J.obj(r.json(), "quickComputeData");
            if (q == null) throw Handlers.fail("quickComputeData is required.");
            // An empty plan code asks for every plan (the plans to quote); a plan code for that plan alone.
            String code = J.s(q, "planCode", "");
            JsonArray out = new JsonArray();
            for (JsonObject plan : J.objs(J.a(travel, "plans"))) {
                if (code.isBlank() || code.equalsIgnoreCase(J.s(plan, "id")) || code.equalsIgnoreCase(J.s(plan, "planCode"))) out.add(price(travel, plan, q));
            }
            if (out.isEmpty()) throw Handlers.fail("Unknown plan " + code);
            return out;
        });
        s.on("POST", "/v1/policy/NativeTravelCovid19calculatepremium", false, r -> {
            JsonObject q = r.json();
            JsonObject plan = J.find(J.a(travel, "plans"), "planCode", J.s(q, "planCode"));
            if (plan == null) throw Handlers.fail("Unknown plan " + J.s(q, "planCode"));
            JsonObject f = J.obj(q, "factors");
            String promo = J.s(q, "promoCode");
            q.remove("promoCode");
            q.remove("discount");
            q.addProperty("basicOnly", false);
            JsonObject before = price(travel, plan, q);
            for (String k : new String[]{"region", "insuredOption"}) before.addProperty(k, J.s(f, k));
            before.addProperty("planCode", J.s(plan, "planCode"));
            before.addProperty("effectiveDate", J.s(f, "travelStartDate"));
            before.addProperty("expiryDate", J.s(f, "travelEndDate"));
            before.addProperty("productCode", "TRAVEL");
            before.addProperty("gst", Math.round(J.d(before, "netPremium", 0) * GST));
            if (promo != null && !promo.isBlank()) q.addProperty("promoCode", promo);
            JsonObject after = promo == null || promo.isBlank() ? null : price(travel, plan, q);
            return J.o("beforeDiscount", before, "afterDiscount", after);
        });
        s.on("POST", "/v1/policy/NativeTravelVerifyAndValidatePromoCode", false, r -> {
            JsonObject b = r.json();
            JsonObject c = promo(travel, J.s(b, "frontendPromoCode"));
            return J.o("product", J.s(b, "product"), "promoCode", J.s(c, "code"), "frontendPromoCode", J.s(c, "code"),
                    "promoCodeDesc", J.s(c, "description"), "promoPercentValue", J.s(c, "percent"), "promoCodeTierType", J.s(b, "promoCodeTierType"),
                    "startDate", J.s(c, "validFrom"), "expiryDate", J.s(c, "validTo"), "allPromoSame", true);
        });
        s.on("POST", "/v1/policy/CheckNativeTravelNricDuplicates", false, r -> {
            JsonObject b = r.json();
            Set<String> seen = new HashSet<>();
            for (JsonObject i : J.objs(J.a(b, "insured"))) {
                String id = J.s(i, "idNumber", "").toUpperCase();
                if (!id.isEmpty() && !seen.add(id)) return J.o("status", "Duplicate", "message", J.maskId(id) + " is entered more than once.");
            }
            return J.o("status", "OK", "message", seen.size() + " traveller(s), no duplicates");
        });
        s.on("POST", "/v1/policy/NativeTravelTofaAndClientFCheck", false, r -> {
            JsonObject b = r.json();
            boolean flagged = J.find(J.a(travel, "blockedIds"), "nric", J.s(b, "nricNo")) != null;
            // The app refuses a traveller on either flag: an active (open) match and a positive one.
            return J.o("active", flagged, "positive", flagged);
        });
        // Guests buy too: these two take a log-in when there is one.
        s.on("POST", "/v1/policy/NativeTravelSaveQuote", false, r -> saveQuote(st, travel, r));
        s.on("POST", "/v1/policy/NativeTravelConfirmQuote", false, r -> confirmQuote(st, r));
        s.on("GET", "/v1/policy/GetNativeTravelHistory", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : J.objs(st.quotes)) {
                if (!J.s(r.user, "id").equals(J.s(q, "customerId")) || !"Paid".equals(J.s(q, "status"))) continue;
                JsonObject f = J.obj(q, "factors");
                out.add(J.o("id", J.s(q, "quotationNo"), "region", J.s(f, "region"), "trip", J.s(f, "trip"),
                        "noOfAdults", J.s(f, "noOfAdults"), "insuredOption", J.s(f, "insuredOption"), "travelStartDate", J.s(f, "travelStartDate"),
                        "travelEndDate", J.s(f, "travelEndDate"), "planName", J.s(q, "planName"), "planCode", J.s(q, "planCode"),
                        "policyId", J.s(q, "policyNo"), "iconURL", null));
            }
            // Travel policies the customer holds from elsewhere (bought before, or at a branch) are past trips too.
            for (JsonObject p : J.objs(st.policies)) {
                if (!"Travel".equals(J.s(p, "policyType")) || !J.s(r.user, "id").equals(J.s(p, "customerId"))
                        || J.find(out, "policyId", J.s(p, "policyNumber")) != null) continue;
                int n = J.a(p, "insured").size();
                out.add(J.o("id", J.s(p, "policyNumber"), "region", J.s(p, "region"), "trip", "Single", "noOfAdults", String.valueOf(Math.max(n, 1)),
                        "insuredOption", n > 1 ? "FAM" : "IND", "travelStartDate", J.s(p, "startDate"), "travelEndDate", J.s(p, "endDate"),
                        "planName", J.s(p, "name"), "planCode", J.s(p, "planCode"), "policyId", J.s(p, "policyNumber"), "iconURL", null));
            }
            return out;
        });
        s.on("GET", "/v1/policy/GetNativeTravelHistoryDetail/{id}", true, r -> {
            JsonObject q = J.find(st.quotes, "quotationNo", r.pathVars.get("id"));
            JsonArray out = new JsonArray();
            int n = 0;
            if (q == null) {
                JsonObject p = J.find(st.policies, "policyNumber", r.pathVars.get("id"));
                if (p == null || !"Travel".equals(J.s(p, "policyType")) || !J.s(r.user, "id").equals(J.s(p, "customerId"))) throw Handlers.fail("No travel purchase " + r.pathVars.get("id"));
                for (JsonObject i : J.objs(J.a(p, "insured"))) out.add(J.o("id", J.s(p, "policyNumber") + "-" + (++n), "name", J.s(i, "fullName"), "maskedNRIC", J.maskId(J.s(i, "nric"))));
                return out;
            }
            if (!J.s(r.user, "id").equals(J.s(q, "customerId"))) throw Handlers.fail("No travel purchase " + r.pathVars.get("id"));
            for (JsonObject i : J.objs(J.a(q, "insured"))) out.add(J.o("id", J.s(q, "quotationNo") + "-" + (++n), "name", J.s(i, "name"), "maskedNRIC", J.maskId(J.s(i, "idNumber"))));
            return out;
        });
        reviews(s, travel);
        payments(s, st);
    }

    /**
     * The review host's two calls (TravelService names it by absolute URL; the app sends them here
     * while its base URL is on this machine), without the envelope: the business unit's score and
     * review counts from the seed's ratings, and the word for a star rating.
     */
    private static void reviews(BackendServer s, JsonObject travel) {
        JsonObject rv = J.obj(travel, "reviews");
        s.on("GET", "/v1/business-units/{id}", false, BackendServer.Kind.RAW, r -> {
            if (r.q("apikey") == null || r.q("apikey").isBlank()) throw new BackendServer.ApiError(401, 401, "Unauthorized", "An API key is required.");
            if (!r.pathVars.get("id").equals(J.s(rv, "businessUnitId"))) throw new BackendServer.ApiError(404, 404, "Not Found", "No business unit " + r.pathVars.get("id"));
            long[] counts = new long[6];
            double sum = 0;
            for (JsonElement e : J.a(rv, "ratings")) {
                counts[e.getAsInt()]++;
                sum += e.getAsInt();
            }
            long total = counts[1] + counts[2] + counts[3] + counts[4] + counts[5];
            double score = total == 0 ? 0 : Math.round(sum / total * 10) / 10.0;
            return J.o("id", J.s(rv, "businessUnitId"), "country", J.s(rv, "country"), "displayName", J.s(rv, "displayName"),
                    "name", J.o("identifying", J.s(rv, "websiteURL"), "referring", J.arr(J.s(rv, "displayName"))),
                    "score", J.o("stars", Math.round(score * 2) / 2.0, "trustScore", score), "status", "active", "websiteURL", J.s(rv, "websiteURL"),
                    "numberOfReviews", J.o("total", total, "usedForTrustScoreCalculation", total, "oneStar", counts[1], "twoStars", counts[2],
                            "threeStars", counts[3], "fourStars", counts[4], "fiveStars", counts[5]),
                    "links", new JsonArray(), "badFit", false);
        });
        s.on("GET", "/v1/resources/strings/stars/{rating}", false, BackendServer.Kind.RAW, r -> {
            double stars;
            try {
                stars = Double.parseDouble(r.pathVars.get("rating"));
            } catch (NumberFormatException e) {
                throw Handlers.fail("Not a star rating: " + r.pathVars.get("rating"));
            }
            if (stars < 1 || stars > 5) throw Handlers.fail("A star rating is from 1 to 5.");
            return J.o("locale", "en-US", "string", J.s(J.obj(rv, "starWords"), String.valueOf((int) Math.floor(stars))), "stars", stars);
        });
    }

    /** The promotion in force today, if any. */
    private static JsonObject current(JsonObject travel) {
        for (JsonObject c : J.objs(J.a(travel, "promoCodes"))) {
            if (!LocalDate.parse(J.s(c, "validTo")).isBefore(State.today()) && !LocalDate.parse(J.s(c, "validFrom")).isAfter(State.today())) return c;
        }
        return null;
    }

    private static JsonObject promo(JsonObject travel, String code) {
        JsonObject c = J.find(J.a(travel, "promoCodes"), "code", code);
        if (c == null) throw Handlers.fail("The promo code " + code + " is not valid.");
        if (LocalDate.parse(J.s(c, "validTo")).isBefore(State.today())) throw Handlers.fail("The promo code " + code + " has expired.");
        return c;
    }

    private static long days(JsonObject f) {
        try {
            LocalDate start = tripDate(J.s(f, "travelStartDate", ""));
            LocalDate end = tripDate(J.s(f, "travelEndDate", ""));
            if (start.isBefore(State.today())) throw Handlers.fail("The trip cannot start in the past.");
            if (end.isBefore(start)) throw Handlers.fail("The trip ends before it starts.");
            long days = ChronoUnit.DAYS.between(start, end) + 1;
            if (days > 182) throw Handlers.fail("A single trip lasts at most 182 days.");
            return days;
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
            throw Handlers.fail("Travel dates are required (yyyy-MM-dd or dd-MM-yyyy).");
        }
    }

    /** A trip date as the app's quote form sends it (dd-MM-yyyy) or as an ISO date (yyyy-MM-dd...). */
    private static LocalDate tripDate(String text) {
        String d = text.substring(0, 10);
        return d.matches("\\d{2}-\\d{2}-\\d{4}") ? LocalDate.parse(d, java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")) : LocalDate.parse(d);
    }

    /**
     * Travellers weighted by age band: children at half, seniors at one and a half. A quote that
     * counts no traveller (the repurchase screen's "from" price) is priced for one.
     */
    private static double persons(JsonObject f) {
        double w = J.i(f, "noOfAdults", 0) + 0.5 * J.i(f, "ageBand1Count", 0) + J.i(f, "ageBand2Count", 0) + 1.5 * J.i(f, "ageBand3Count", 0);
        if (w <= 0) w = 1;
        if ("FAM".equalsIgnoreCase(J.s(f, "insuredOption"))) w = Math.min(w, 2.5);
        return w;
    }

    /** PolicyPlanData for one plan: base by region and days (or annual), riders, promo, GST. */
    static JsonObject price(JsonObject travel, JsonObject plan, JsonObject q) {
        JsonObject f = J.obj(q, "factors");
        if (f == null) throw Handlers.fail("Travel factors are required.");
        String region = J.s(f, "region", "");
        // The trip type by its id (AN) or by the name the app's quote sends (TravelCoverageType "Annual").
        boolean annual = "AN".equalsIgnoreCase(J.s(f, "trip")) || "Annual".equalsIgnoreCase(J.s(f, "trip"));
        double persons = persons(f);
        long days = annual ? 365 : days(f);
        double rate = J.d(J.obj(plan, annual ? "annual" : "daily"), region, -1);
        if (rate < 0) throw Handlers.fail("Unknown region " + region + ".");
        double effDays = annual ? 1 : Math.min(days, 30) + 0.6 * Math.max(0, days - 30);
        double base = rate * effDays * persons;
        Set<String> excluded = new HashSet<>();
        for (JsonElement e : J.a(q, "excludedCoverages")) excluded.add(e.getAsString());
        JsonArray covs = new JsonArray();
        double riders = 0;
        for (JsonObject c : J.objs(J.a(plan, "coverages"))) {
            boolean optional = "optional".equals(J.s(c, "type"));
            boolean selected = !optional || (!J.b(q, "basicOnly") && !excluded.contains(J.s(c, "id")) && !excluded.contains(J.s(c, "coverageCode")));
            double prem = optional ? J.round2(J.d(c, "perDay", 0) * (annual ? 365 * 0.3 : days) * persons) : 0;
            if (selected) riders += prem;
            JsonObject o = J.pick(c, "id", "coverageCode", "name", "description", "type", "limit", "defaultSumInsured");
            o.addProperty("desc", J.s(c, "description"));
            o.addProperty("limitDisplay", J.i(c, "limit", 0));
            o.addProperty("sumInsuredSelected", J.i(c, "limit", 0));
            o.addProperty("isSelected", selected);
            o.addProperty("subCoverage", false);
            o.addProperty("netPremium", prem);
            o.addProperty("grossPremium", prem);
            o.addProperty("premiumDue", J.round2(prem * (1 + GST)));
            o.addProperty("gsttaXonNet", Math.round(prem * GST));
            o.addProperty("loading", 0.0);
            covs.add(o);
        }
        double gross = J.round2(base + riders);
        String code = J.s(q, "promoCode");
        if (code == null) code = J.s(J.obj(q, "discount"), "frontendPromoCode");
        double pct = code == null || code.isBlank() ? 0 : J.d(promo(travel, code), "percent", 0);
        double net = J.round2(gross * (1 - pct / 100));
        return J.o("id", J.s(plan, "id"), "name", J.s(plan, "name"), "policyCoverages", covs,
                "grossPremium", gross, "netPremium", net, "premiumDue", J.round2(net * (1 + GST)));
    }

    private static JsonObject saveQuote(State st, JsonObject travel, Req r) {
        JsonObject b = r.json();
        JsonObject data = J.obj(b, "data");
        JsonObject json = J.obj(data, "jsonData");
        JsonObject f = J.obj(json, "factors");
        if (f == null) throw Handlers.fail("The quote has no travel factors.");
        String planCode = J.deep(J.obj(json, "policyPlan"), "planCode", "id", "code");
        JsonObject plan = null;
        for (JsonObject p : J.objs(J.a(travel, "plans"))) if (p.get("id").getAsString().equalsIgnoreCase(planCode) || J.s(p, "planCode").equalsIgnoreCase(planCode)) plan = p;
        if (plan == null) plan = J.a(travel, "plans").get(0).getAsJsonObject();
        JsonObject priced = price(travel, plan, J.o("factors", f, "basicOnly", !J.b(b, "hasAddon"), "promoCode", J.s(json, "promo"), "discount", J.obj(json, "discount")));
        String no = J.s(b, "quotationNo");
        JsonObject q = no == null ? null : J.find(st.quotes, "quotationNo", no);
        if (q == null) {
            q = J.o("quotationNo", st.nextId("TQ"), "customerId", J.s(r.user, "id"), "status", "Pending Payment");
            st.quotes.add(q);
        }
        if ("Paid".equals(J.s(q, "status"))) throw Handlers.fail("This quote is already paid.");
        JsonArray insured = new JsonArray();
        JsonElement ins = findArray(json, "insured");
        if (ins != null) insured = ins.getAsJsonArray();
        for (JsonObject t : J.objs(J.a(r.user, "travellers"))) {
            for (JsonObject sv : J.objs(J.a(b, "savedTravellerList"))) {
                if (J.s(t, "id").equals(J.s(sv, "savedTravellerId"))) insured.add(J.o("name", J.s(t, "name"), "idNumber", J.s(t, "nric"), "preEx", J.s(sv, "preEx")));
            }
        }
        for (String k : new String[]{"fullName", "email", "mobile", "idNumber"}) if (J.s(data, k) != null) q.addProperty(k, J.s(data, k));
        q.add("factors", f);
        q.add("insured", insured);
        q.addProperty("planCode", J.s(plan, "planCode"));
        q.addProperty("planName", J.s(plan, "name"));
        q.addProperty("premiumDue", J.d(priced, "premiumDue", 0));
        q.addProperty("saveTravellers", J.b(b, "saveTravellers"));
        q.addProperty("submittedDate", State.now());
        // The app's last save (the confirmation view) buys the quote: only with a paid transaction.
        if ("quote.confirm".equals(J.s(data, "userView"))) return confirmQuote(st, r);
        return quoteData(r.user, q, data);
    }

    private static JsonElement findArray(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) return null;
        for (var en : e.getAsJsonObject().entrySet()) {
            if (en.getKey().equals(key) && en.getValue().isJsonArray()) return en.getValue();
            JsonElement f = findArray(en.getValue(), key);
            if (f != null) return f;
        }
        return null;
    }

    private static JsonObject quoteData(JsonObject c, JsonObject q, JsonObject data) {
        JsonObject who = data != null && data.has("fullName") ? data : q;
        return J.o("quotationNo", J.s(q, "quotationNo"), "status", J.s(q, "status"), "fullName", J.s(who, "fullName", J.s(c, "name")),
                "emailAddress", J.s(who, "email", J.s(c, "email")), "mobileNumber", J.s(who, "mobile", J.s(c, "mobile")),
                "idNumber", J.s(who, "idNumber", J.s(c, "nric")), "productType", "TRAVEL", "productVersion", 1,
                "submittedDate", J.s(q, "submittedDate"), "sysPolicyNo", J.s(q, "policyNo"), "expired", false,
                "jsonData", BackendServer.GSON.toJson(J.pick(q, "factors", "planCode", "premiumDue")), "hashKey", Integer.toHexString(q.hashCode()));
    }

    private static JsonObject confirmQuote(State st, Req r) {
        JsonObject b = r.json();
        JsonObject q = J.find(st.quotes, "quotationNo", J.s(b, "quotationNo"));
        if (q == null || !java.util.Objects.equals(J.s(r.user, "id"), J.s(q, "customerId"))) throw Handlers.fail("No quote " + J.s(b, "quotationNo"));
        if ("Paid".equals(J.s(q, "status"))) return quoteData(r.user, q, J.obj(b, "data"));
        JsonObject tx = J.find(st.transactions, "transactionId", J.s(b, "transactionId"));
        if (tx == null || !J.b(tx, "paid")) {
            throw new BackendServer.ApiError(200, 402, "Payment not completed", "The payment gateway has not confirmed this payment; nothing was purchased.");
        }
        if (Math.abs(J.d(tx, "amount", 0) - J.d(q, "premiumDue", 0)) > 0.01) throw Handlers.fail("The amount paid does not match the premium.");
        JsonObject f = J.obj(q, "factors");
        String policyNo = st.nextId("TR");
        q.addProperty("status", "Paid");
        q.addProperty("policyNo", policyNo);
        JsonArray insured = new JsonArray();
        for (JsonObject i : J.objs(J.a(q, "insured"))) insured.add(J.o("fullName", J.s(i, "name"), "nric", J.s(i, "idNumber")));
        if (insured.isEmpty() && r.user != null) insured.add(J.o("fullName", J.s(r.user, "name"), "nric", J.s(r.user, "nric")));
        st.policies.add(J.o("policyNumber", policyNo, "policyType", "Travel", "planCat", "TR", "planCode", J.s(q, "planCode"),
                "name", J.s(q, "planName"), "customerId", J.s(r.user, "id"), "systemId", "EBAO", "region", J.s(f, "region"),
                "startDate", isoDate(J.s(f, "travelStartDate")), "endDate", isoDate(J.s(f, "travelEndDate")),
                "premium", J.d(q, "premiumDue", 0), "insured", insured, "documents", J.arr(J.o("documentId", policyNo + "-SCH", "documentName", "Policy Schedule"))));
        if (J.b(q, "saveTravellers") && r.user != null) {
            for (JsonObject i : J.objs(J.a(q, "insured"))) {
                if (J.find(J.a(r.user, "travellers"), "nric", J.s(i, "idNumber")) == null && !J.s(r.user, "nric").equalsIgnoreCase(J.s(i, "idNumber"))) {
                    J.a(r.user, "travellers").add(J.o("id", st.nextId("T"), "name", J.s(i, "name"), "nric", J.s(i, "idNumber")));
                }
            }
        }
        if (J.b(b, "saveCard") && J.s(tx, "cardNo") != null && r.user != null) {
            J.a(r.user, "cards").add(J.o("id", st.nextId("CARD"), "cardType", J.s(tx, "cardType"), "cardNo", J.s(tx, "cardNo"),
                    "isDefault", J.a(r.user, "cards").isEmpty(), "expiryMonth", J.s(tx, "expiryMonth"), "expiryYear", J.s(tx, "expiryYear")));
        }
        return quoteData(r.user, q, J.obj(b, "data"));
    }

    // ---- payments ----

    private static void payments(BackendServer s, State st) {
        s.on("GET", "/v1/policy/payment/MPGSGetSession", true, r -> {
            String id = st.token("SESSION");
            st.transactions.add(J.o("sessionID", id, "customerId", J.s(r.user, "id")));
            return J.o("sessionID", id, "merchant", J.s(J.obj(st.seed, "payment"), "merchant"), "apiVersion", "61");
        });
        s.on("POST", "/v1/policy/payment/MPGSGenerateTransaction", true, r -> transaction(st, r.json(), J.s(r.user, "id")));
        s.on("POST", "/v1/policy/payment/GenerateTransactionForGuestUser", false, r -> transaction(st, r.json(), null));
        s.on("GET", "/v1/policy/payment/CyberGetCoverage", true, r -> J.d(J.obj(st.seed, "payment"), "cyberCoverage", 0));
        s.on("POST", "/v1/policy/payment/CyberInquiry", true, r -> {
            JsonObject b = r.json();
            double amount = J.d(b, "amount", -1), discount = J.d(b, "discount", 0);
            if (amount <= 0 || discount < 0 || discount > amount) throw Handlers.fail("The amount is not valid.");
            String order = st.nextId("ORD");
            st.transactions.add(J.o("orderId", order, "transactionId", st.token("TX"), "productCode", J.s(b, "productCode"),
                    "amount", J.round2(amount - discount), "paid", false, "customerId", J.s(r.user, "id")));
            return J.o("orderID", order, "amount", amount, "discount", discount, "totalAmount", J.round2(amount - discount));
        });
        // The hosted payment page: the gateway is a stand-in, so the payment stays unpaid.
        s.on("GET", "/v1/policy/payment/link", false, r -> {
            // A policy change's payment (its EndorsementId).
            if (r.q("EndorsementId") != null && !r.q("EndorsementId").isBlank()) return LifeHandlers.endorsementPaymentPage(st, r.q("EndorsementId"), r.q("Amount"));
            String no = r.q("PolicyNo") == null ? "" : r.q("PolicyNo").replaceAll("[^A-Za-z0-9-]", "");
            return new BackendServer.Bytes("text/html; charset=utf-8", ("<html><body><h3>Payment not completed</h3><p>The payment gateway is not "
                    + "available here; policy " + no + " was not charged.</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        // The gateway's own report of a payment; the gateway stand-in reports unpaid.
        s.on("POST", "/v1/policy/payment/gatewayNotify", false, r -> {
            JsonObject b = r.json();
            JsonObject tx = J.find(st.transactions, "transactionId", J.s(b, "transactionId"));
            // A report on a payment session (the card it holds authorised): what is made on that session is paid.
            if (tx == null && J.s(b, "transactionId") == null && J.s(b, "sessionID") != null) tx = J.find(st.transactions, "sessionID", J.s(b, "sessionID"));
            if (tx == null) throw Handlers.fail("No transaction " + J.s(b, "transactionId"));
            boolean paid = "PAID".equalsIgnoreCase(J.s(b, "status")) || "CAPTURED".equalsIgnoreCase(J.s(b, "status"));
            tx.addProperty("paid", paid);
            for (String k : new String[]{"cardNo", "cardType", "expiryMonth", "expiryYear"}) if (J.s(b, k) != null) tx.addProperty(k, J.s(b, k));
            return J.o("transactionId", J.s(tx, "transactionId"), "paid", paid);
        });
    }

    /** A travel date as the policies keep it (yyyy-MM-dd); the app's quote sends dd-MM-yyyy. */
    private static String isoDate(String d) {
        d = d.substring(0, 10);
        return d.matches("\\d{2}-\\d{2}-\\d{4}") ? d.substring(6) + "-" + d.substring(3, 5) + "-" + d.substring(0, 2) : d;
    }

    /** Whether the gateway reported the payment session [id] paid. */
    private static boolean sessionPaid(State st, String id) {
        if (id == null) return false;
        for (JsonObject t : J.objs(st.transactions)) if (id.equals(J.s(t, "sessionID")) && J.b(t, "paid")) return true;
        return false;
    }

    private static JsonObject transaction(State st, JsonObject b, String customerId) {
        double amount = J.d(b, "amount", -1);
        if (amount <= 0) throw Handlers.fail("The amount is not valid.");
        JsonObject q = J.find(st.quotes, "quotationNo", J.s(b, "quotationNo"));
        if (q != null && Math.abs(J.d(q, "premiumDue", 0) - amount) > 0.01) throw Handlers.fail("The amount does not match the quote.");
        String order = J.s(b, "orderId", "").isBlank() ? st.nextId("ORD") : J.s(b, "orderId");
        String tx = st.token("TX");
        st.transactions.add(J.o("transactionId", tx, "orderId", order, "sessionID", J.s(b, "sessionID"), "productCode", J.s(b, "productCode"),
                "quotationNo", J.s(b, "quotationNo"), "amount", amount, "paid", sessionPaid(st, J.s(b, "sessionID")), "customerId", customerId));
        return J.o("transactionId", tx, "orderId", order, "htmlcontent", null);
    }
}
