package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import server.BackendServer.Kind;
import server.BackendServer.Req;

/** Policy, claim, e-card and clinic-visit endpoints (PolicyService, EcardApi, DalteNixService). */
final class PolicyHandlers {
    private PolicyHandlers() {
    }

    static final String[] POLICY_FIELDS = {"policyCoverage", "ccrIdFromEbao", "endDate", "policyNumber", "overseaMaxMedicalExpenses",
            "hdbFlatType", "financeCompany", "customerId", "policyCId", "iconURL", "engineNo", "planCat", "systemId", "address",
            "financeCompanyOther", "planCode", "sgMaxMedicalExpenses", "vehicleNo", "umbrellaPolicyNo", "policyType", "chassisNo",
            "name", "region", "startDate", "groupPlan", "renewalLink", "redeemablePolicy"};

    static long daysLeft(JsonObject p) {
        return ChronoUnit.DAYS.between(State.today(), LocalDate.parse(J.s(p, "endDate")));
    }

    /** PolicyData, with its status computed from today's date. */
    static JsonObject policyData(JsonObject p) {
        JsonObject o = J.pick(p, POLICY_FIELDS);
        long left = daysLeft(p);
        o.addProperty("isExpired", left < 0);
        o.addProperty("isExpiredSoon", left >= 0 && left <= 30);
        o.addProperty("policyStatusDesc", left < 0 ? "Expired" : J.s(p, "status", "In Force"));
        return o;
    }

