package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.BackendServer.ApiError;
import server.BackendServer.Kind;

/**
 * Life policy management, policy changes (rules, submit, issue), payouts, finance companies and
 * cyber redemption (PolicyService). Element types are the names of the app's ElementType enum.
 */
final class LifeHandlers {
    private LifeHandlers() {
    }

    static void register(BackendServer s, State st) {
        s.on("POST", "/v1/policy/getlifestructure", true, r -> {
            JsonObject p = st.policy(r.user, J.s(r.json(), "policyNumber"));
            JsonObject life = life(p);
            JsonArray freq = new JsonArray();
            for (String f : new String[]{"Monthly", "Quarterly", "Half-yearly", "Yearly"}) if (!f.equals(J.s(life, "paymentFrequency"))) freq.add(f);
            return J.o("paymentFrequency", freq, "cancelPolicy", J.arr("Financial difficulty", "Found a better plan", "No longer need the cover", "Others"));
        });
        s.on("POST", "/v1/policy/lifeSubmitV2", true, r -> {
            JsonObject b = r.json();
            JsonObject p = st.policy(r.user, J.s(b, "policyNumber"));
            JsonObject life = life(p);
            String id = st.nextId("REQ");
            if (J.b(b, "cancelPolicy")) {
                life.addProperty("pendingCancellation", J.s(b, "answerValue"));
                J.a(p, "requests").add(J.o("id", id, "type", "cancel", "reason", J.s(b, "answerValue"), "date", State.now()));
                return J.o("requestId", id, "status", "Cancellation requested", "policyNumber", J.s(p, "policyNumber"));
            }
            String freq = J.s(b, "answerValue");
            if (freq == null || freq.equals(J.s(life, "paymentFrequency"))) throw BackendServer.fail("Choose a new payment frequency.");
            double yearly = J.d(life, "premium", 0) * perYear(J.s(life, "paymentFrequency"));
            life.addProperty("paymentFrequency", freq);
            life.addProperty("premium", String.format("%.2f", yearly / perYear(freq)));
            J.a(p, "requests").add(J.o("id", id, "type", "frequency", "value", freq, "date", State.now()));
            return J.o("requestId", id, "status", "Payment frequency changed", "paymentFrequency", freq, "premium", J.s(life, "premium"));
        });
        s.on("POST", "/v1/policy/policyIssue", true, r -> {
            JsonObject b = r.json();
            JsonObject p = st.policy(r.user, J.s(b, "policyNo"));
            JsonObject endo = J.find(J.a(p, "requests"), "id", J.s(b, "endoId"));
            // A change without a premium was applied when submitted (or waits for review): issuing it needs no payment.
            if (endo != null && J.d(endo, "premium", 0) == 0 && !"pending payment".equals(J.s(endo, "status")))
                return J.o("policyNo", J.s(p, "policyNumber"), "status", "Issued", "endoId", J.s(endo, "id"));
            JsonObject tx = J.find(st.transactions, "transactionId", J.s(b, "transactionId"));
            if (tx == null || !J.b(tx, "paid")) throw new ApiError(200, 402, "Payment not completed", "The payment gateway has not confirmed this payment.");
            if (endo == null || !"pending payment".equals(J.s(endo, "status"))) throw BackendServer.fail("No change waits for payment.");
            if (Math.abs(J.d(tx, "amount", 0) - J.d(endo, "premium", 0)) > 0.01) throw BackendServer.fail("The amount paid does not match.");
            apply(p, endo);
            return J.o("policyNo", J.s(p, "policyNumber"), "status", "Issued", "endoId", J.s(endo, "id"));
        });
        s.on("POST", "/v1/policy/policyRule", true, r -> J.o("data", rules(st.policy(r.user, J.s(r.json(), "policyNo")))));
        s.on("POST", "/v1/policy/policySubmit", true, r -> {
            JsonObject v = new JsonObject();
            r.parts.forEach((k, x) -> {
                // The app sends its PolicySubmitRequest as one JSON part ("PolicyNo", "VehicleNumber", ...).
                if (x.trim().startsWith("{")) {
                    for (var e : com.google.gson.JsonParser.parseString(x).getAsJsonObject().entrySet())
                        v.add(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
                } else v.addProperty(k, x.replaceAll("^\"|\"$", ""));
            });
            JsonObject p = st.policy(r.user, J.s(v, "policyNo") != null ? J.s(v, "policyNo") : J.s(v, "policyNumber"));
            String tx = J.s(v, "policyTransaction");
            // Without a transaction name, the request's own fields tell the change.
            if (tx == null) tx = v.has("vehicleNumber") ? "updateVehicleDetails" : v.has("cancellationReason") ? "cancelPolicy"
                    : v.has("newStartDate") ? "updateTravelDetails" : v.has("newEndDate") ? "extendEndDatePolicy" : null;
            double premium = 0;
            if ("extendEndDatePolicy".equals(tx)) {
                // The app sends the new end date as NewEndDate.
                if (!v.has("extendEndDate")) v.addProperty("extendEndDate", J.s(v, "newEndDate", ""));
                if (J.s(v, "extendEndDate").isBlank()) throw BackendServer.fail("Choose the new end date.");
                long extra = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(J.s(p, "endDate")), java.time.LocalDate.parse(J.s(v, "extendEndDate")));
                if (extra <= 0) throw BackendServer.fail("The new end date must be after " + J.s(p, "endDate") + ".");
                long length = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(J.s(p, "startDate")), java.time.LocalDate.parse(J.s(p, "endDate"))) + 1;
                premium = J.round2(extra * J.d(p, "premium", 0) / Math.max(1, length));
            }
            String id = st.nextId("ENDO");
            JsonObject endo = J.o("id", id, "type", tx, "values", v, "premium", premium, "status", premium > 0 ? "pending payment" : "new", "date", State.now());
            J.a(p, "requests").add(endo);
            boolean manual = "cancelPolicy".equals(tx) || !r.files.isEmpty();
            if (premium == 0 && !manual) apply(p, endo);
            // EndoMode: "1" a premium is due (the app's pay step), "0" neither a premium nor a refund.
            return J.o("TransactionId", premium > 0 ? null : id, "EndoId", id, "EndoMode", premium > 0 ? "1" : "0", "PolicyId", J.s(p, "policyNumber"), "premium", String.format("%.2f", premium),
                    "Process", manual ? "man" : "stp", "payMode", premium > 0 ? "CARD" : null, "Address", J.s(r.user, "address"));
        });
        s.on("GET", "/v1/policy/getpayoutpolicylist/{policyNo}", true, r -> {
            JsonObject p = st.policy(r.user, r.pathVars.get("policyNo"));
            JsonObject payout = J.obj(life(p), "payout");
            return J.o("umbrellaPolicyNo", J.s(p, "umbrellaPolicyNo"), "policyNo", J.s(p, "policyNumber"), "policyStatus", "IF",
                    "policyStatusDesc", PolicyHandlers.daysLeft(p) < 0 ? "Expired" : "In Force", "systemId", J.s(p, "systemId"),
                    "systemClientId", J.s(r.user, "systemClientId"), "planCode", J.s(p, "planCode"), "planName", J.s(p, "name"), "planCat", J.s(p, "planCat"),
                    "currency", "SGD", "bankAccount", J.s(payout, "bankAccount"), "paymentType", "BANK".equals(J.s(payout, "method")) ? "F" : "N",
                    "paymentTypeDesc", "PAYNOW".equals(J.s(payout, "method")) ? "PayNow" : "Bank transfer", "address", J.o("email", J.s(r.user, "email")),
                    "paynowDisabled", false, "bankTransferDisabled", false, "ifapolicy", false);
        });
        s.on("GET", "/v1/policy/getpayoutconfig", true, r -> {
            // The app's codes: the methods "payNow" and "bankTransfer", each with its additional info (the same code).
            JsonArray answers = J.arr(answer("payNow", "PayNow", "1"), answer("bankTransfer", "Bank transfer", "2"));
            JsonArray banks = J.arr(J.o("bankCode", "7171", "description", "DBS Bank"), J.o("bankCode", "7339", "description", "OCBC Bank"),
                    J.o("bankCode", "7375", "description", "UOB"));
            JsonArray info = J.arr(
                    J.o("questionCode", "payNow", "questionLabel", "PayNow", "questionFieldSequence", "1", "questionMandatory", true, "subQuestionField", new JsonArray(), "answerField", J.arr(field("nameAccountHolder", "text", "1", null),
                            field("nricAccountHolder", "text", "2", null))),
                    J.o("questionCode", "bankTransfer", "questionLabel", "Bank account", "questionFieldSequence", "2", "questionMandatory", true, "subQuestionField", new JsonArray(), "answerField", J.arr(field("nameAccountHolder", "text", "1", null),
                            field("nricAccountHolder", "text", "2", null), field("bank", "dropDown", "3", banks),
                            field("bankAccountNumber", "number", "4", null))));
            JsonObject method = J.o("questionCode", "payoutMethod", "questionLabel", "How should we pay you?", "questionFieldSequence", "1",
                    "questionMandatory", true, "questionMandatoryErrorMessage", "Choose a payout method", "questionFieldType", "radio",
                    "subQuestionField", new JsonArray(), "answerField", answers);
            return J.o("payoutMethodSection", J.o("payoutMethod", method, "additionalInfo", info));
        });
        s.on("POST", "/v1/policy/submitpayoutoptionpolicy", true, r -> {
            JsonObject d = r.partJson("requestmodel");
            JsonObject p = st.policy(r.user, J.deep(d, "policyNo", "policyNumber"));
            String method = J.deep(d, "payoutMethod", "paymentType", "answerValue");
            if (method == null) throw BackendServer.fail("Choose a payout method.");
            // The app sends "N" for PayNow and "F" for a bank account.
            if ("N".equals(method)) method = "PAYNOW";
            if ("F".equals(method)) method = "BANK";
            String account = J.deep(d, "bankAccount", "payoutBankAccount", "paynowId");
            if ("BANK".equalsIgnoreCase(method) && (account == null || r.files.isEmpty())) throw BackendServer.fail("A bank account and a bank statement are required.");
            JsonObject payout = J.o("method", method.toUpperCase(), "bankAccount", account);
            life(p).add("payout", payout);
            long now = System.currentTimeMillis();
            return J.o("status", "Submitted", "message", "Your payout method was updated", "statusCode", "0", "id", (int) (now % 100000),
                    "transactionReference", st.nextId("PO"), "policyNo", J.s(p, "policyNumber"), "productCode", J.s(p, "planCode"),
                    "policyStatus", "IF", "clientId", J.s(r.user, "systemClientId"), "payoutMethod", "BANK".equals(J.s(payout, "method")) ? "F" : "N",
                    "payoutBankAccount", account, "syncStatus", "PENDING", "retryCount", 0, "documentName", r.files.isEmpty() ? null : r.files.get(0),
                    "source", "APP", "system", J.s(p, "systemId"), "createdDateTime", now);
        });
        s.on("POST", "/v1/policy/financeComList", false, Kind.RAW, r -> {
            JsonArray out = new JsonArray();
            int i = 0;
            for (var e : J.a(st.seed, "financeCompanies")) out.add(J.o("Code", ++i, "Id", "FC" + i, "Description", e.getAsString()));
            return BackendServer.envelope(0, null, null, out);
        });
        s.on("POST", "/v1/product/pagecontent", false, r -> {
            JsonObject b = r.json();
            JsonObject c = J.obj(st.seed, "cyber");
            // The page content under the app's JSON names (CyberInsuranceData).
            JsonObject o = new JsonObject();
            String[][] names = {{"backgroundColor", "background_color"}, {"cta", "cta"}, {"documents", "documents"}, {"faqId", "faq_id"},
                    {"headerTitle", "header_title"}, {"mastheadImageUrl", "masthead_imageurl"}, {"ralteZaData", "objFamily"},
                    {"productHighlightsList", "product_hightlights_list"}, {"productTitleDescription", "product_title_description"}, {"uspList", "usp_list"}};
            for (String[] n : names) if (c.has(n[0])) o.add(n[1], c.get(n[0]).deepCopy());
            o.addProperty("product_code", J.s(b, "product_code"));
            o.add("redemption_data", J.o("policy_start_date", J.s(b, "policy_start_date"), "policy_end_date", J.s(b, "policy_expire_date"),
                    "policy_duration_in_month", 12, "policy_duration_in_day", 365, "redeem_expire_datetime", J.s(b, "policy_expire_date")));
            return o;
        });
        s.on("POST", "/v1/policy/cyberinsuranceRedeemV2", true, r -> {
            JsonObject b = r.json();
            JsonObject p = J.find(st.policies, "umbrellaPolicyNo", J.s(b, "umbrellaPolicyId"));
            // The app's redeem paths name the policy that carries the cover by its own number.
            if (p == null) p = J.find(st.policies, "policyNumber", J.s(b, "umbrellaPolicyId"));
            if (p == null || !st.holds(r.user, p)) throw BackendServer.fail("No policy to redeem cyber cover with.");
            JsonObject redeem = J.obj(p, "redeemablePolicy");
            if (redeem == null || J.b(redeem, "isAlreadyRedeemed")) throw BackendServer.fail("The cyber cover was already redeemed or is not offered.");
            int amount = J.i(J.obj(b, "paymentDetails"), "amount", 0);
            // A paid add-on comes with the order and transaction of its payment.
            if (amount > 0 || !J.s(b, "orderID", "").isBlank() || !J.s(b, "transactionID", "").isBlank()) {
                JsonObject tx = J.find(st.transactions, "transactionId", J.s(b, "transactionID"));
                if (tx == null || !J.b(tx, "paid")) throw new ApiError(200, 402, "Payment not completed", "The payment gateway has not confirmed this payment.");
            }
            redeem.addProperty("isAlreadyRedeemed", true);
            String no = st.nextId("CY");
            st.policies.add(J.o("policyNumber", no, "policyType", "Cyber", "planCat", "CV", "planCode", J.s(redeem, "productCode"), "name", "Cyber Insurance",
                    "customerId", J.s(r.user, "id"), "systemId", "EBAO", "startDate", J.s(b, "effectiveDate", State.today().toString()).substring(0, 10),
                    "endDate", State.today().plusYears(1).toString(), "insured", J.arr(J.o("fullName", J.s(r.user, "name"), "nric", J.s(r.user, "nric"))),
                    "documents", J.arr(J.o("documentId", no + "-SCH", "documentName", "Policy Schedule"))));
            return J.o("Status", "Success", "Message", "Cyber cover " + no + " starts on " + J.s(b, "effectiveDate"));
        });
    }

    private static JsonObject el(String type, String name, String label, String value, Object options) {
        return J.o("elementType", type, "name", name, "label", label, "value", value, "option", options, "maxLength", 50,
                "isMandatory", !"BUTTON".equals(type), "isHidden", false, "mandatoryErrorMsg", label + " is required");
    }

    /** The changes a policy allows, each a structure of elements prefilled from the policy. */
    private static JsonObject rules(JsonObject p) {
        JsonArray landing = new JsonArray();
        JsonArray structures = new JsonArray();
        String cat = J.s(p, "planCat", "");
        if ("MC".equals(cat)) {
            structures.add(structure("updateVehicleDetails", "Update vehicle details", el("INPUT", "carPlateNumber", "Vehicle number", J.s(p, "vehicleNo"), null),
                    el("INPUT", "chassisNumber", "Chassis number", J.s(p, "chassisNo"), null), el("INPUT", "engineNumber", "Engine number", J.s(p, "engineNo"), null)));
        }
        if ("TR".equals(cat)) {
            structures.add(structure("updateTravelDetails", "Change travel dates", el("DATE", "formDateStart", "Start date", J.s(p, "startDate"), null),
                    el("DATE", "formDateEnd", "End date", J.s(p, "endDate"), null)));
            structures.add(structure("extendEndDatePolicy", "Extend your trip", el("DATE", "extendEndDate", "New end date", J.s(p, "endDate"), null)));
        }
        structures.add(structure("cancelPolicy", "Cancel policy", el("DROP_DOWN", "cancelReasonOption", "Reason",
                null, J.arr("No longer needed", "Found a better plan", "OTHERS")), el("INPUT", "other", "Tell us more", null, null),
                el("DATE", "lastDayCover", "Last day of cover", State.today().plusDays(1).toString(), null)));
        for (JsonObject st : J.objs(structures)) {
            String tx = J.s(st, "policyTransaction");
            // The app shows a landing button's value as its label and picks its icon by name.
            String[] button = switch (tx) {
                case "updateVehicleDetails" -> new String[]{"buttonChangeVehicle", "Change vehicle details"};
                case "updateTravelDetails" -> new String[]{"buttonChangeDate", "Change travel dates"};
                case "extendEndDatePolicy" -> new String[]{"buttonExtendDate", "Extend my trip"};
                default -> new String[]{"buttonCancel", "Cancel my policy"};
            };
            landing.add(J.o("elementType", "BUTTON", "name", button[0], "value", button[1], "type", "transaction", "target", tx, "targetStructure", tx,
                    "isAutofocus", false, "isDisabled", PolicyHandlers.daysLeft(p) < 0, "isHidden", false));
        }
        return J.o("landing", J.o("__sectionName", "manage", "__sectionDescription", "", "title", "Manage policy", "subTitle", J.s(p, "name"), "elements", landing),
                "policyStructure", structures, "core", null);
    }

    private static JsonObject structure(String tx, String title, JsonObject... elements) {
        JsonArray els = J.arr((Object[]) elements);
        // A button's value is its caption (the app shows element.value on it). A change without a premium goes
        // "next" (the app verifies it with policySubmit) to the review page, whose "submit" issues it (policyIssue).
        // A change with a premium (the extension) is paid from the review page ("pay": the payment page, which issues it).
        boolean pay = "extendEndDatePolicy".equals(tx);
        els.add(el("BUTTON", "next", "Next", "Next", null));
        JsonArray sections = J.arr(J.o("sectionName", tx, "sectionDesc", "", "title", title, "subTitle", "", "elements", els));
        sections.add(J.o("sectionName", "yourChangesPage", "sectionDesc", "", "title", "Your changes", "subTitle", "",
                "elements", J.arr(el("BUTTON", pay ? "pay" : "cancelPolicy".equals(tx) ? "cancel_policy" : "submit", "Submit", "Submit", null))));
        return J.o("policyTransaction", tx, "structureElements", sections);
    }

    /**
     * The hosted payment page of a policy change (the payment link's EndorsementId and Amount): its payment is a
     * transaction of the change's premium, unpaid until the gateway reports it paid (gatewayNotify). The page holds the
     * transaction id for the gateway, and sends its result to the app by the fwd.payment address: a paid change is
     * applied to the policy ("success"), an unpaid one is not ("failed").
     */
    static BackendServer.Bytes endorsementPaymentPage(State st, String endoId, String amount) {
        JsonObject p = null, endo = null;
        for (JsonObject x : J.objs(st.policies)) if (x.has("requests") && (endo = J.find(J.a(x, "requests"), "id", endoId)) != null) { p = x; break; }
        String result;
        String txId = "";
        double asked;
        try {
            asked = Double.parseDouble(amount);
        } catch (RuntimeException e) {
            asked = -1;
        }
        if (endo == null || Math.abs(asked - J.d(endo, "premium", 0)) > 0.01) {
            result = "status=failed&title=Payment%20not%20completed&message=The%20payment%20does%20not%20match%20a%20change.";
        } else {
            JsonObject tx = J.find(st.transactions, "endoId", endoId);
            if (tx == null) {
                tx = J.o("transactionId", st.token("TX"), "endoId", endoId, "amount", J.d(endo, "premium", 0), "paid", false);
                st.transactions.add(tx);
            }
            txId = J.s(tx, "transactionId");
            if (J.b(tx, "paid") && "pending payment".equals(J.s(endo, "status"))) apply(p, endo);
            result = J.b(tx, "paid") ? "status=success" : "status=failed&title=Payment%20not%20completed&message=The%20payment%20gateway%20has%20not%20confirmed%20this%20payment.";
        }
        String html = "<html><head><meta http-equiv=\"refresh\" content=\"0;url=fwd.payment://result?" + result + "\"></head><body>"
                + "<form><input type=\"hidden\" name=\"transactionId\" value=\"" + txId + "\"></form></body></html>";
        return new BackendServer.Bytes("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Applies a policy change to the policy record. */
    private static void apply(JsonObject p, JsonObject endo) {
        JsonObject v = J.obj(endo, "values");
        switch (J.s(endo, "type")) {
            case "updateVehicleDetails" -> {
                for (String k : new String[]{"vehicleNo", "chassisNo", "engineNo"}) if (J.s(v, k) != null) p.addProperty(k, J.s(v, k));
                // The app's field names: vehicleNumber, registrationNo (the chassis), engineNumber; blank = unchanged.
                String[][] app = {{"vehicleNumber", "vehicleNo"}, {"registrationNo", "chassisNo"}, {"engineNumber", "engineNo"}};
                for (String[] n : app) if (!J.s(v, n[0], "").isBlank()) p.addProperty(n[1], J.s(v, n[0]));
            }
            case "updateTravelDetails" -> {
                p.addProperty("startDate", J.s(v, "formDateStart"));
                p.addProperty("endDate", J.s(v, "formDateEnd"));
            }
            case "extendEndDatePolicy" -> p.addProperty("endDate", J.s(v, "extendEndDate"));
            case "cancelPolicy" -> {
                p.addProperty("endDate", J.s(v, "lastDayCover"));
                p.addProperty("status", "Cancelled");
            }
            default -> throw BackendServer.fail("Unknown change " + J.s(endo, "type"));
        }
        endo.addProperty("status", "done");
    }

    private static JsonObject answer(String code, String label, String seq) {
        return J.o("answerCode", code, "answerLabel", label, "answerFieldType", "radio", "answerFieldSequence", seq, "answerMandatory", false,
                "answerValue", code, "answerList", new JsonArray());
    }

    private static JsonObject field(String code, String type, String seq, JsonArray list) {
        String label = switch (code) {
            case "nameAccountHolder" -> "Full name";
            case "nricAccountHolder" -> "NRIC/FIN";
            case "bank" -> "Bank name";
            default -> "Bank account number";
        };
        return J.o("answerCode", code, "answerLabel", label, "answerFieldType", type, "answerFieldSequence", seq, "answerMandatory", true,
                "answerValue", "", "answerList", list == null ? new JsonArray() : list);
    }

    private static JsonObject life(JsonObject p) {
        JsonObject life = J.obj(p, "life");
        if (life == null) throw BackendServer.fail("Policy " + J.s(p, "policyNumber") + " is not a life policy.");
        return life;
    }

    private static int perYear(String freq) {
        return switch (freq == null ? "" : freq) {
            case "Monthly" -> 12;
            case "Quarterly" -> 4;
            case "Half-yearly" -> 2;
            default -> 1;
        };
    }
}