    static void register(BackendServer s, State st) {
        s.on("POST", "/v1/policy", true, r -> {
            JsonArray owner = new JsonArray(), insured = new JsonArray(), attention = new JsonArray();
            for (JsonObject p : J.objs(st.policies)) {
                if (!st.holds(r.user, p)) continue;
                boolean own = J.s(r.user, "id").equals(J.s(p, "customerId"));
                (own ? owner : insured).add(policyData(p));
                long left = daysLeft(p);
                if (own && p.has("renewalLink") && left >= 0 && left <= 30) attention.add(J.pick(p, "endDate", "policyType", "policyNumber", "renewalLink"));
            }
            return J.o("attentionRequestList", attention, "ownerPolicies", owner, "insuredPolicies", insured);
        });
        s.on("POST", "/v1/policy/attentions", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.jsonAny().getAsJsonArray()) {
                JsonObject p = st.policy(r.user, J.s(e.getAsJsonObject(), "policyNumber"));
                long left = daysLeft(p);
                out.add(J.o("id", "ATT-" + J.s(p, "policyNumber"), "policyNumber", J.s(p, "policyNumber"), "policyType", J.s(p, "policyType"),
                        "endDate", J.s(p, "endDate"), "renewalLink", J.s(p, "renewalLink"), "isRenewal", left >= 0 && left <= 30,
                        "decription", left < 0 ? "Your " + J.s(p, "name") + " policy expired on " + J.s(p, "endDate") + "."
                                : "Your " + J.s(p, "name") + " policy expires in " + left + " days, on " + J.s(p, "endDate") + "."));
            }
            return out;
        });
        s.on("POST", "/v1/policy/insuredDetail", true, r -> {
            JsonObject p = st.policy(r.user, J.s(r.json(), "policyNo"));
            JsonArray insured = new JsonArray();
            for (JsonObject i : J.objs(J.a(p, "insured"))) insured.add(J.pick(i, "fullName", "nric"));
            return J.o("lanlaRia", insured, "isGroupPolicy", J.s(p, "groupPlan") != null, "policyNo", J.s(p, "policyNumber"));
        });
        s.on("POST", "/v1/policy/getDocList", true, r -> {
            JsonObject b = r.json();
            JsonObject p = st.policy(r.user, J.s(b, "policyNumber"));
            return J.o("customerId", J.s(p, "customerId"), "policyNumber", J.s(p, "policyNumber"), "systemId", J.s(p, "systemId"),
                    "documents", J.a(p, "documents"));
        });
        s.on("POST", "/v1/policy/lifedetail", true, r -> {
            JsonObject p = st.policy(r.user, J.s(r.json(), "policyNumber"));
            JsonObject life = J.obj(p, "life");
            if (life == null) throw Handlers.fail("Policy " + J.s(p, "policyNumber") + " is not a life policy.");
            JsonObject o = life.deepCopy();
            o.addProperty("policyNumber", J.s(p, "policyNumber"));
            o.addProperty("startDate", J.s(p, "startDate"));
            o.addProperty("endDate", J.s(p, "endDate"));
            return o;
        });
        for (String path : new String[]{"/v1/policy/policyCustomer", "/v1/policy/insuranceDetail"}) s.on("POST", path, true, r -> {
            JsonObject p = st.policy(r.user, J.deep(r.json(), "policyNo", "policyNumber"));
            long left = daysLeft(p);
            return J.o("policyNo", J.s(p, "policyNumber"), "planName", J.s(p, "name"), "planCat", J.s(p, "planCat"), "planCode", J.s(p, "planCode"),
                    // Dates as the app parses them (ISO date-time; it shows them as dd MMM yyyy).
                    "startDate", J.s(p, "startDate") + "T00:00:00", "expiryDate", J.s(p, "endDate") + "T00:00:00", "customerId", J.s(p, "customerId"),
                    "systemId", J.s(p, "systemId"), "systemClientId", J.s(r.user, "systemClientId"), "vehicleNo", J.s(p, "vehicleNo"),
                    "policyStatus", left < 0 ? "Expired" : "In Force", "status", left < 0 ? "Expired" : "Active",
                    "totalPremium", J.d(p, "premium", 0), "sumAssured", J.d(p, "sumAssured", 0), "maturityValue", 0, "surrenderValue", 0,
                    "address", J.obj(p, "address"));
        });
        s.on("POST", "/v1/policy/maiddetail/{policyNo}", true, r -> {
            JsonObject p = st.policy(r.user, r.pathVars.get("policyNo"));
            JsonObject maid = J.find(J.a(p, "insured"), "role", "Maid");
            if (maid == null) throw Handlers.fail("Policy " + J.s(p, "policyNumber") + " is not a maid policy.");
            return J.o("INSURED_NAME", J.s(maid, "fullName"), "WORK_PER_TYPE_NO", J.s(maid, "workPermitNo"));
        });
        // claims
        String[] multipartClaims = {"submitAPClaim", "submitPAClaimV2", "submitInsuredPAClaimV2", "submitTravelClaim",
                "submitInsuredTravelClaim", "submitMaidClaimV2", "submitTravelC19Claim", "submitInsuredTravelC19Claim"};
        for (String name : multipartClaims) s.on("POST", "/v1/policy/" + name, true, r -> submitClaim(st, r, r.partJson("data"), name));
        // the home and maid claims are submitted through saveApplication (SubmitHomeClaimFlow, submitMaidClaim), the insured maid's through saveMaidApplication
        for (String name : new String[]{"submitLifeClaim", "submitPXClaim", "saveApplication", "saveMaidApplication"}) s.on("POST", "/v1/policy/" + name, true, r -> submitClaim(st, r, r.json(), name));
        s.on("GET", "/v1/policy/policyTypes", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : J.objs(st.policies)) {
                String type = J.s(p, "policyType");
                if (type != null && !out.contains(new com.google.gson.JsonPrimitive(type))) out.add(type);
            }
            return out;
        });
        s.on("GET", "/v1/policy/maidInsurerPlanList", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : J.objs(st.policies)) if (st.holds(r.user, p) && "MD".equals(J.s(p, "planCat"))) out.add(J.s(p, "planCode"));
            return out;
        });
        s.on("GET", "/v1/policy/insuredPaFormStart", true, r -> claimStructure(st, r, null, r.need("productName")));
        s.on("GET", "/v1/policy/insuredPaClaimTicket", true, r -> st.nextId("TKT"));
        s.on("GET", "/v1/policy/paClaimPartnerDetail", true, r -> {
            JsonObject pa = null;
            for (JsonObject p : J.objs(st.policies)) if (pa == null && st.holds(r.user, p) && "PA".equals(J.s(p, "planCat"))) pa = p;
            if (pa == null) throw Handlers.fail("No personal accident policy.");
            return J.o("policyNumber", J.s(pa, "policyNumber"), "planName", J.s(pa, "name"), "customerId", J.s(pa, "customerId"));
        });
        s.on("POST", "/v1/policy/claimupload", true, r -> {
            if (r.files.isEmpty()) throw Handlers.fail("No file was sent.");
            String id = st.nextId("F");
            J.a(r.user, "uploads").add(J.o("id", id, "file", r.files.get(0)));
            return id;
        });
        s.on("GET", "/v1/policy/claimStructure/{type}", true, r -> claimStructure(st, r, null, r.pathVars.get("type")));
        s.on("GET", "/v1/policy/claimStructure/{claimId}/{type}", true, r -> claimStructure(st, r, r.pathVars.get("claimId"), r.pathVars.get("type")));
        s.on("GET", "/v1/policy/fetchClaimHistory", true, r -> {
            JsonObject p = st.policy(r.user, r.need("policyNo"));
            JsonArray out = new JsonArray();
            for (JsonObject c : J.objs(st.claims)) {
                if (J.s(p, "policyNumber").equals(J.s(c, "policyNo"))) out.add(J.pick(c, "claimNo", "dateOfLoss", "travelCountry", "followUpClaimNo"));
            }
            return out;
        });
        s.on("GET", "/v1/policy/getPolicyDoc", true, r -> {
            JsonObject p = st.policy(r.user, r.need("PolicyNumber"));
            JsonObject doc = J.find(J.a(p, "documents"), "documentId", r.need("DocumentId"));
            if (doc == null) throw Handlers.fail("No document " + r.q("DocumentId"));
            return pdf(J.s(doc, "documentName") + " - " + J.s(p, "name") + " " + J.s(p, "policyNumber") + " - " + J.s(p, "startDate") + " to " + J.s(p, "endDate"));
        });
        // e-card
        s.on("GET", "/v1/visitDoctor/ecardFile/{eCardNumber}", true, r -> {
            JsonObject p = st.policy(r.user, r.pathVars.get("eCardNumber"));
            JsonObject act = J.find(J.a(p, "activations"), "nric", J.s(r.user, "nric"));
            if (act == null && J.a(p, "activations").size() > 0) act = J.a(p, "activations").get(0).getAsJsonObject();
            if (act == null) throw Handlers.fail("The e-card is not activated.");
            return pdf("E-card " + J.s(p, "policyNumber") + " - " + J.s(p, "name") + " - " + J.s(act, "nric") + " - valid to " + J.s(act, "expiryDate"));
        });
        s.on("POST", "/v1/visitDoctor/checkActivation", true, r -> {
            JsonObject b = r.json();
            JsonObject p = st.policy(r.user, J.s(b, "policyNo"));
            JsonObject act = J.find(J.a(p, "activations"), "nric", J.s(b, "nric"));
            boolean inForce = daysLeft(p) >= 0;
            return J.o("activationAvailable", inForce && act == null, "hasActivated", act != null, "canProceed", inForce,
                    "activationDate", J.s(act, "activationDate"), "expiryDate", act == null ? J.s(p, "endDate") : J.s(act, "expiryDate"),
                    "returnDate", J.s(act, "returnDate"));
        });
        s.on("POST", "/v1/visitDoctor/activate", true, r -> {
            JsonObject p = st.policy(r.user, r.parts.get("PolicyNo"));
            String nric = r.parts.getOrDefault("Nric", J.s(r.user, "nric"));
            if (J.find(J.a(p, "insured"), "nric", nric) == null) throw Handlers.fail(nric + " is not insured under this policy.");
            if (J.find(J.a(p, "activations"), "nric", nric) != null) throw Handlers.fail("The e-card is already activated.");
            if (daysLeft(p) < 0) throw Handlers.fail("The policy has expired.");
            JsonObject act = J.o("nric", nric, "activationDate", State.today().toString(), "expiryDate", J.s(p, "endDate"),
                    "returnDate", r.parts.get("Date"), "overseas", r.parts.get("IsSeeDoctorOverseas"));
            J.a(p, "activations").add(act);
            return J.o("activationAvailable", false, "hasActivated", true, "activationDate", J.s(act, "activationDate"),
                    "expiryDate", J.s(act, "expiryDate"), "annualLastEndDate", J.s(p, "endDate"));
        });
        s.on("POST", "/prod/benefits", true, Kind.RAW, r -> {
            String id = J.s(r.json(), "idNumber");
            JsonArray pols = new JsonArray();
            String name = null;
            for (JsonObject p : J.objs(st.policies)) {
                JsonObject ins = J.find(J.a(p, "insured"), "nric", id);
                if (ins == null || !st.holds(r.user, p)) continue;
                name = J.s(ins, "fullName");
                for (JsonObject b : J.objs(J.a(p, "benefits"))) {
                    JsonObject o = b.deepCopy();
                    o.addProperty("number", J.s(p, "policyNumber"));
                    o.addProperty("startDate", J.s(p, "startDate"));
                    o.addProperty("endDate", J.s(p, "endDate"));
                    o.addProperty("terminationDate", J.s(p, "endDate"));
                    o.addProperty("visitCount", visits(p, id));
                    pols.add(o);
                }
            }
            return J.o("company", "Insurer", "idNumber", id, "memberType", 1, "name", name == null ? "" : name, "policies", pols,
                    "responseTimestamp", State.now(), "specialRemarks", "", "errorMessage", name == null ? "No benefits found for " + id : null);
        });
        s.on("POST", "/prod/ecardactivation", true, Kind.RAW, r -> {
            JsonObject b = r.json();
            JsonObject p = st.policy(r.user, J.s(b, "policyNo"));
            JsonObject act = J.o("nric", J.s(b, "idNumber"), "activationDate", J.s(b, "visitStartDate", State.today().toString()),
                    "expiryDate", J.s(b, "subsequentVisitEndDate", J.s(p, "endDate")));
            J.a(p, "activations").add(act);
            return J.o("status", "Activated", "policyNo", J.s(p, "policyNumber"), "activation", act);
        });
        // clinic visits
        s.on("POST", "/v1/visitDoctor/getPolicyList", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : J.objs(st.policies)) if (st.holds(r.user, p) && J.a(p, "benefits").size() > 0) out.add(J.s(p, "policyNumber"));
            return J.o("policies", out);
        });
        s.on("POST", "/v1/visitDoctor/getClaimantList", true, r -> {
            JsonObject p = st.policy(r.user, J.s(r.json(), "policyNo"));
            JsonArray out = new JsonArray();
            for (JsonObject i : J.objs(J.a(p, "insured"))) out.add(J.o("name", J.s(i, "fullName"), "nric", J.s(i, "nric")));
            return J.o("claimants", out);
        });
        s.on("POST", "/v1/visitDoctor/getClinicHistory", true, r -> {
            JsonObject b = r.json();
            JsonObject p = st.policy(r.user, J.s(b, "policyNo"));
            JsonArray out = new JsonArray();
            for (JsonObject v : J.objs(J.a(p, "visits"))) {
                if (J.s(b, "nric", "").equalsIgnoreCase(J.s(v, "nric")) && J.s(v, "visitDate", "").startsWith(J.s(b, "year", ""))) {
                    // the app reads the visit's date as dd/MM/yyyy (DalteNixRemoteImpl); the seed holds yyyy-MM-dd
                    JsonObject c = v.deepCopy();
                    c.addProperty("visitDate", LocalDate.parse(J.s(v, "visitDate")).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                    out.add(c);
                }
            }
            return J.o("visits", out);
        });
        s.on("POST", "/v1/visitDoctor/updatePatientId", true, r -> {
            JsonObject b = r.json();
            JsonObject p = st.policy(r.user, J.s(b, "policyNo"));
            JsonObject ins = J.find(J.a(p, "insured"), "nric", J.s(b, "nric"));
            if (ins == null) throw Handlers.fail("Not insured under this policy.");
            ins.addProperty("patientId", J.s(b, "patientId"));
            return J.o("data", J.s(b, "patientId"), "code", 0, "title", "Updated", "message", "Patient id saved", "currentDateTime", State.now());
        });
        s.on("POST", "/v1/visitDoctor/updateConsultation", true, r -> {
            JsonObject b = r.json();
            String id = st.nextId("V");
            J.a(r.user, "consultations").add(J.o("id", id, "data", b, "updated", State.now()));
            return id;
        });
    }

    /** A claim form value: a plain key, or a form field {fieldName, fieldValue} of that name. */
    private static String field(JsonElement e, String... names) {
        String plain = J.deep(e, names);
        if (plain != null) return plain;
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String n : names) {
                if (n.equals(J.s(o, "fieldName"))) {
                    String v = J.s(o, "fieldValue") != null ? J.s(o, "fieldValue") : J.s(o, "value");
                    if (v != null && !v.isBlank()) return v;
                }
            }
            for (var en : o.entrySet()) {
                String f = en.getValue().isJsonPrimitive() ? null : field(en.getValue(), names);
                if (f != null) return f;
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                String f = field(x, names);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static JsonObject f(String name, String label, String type, boolean mandatory, Object options) {
        return J.o("fieldName", name, "fieldLabel", label, "fieldType", type, "isMandatory", mandatory, "fieldOptions", options,
                "fieldMandatoryErrorMsg", mandatory ? label + " is required" : null, "fieldLength", 100,
                // the app picks its e-mail and mobile checks by the description (ClaimMapperKt: toFieldInputType)
                "fieldDescription", "email".equals(name) ? "email" : "payNowMobile".equals(name) ? "mobile_no" : null,
                "fieldValidationErrorMsg", label + " is not valid");
    }

    /** ClaimStructureData for a product line, its claimant list taken from the policy's insured. */
    /** The app asks for a policy's form by its plan category (MakeClaimFragment: planCat, e.g. TR); the seed keys forms by product line. */
    private static final java.util.Map<String, String> CLAIM_LINES = java.util.Map.of("tr", "travel", "mc", "car", "md", "maid", "hm", "home", "tlp", "life");

    private static JsonObject claimStructure(State st, Req r, String policyNo, String type) {
        String line = CLAIM_LINES.getOrDefault(type.toLowerCase(), type.toLowerCase());
        JsonArray kinds = J.a(J.obj(st.seed, "claimTypes"), line);
        if (kinds.isEmpty()) throw Handlers.fail("No claim form for " + type);
        // The app's first path segment is the policy's region (MakeClaimFragment: policy.region), or a policy number;
        // the claimant (one of the policy's insured) is chosen in the app's own sheet (ClaimantSelectionFragment).
        JsonObject held = policyNo == null ? null : J.find(st.policies, "policyNumber", policyNo);
        if (held != null) st.policy(r.user, policyNo);
        JsonArray countries = new JsonArray();
        for (JsonObject c : J.objs(J.a(J.obj(st.seed, "masterData"), "countries"))) countries.add(J.o("name", J.s(c, "code"), "label", J.s(c, "label")));
        JsonArray claims = new JsonArray();
        JsonArray attachments = new JsonArray();
        JsonArray declarations = new JsonArray();
        for (JsonObject k : J.objs(kinds)) {
            JsonArray fields = J.arr(f("dateOfIncident", "Date of incident", "date", true, null), f("describeIncident", "What happened", "text", true, null),
                    f("claimAmount", "Amount claimed (SGD)", "currency", true, null));
            if ("travel".equals(line)) {
                fields.add(f("placeOfIncident", "Country of incident", "list", true, countries));
                fields.add(f("dateOfLeaveSG", "Date you left Singapore", "date", true, null));
                fields.add(f("dateOfBackSG", "Date you returned", "date", true, null));
            }
            // the new travel-medical flow (ClaimActionHandler: isNewTCMFlow) starts with its follow-up fields
            for (JsonElement e : J.a(k, "followUpFields")) fields.add(e);
            JsonObject c = k.deepCopy();
            c.addProperty("nestLevel", 1);
            c.addProperty("claimDeclarationRequired", true);
            c.add("fields", fields);
            claims.add(c);
            JsonArray files = new JsonArray();
            for (JsonElement m : J.a(k, "mandatoryFiles")) files.add(J.o("fieldName", m.getAsString().replaceAll("\\W", ""), "fieldLabel", m.getAsString(), "isMandatory", true, "maxFiles", 5));
            attachments.add(J.o("claimType", J.s(k, "claimType"), "files", files));
            declarations.add(J.o("claimType", J.s(k, "claimType"), "claimDeclarationRequired", true,
                    "claimDeclarationWordings", "I declare that the information given is true and complete.",
                    "claimDeclarationWordingsHTML", "I declare that the information given is true and complete."));
        }
        JsonArray payOptions = J.arr(J.o("claimType", "mobile", "claimLabel", "PayNow to mobile", "fields", J.arr(f("payNowMobile", "Mobile number", "number", true, null))),
                J.o("claimType", "nric", "claimLabel", "PayNow to NRIC", "fields", J.arr(f("payNowNric", "NRIC/FIN", "nric", true, null))));
        JsonArray structures = J.arr(
                J.o("index", 0, "type", "claimantinfo", "pageTitle", "Who is claiming", "fields", J.arr(f("claimantName", "Claimant name", "text", true, null),
                        f("claimantIsPolicyHolder", "Claimant is the policyholder", "boolean", false, null), f("email", "E-mail", "text", true, null),
                        J.o("fieldName", "claimantPolicyNumber", "fieldLabel", "hidden", "fieldHint", "claimantPolicyNumber", "hiddenFieldLabel", "Policy number", "fieldType", "text"))),
                J.o("index", 1, "type", "claimType", "pageTitle", "What are you claiming for", "claims", claims),
                J.o("index", 2, "type", "attachment", "pageTitle", "Documents", "attachments", attachments),
                J.o("index", 3, "type", "payment", "pageTitle", "How we pay you", "claimPaymentMethods",
                        J.arr(J.o("paymentName", "payNow", "paymentLabel", "PayNow", "options", payOptions))),
                J.o("index", 4, "type", "review", "pageTitle", "Review", "showInReview", true, "declarations", declarations));
        return J.o("product", type.toUpperCase(), "claimantType", policyNo == null ? "Guest" : "Member", "steps", structures.size(), "structures", structures);
    }

    /** A one-page PDF with one line of text. */
    static BackendServer.Bytes pdf(String line) {
        String text = line.replaceAll("[()\\\\]", " ");
        String stream = "BT /F1 12 Tf 50 750 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new BackendServer.Bytes("application/pdf", b.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    private static int visits(JsonObject p, String nric) {
        int n = 0;
        for (JsonObject v : J.objs(J.a(p, "visits"))) if (nric.equalsIgnoreCase(J.s(v, "nric"))) n++;
        return n;
    }

    private static String submitClaim(State st, Req r, JsonObject data, String kind) {
        // a travel claim names its policy in the claimant step's field (ClaimStandardViewModel.buildClaimantFields)
        String policyNo = field(data, "policyNo", "policyNumber", "PolicyNo", "claimantPolicyNumber");
        JsonObject p = st.policy(r.user, policyNo);
        if (daysLeft(p) < -365) throw Handlers.fail("Claims for this policy can no longer be submitted.");
        String claimNo = "CL" + J.s(p, "planCat", "X") + st.nextId("");
        st.claims.add(J.o("claimNo", claimNo, "policyNo", J.s(p, "policyNumber"), "kind", kind, "customerId", J.s(r.user, "id"),
                "dateOfLoss", field(data, "dateOfLoss", "dateOfAccident", "dateOfIncident", "dateOfConsultation"),
                "travelCountry", field(data, "travelCountry", "placeOfIncident", "countryOfLoss"), "submitted", State.now(),
                "followUpClaimNo", field(data, "followUpClaimNo"),
                "files", r.files.size(), "data", data));
        return claimNo;
    }
}
