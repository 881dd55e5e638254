package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import server.BackendServer.Kind;
import server.BackendServer.Req;

/**
 * Locate (LocateApi), tele-consult (ConsultApi), patient (PatientService) and tax declaration
 * (FatcaApi). Consult, patient and FATCA answer bare bodies, as their interfaces declare.
 */
final class CareHandlers {
    private CareHandlers() {
    }

    /** Seconds a GP search takes before a doctor accepts it. */
    static final long MATCH_SECONDS = Long.getLong("stub.server.gpMatchSeconds", 4);
    /** How long the doctor stays in a joined video call before ending it. */
    static final long CALL_SECONDS = Long.getLong("stub.server.callSeconds", 8);

    static void register(BackendServer s, State st) {
        locate(s, st);
        consult(s, st);
        patient(s, st);
        fatca(s, st);
    }

    // ---- locate ----

    private static void locate(BackendServer s, State st) {
        s.on("GET", "/v1/locate/workshop/search", false, r -> search(st, r, "Workshop", r.q("CategoryId")));
        s.on("GET", "/v1/locate/clinic/maid/search", false, r -> search(st, r, "MaidClinic", r.q("ClinicType")));
        s.on("GET", "/v1/locate/clinic/travel/search", false, r -> search(st, r, "TravelClinic", r.q("ClinicType")));
        s.on("GET", "/v1/locate/clinic/ih/search", false, r -> search(st, r, "IhClinic", r.q("type")));
        s.on("GET", "/v1/locate/clinic/ih/getfilter", false, r -> {
            String country = r.need("country");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : J.objs(J.a(st.seed, "places"))) {
                if (!"IhClinic".equals(J.s(p, "kind")) || !country.equalsIgnoreCase(J.s(p, "country"))) continue;
                JsonObject state = null;
                for (JsonObject o : out) if (J.s(o, "state").equals(J.s(p, "state"))) state = o;
                if (state == null) out.add(state = J.o("state", J.s(p, "state"), "region", J.s(p, "region"), "cities", new JsonArray()));
                if (!J.a(state, "cities").contains(p.get("city"))) J.a(state, "cities").add(p.get("city"));
            }
            return out;
        });
    }

    /** Places of a kind, filtered by type, areas and key words (a type or area "All" is every one), nearest first when a position is given. */
    private static JsonArray search(State st, Req r, String kind, String type) {
        List<String> areas = r.query.getOrDefault("AreaId", List.of());
        String words = r.q("Keywords") == null ? "" : r.q("Keywords").toLowerCase(Locale.ROOT).trim();
        Double lat = parse(r.q("Latitude")), lng = parse(r.q("Longitude"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : J.objs(J.a(st.seed, "places"))) {
            if (!kind.equals(J.s(p, "kind"))) continue;
            if (type != null && !type.isBlank() && !"All".equalsIgnoreCase(type) && !type.equalsIgnoreCase(J.s(p, "type"))) continue;
            if (!areas.isEmpty() && !areas.contains("All") && !areas.contains(J.s(p, "areaId")) && !areas.contains(J.s(p, "area"))) continue;
            for (String key : new String[]{"Country", "Region", "State", "City"}) {
                String v = r.q(key);
                if (v != null && !v.isBlank() && !v.equalsIgnoreCase(J.s(p, key.toLowerCase(Locale.ROOT)))) p = null;
                if (p == null) break;
            }
            if (p == null) continue;
            String text = (J.s(p, "name", "") + " " + J.s(p, "address", "") + " " + J.s(p, "postalCode", "")).toLowerCase(Locale.ROOT);
            if (!words.isEmpty() && !text.contains(words)) continue;
            JsonObject o = J.pick(p, "name", "code", "address", "area", "operation_hour_1", "operation_hour_2", "operation_hour_3",
                    "operation_hour_4", "latitude", "longitude", "phoneNo", "postalCode", "remarks", "type", "zone");
            if (lat != null && lng != null) o.addProperty("distance", J.round2(km(lat, lng, J.d(p, "latitude", 0), J.d(p, "longitude", 0))));
            hits.add(o);
        }
        hits.sort(Comparator.comparingDouble(o -> J.d(o, "distance", 0)));
        JsonArray out = new JsonArray();
        hits.forEach(out::add);
        return out;
    }

    private static Double parse(String v) {
        try {
            return v == null || v.isBlank() ? null : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- tele-consult ----

    /**
     * The consult a request names. The consult stack's client sends no session token (the app's
     * ConsultClientConfig), so without one the consult is looked up among all customers' consults.
     */
    private static JsonObject consultOf(State st, Req r) {
        JsonObject b = r.json();
        for (JsonObject u : r.user != null ? List.of(r.user) : J.objs(st.customers)) {
            JsonObject c = J.find(J.a(u, "consults"), "consultId", J.s(b, "consultId"));
            if (c != null) return c;
        }
        throw BackendServer.fail("No consultation " + J.s(b, "consultId"));
    }

    /**
     * Whose consult a request is: the signed-in user, else the customer whose NRIC is the patient's ID number, else
     * (a family member insured under another's policy) the customer who holds the policy
     * that the patient's ID is registered on (updatePatientId).
     */
    private static JsonObject owner(State st, Req r, String patientId) {
        if (r.user != null) return r.user;
        JsonObject p = J.find(J.a(st.seed, "patients"), "patientId", patientId);
        JsonObject c = p == null ? null : J.find(st.customers, "nric", J.s(p, "idNumber"));
        for (JsonObject pol : J.objs(st.policies)) {
            if (c == null && J.find(J.a(pol, "insured"), "patientId", patientId) != null) c = st.customer(J.s(pol, "customerId"));
        }
        if (c == null) throw BackendServer.fail("Unknown patient");
        return c;
    }

    /** The consult's status, moved on by time: a search is accepted after MATCH_SECONDS, a joined call ends after CALL_SECONDS. */
    private static String status(JsonObject c) {
        if ("SEARCHING".equals(J.s(c, "status")) && Instant.now().getEpochSecond() - J.i(c, "started", 0) >= MATCH_SECONDS) {
            c.addProperty("status", "ACCEPTED");
        }
        if ("IN_CALL".equals(J.s(c, "status")) && Instant.now().getEpochSecond() - J.i(c, "joined", 0) >= CALL_SECONDS) {
            c.addProperty("status", "COMPLETED");
            c.addProperty("completed", State.now());
        }
        return J.s(c, "status");
    }

    /** The consult's status in the words the app's checkSearchStatus reads (ConsultRemoteImpl). */
    private static String statusWord(String status) {
        switch (status) {
            case "SEARCHING": return "Searching";
            case "ACCEPTED": case "IN_CALL": return "Booked";
            case "COMPLETED": return "Call Completed";
            case "CANCELLED": return "Canceled";
            case "EXPIRED": return "Expired";
            default: return status;
        }
    }

    private static void consult(BackendServer s, State st) {
        for (String path : new String[]{"searchForGP", "searchForTravelGP"}) {
            s.on("POST", "/v1/doctorAnywhere/consult/" + path, false, Kind.RAW, r -> {
                JsonObject b = r.json();
                JsonObject pd = J.obj(b, "patientDetails");
                String patientId = J.s(pd, "patientId");
                if (patientId == null || J.find(J.a(st.seed, "patients"), "patientId", patientId) == null) throw BackendServer.fail("Unknown patient");
                if (J.a(pd, "symptoms").isEmpty()) throw BackendServer.fail("Tell us your symptoms first.");
                JsonObject user = owner(st, r, patientId);
                for (JsonObject c : J.objs(J.a(user, "consults"))) {
                    String stt = status(c);
                    if ("SEARCHING".equals(stt) || "ACCEPTED".equals(stt) || "IN_CALL".equals(stt)) throw BackendServer.fail("A consultation is already in progress.");
                }
                String id = st.nextId("CONS");
                J.a(user, "consults").add(J.o("consultId", id, "patientId", patientId, "status", "SEARCHING", "started", Instant.now().getEpochSecond(),
                        "travel", path.contains("Travel"), "symptoms", J.a(pd, "symptoms"), "policyNumber", J.s(pd, "policyNumber")));
                return J.o("consultId", id, "patientId", patientId);
            });
        }
        s.on("POST", "/v1/doctorAnywhere/consult/checkSearchStatus", false, Kind.RAW, r -> {
            JsonObject c = consultOf(st, r);
            String stt = status(c);
            JsonObject doctor = J.objs(J.a(st.seed, "doctors")).get(0);
            return J.o("consultationId", J.s(c, "consultId"), "status", statusWord(stt), "serviceType", J.b(c, "travel") ? "TRAVEL_GP" : "GP",
                    "providerInfo", "ACCEPTED".equals(stt) || "IN_CALL".equals(stt) || "COMPLETED".equals(stt) ? doctor : null);
        });
        for (String path : new String[]{"cancelSearch", "expireSearch"}) {
            s.on("POST", "/v1/doctorAnywhere/consult/" + path, false, Kind.RAW, r -> {
                JsonObject c = consultOf(st, r);
                if (!"SEARCHING".equals(status(c))) return 0;
                c.addProperty("status", path.startsWith("cancel") ? "CANCELLED" : "EXPIRED");
                return 1;
            });
        }
        s.on("GET", "/v1/dalteNix/download", true, r -> {
            JsonObject c = J.find(J.a(r.user, "consults"), "consultId", r.need("ConsultId"));
            if (c == null || !"COMPLETED".equals(status(c))) throw BackendServer.fail("No document for this consultation yet.");
            return PolicyHandlers.pdf(r.need("DocumentName") + " - consultation " + J.s(c, "consultId") + " on " + J.s(c, "completed"));
        });
        s.on("POST", "/v1/doctorAnywhere/consult/getCommonSymptoms", false, Kind.RAW, r -> J.o("symptoms", J.a(st.seed, "symptoms")));
        s.on("POST", "/v1/doctorAnywhere/consult/validateSymptoms", false, Kind.RAW, r -> {
            for (JsonElement e : J.a(r.json(), "userSymptoms")) {
                for (JsonElement red : J.a(st.seed, "emergencySymptoms")) {
                    if (e.getAsString().toLowerCase(Locale.ROOT).contains(red.getAsString())) {
                        return J.o("showMessage", true, "message", "\"" + e.getAsString() + "\" may be an emergency. Please go to the nearest emergency department.");
                    }
                }
            }
            return J.o("showMessage", false, "message", null);
        });
        s.on("POST", "/v1/doctorAnywhere/consult/joinCall", false, Kind.RAW, r -> {
            JsonObject c = consultOf(st, r);
            String stt = status(c);
            if (!"ACCEPTED".equals(stt) && !"IN_CALL".equals(stt)) throw BackendServer.fail("The doctor has not accepted this consultation.");
            if ("ACCEPTED".equals(stt)) {
                c.addProperty("status", "IN_CALL");
                c.addProperty("joined", Instant.now().getEpochSecond());
            }
            return J.o("apiKey", "local", "sessionId", "session-" + J.s(c, "consultId"), "token", st.token("call"));
        });
        s.on("POST", "/v1/doctorAnywhere/consult/getConsultDetails", false, Kind.RAW, r -> {
            JsonObject c = consultOf(st, r);
            JsonObject doctor = J.objs(J.a(st.seed, "doctors")).get(0);
            boolean done = "COMPLETED".equals(status(c));
            JsonArray items = new JsonArray();
            double total = 0;
            if (done) {
                for (JsonObject m : J.objs(J.a(st.seed, "medicines"))) {
                    JsonObject it = m.deepCopy();
                    it.addProperty("amount", J.d(m, "pricePerUnit", 0) * J.i(m, "quantity", 1));
                    it.addProperty("isPurchased", J.s(c, "purchaseListId") != null);
                    total += J.d(it, "amount", 0);
                    items.add(it);
                }
            }
            return J.o("consultStatus", status(c), "diagnosis", done ? "Upper respiratory tract infection" : null,
                    "notesToPatient", done ? "Rest and drink plenty of fluids." : null,
                    "doctor", J.o("name", J.s(doctor, "providerName"), "type", "GP", "consultTime", J.s(c, "completed")),
                    "clinic", J.o("name", J.s(doctor, "providerClinic"), "address", "1 Example Street", "openingHrs", "9am - 9pm"),
                    "prescription", J.o("amount", J.round2(total), "currency", "SGD", "isBuyMedication", J.s(c, "purchaseListId") != null,
                            "prescriptionStatus", J.s(c, "purchaseListId") != null ? "PURCHASED" : done ? "PENDING" : null, "prescriptionDetails", items, "isExpired", false),
                    "medicalDocs", done ? J.arr(J.o("documentId", J.s(c, "consultId") + "-MC", "documentName", "Medical certificate")) : new JsonArray(),
                    "rating", c.has("rating") ? J.i(c, "rating", 0) : null, "comments", J.s(c, "comments"));
        });
        s.on("POST", "/v1/doctorAnywhere/consult/getDeliveryOptions", false, Kind.RAW, r -> {
            consultOf(st, r);
            return J.o("delivery", J.o("price", 8.0, "deliveryPeriod", 120, "description", "Delivered within the chosen 2-hour slot", "availableDays",
                    J.arr(State.today().plusDays(1).toString(), State.today().plusDays(2).toString(), State.today().plusDays(3).toString())));
        });
        s.on("POST", "/v1/doctorAnywhere/consult/purchasePrescription", false, Kind.RAW, r -> {
            JsonObject b = r.json();
            JsonObject c = consultOf(st, r);
            if (!"COMPLETED".equals(status(c))) throw BackendServer.fail("There is no prescription yet.");
            if (J.s(c, "purchaseListId") != null) throw BackendServer.fail("The prescription is already ordered.");
            if (J.a(b, "purchaseItems").isEmpty()) throw BackendServer.fail("Choose at least one item.");
            c.addProperty("purchaseListId", st.nextId("PL"));
            c.addProperty("deliveryCollectionId", st.nextId("DC"));
            c.add("order", b);
            return J.o("purchaseListId", J.s(c, "purchaseListId"), "deliveryCollectionId", J.s(c, "deliveryCollectionId"), "code", "0", "message", "Order placed");
        });
        s.on("POST", "/v1/doctorAnywhere/consult/emailDocument", false, Kind.RAW, r -> {
            JsonObject b = r.json();
            JsonObject c = consultOf(st, r);
            return J.o("message", J.s(b, "documentName", "The document") + " was sent to " + J.s(owner(st, r, J.s(c, "patientId")), "email"));
        });
        s.on("POST", "/v1/doctorAnywhere/consult/rateConsult", false, Kind.RAW, r -> {
            JsonObject b = r.json();
            JsonObject c = consultOf(st, r);
            int stars = J.i(b, "starRating", 0);
            if (stars < 1 || stars > 5) throw BackendServer.fail("A rating is 1 to 5 stars.");
            c.addProperty("rating", stars);
            c.addProperty("comments", J.s(b, "comments"));
            return J.o("message", "Thank you for rating", "rating", stars);
        });
    }

    // ---- patients ----

    private static void patient(BackendServer s, State st) {
        s.on("POST", "/v1/doctorAnywhere/patient/getCountryList", false, Kind.RAW, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : J.objs(J.a(J.obj(st.seed, "masterData"), "countries"))) {
                out.add(J.o("shortName2", J.s(c, "code"), "fullName", J.s(c, "label"), "idd", J.s(c, "idd")));
            }
            return out;
        });
        s.on("POST", "/v1/doctorAnywhere/patient/createPatient", false, Kind.RAW, r -> {
            JsonObject b = r.json();
            if (J.s(b, "idNumber", "").isBlank() || J.s(b, "firstName", "").isBlank()) throw BackendServer.fail("Name and ID number are required.");
            if (J.find(J.a(st.seed, "patients"), "idNumber", J.s(b, "idNumber")) != null) throw BackendServer.fail("This patient already exists.");
            String id = st.nextId("PAT");
            b.addProperty("patientId", id);
            b.addProperty("profileUpdated", "YES");
            b.remove("requestor");
            J.a(st.seed, "patients").add(b);
            return J.o("patientId", id, "profileUpdate", J.s(b, "profileUpdated"));
        });
        s.on("POST", "/v1/doctorAnywhere/patient/getPatient", false, Kind.RAW, r -> {
            JsonObject p = J.find(J.a(st.seed, "patients"), "patientId", J.s(r.json(), "patientId"));
            if (p == null) throw BackendServer.fail("No such patient");
            return p;
        });
        s.on("POST", "/v1/doctorAnywhere/patient/deletePatient", false, Kind.RAW, r -> {
            JsonObject p = J.find(J.a(st.seed, "patients"), "patientId", J.s(r.json(), "patientId"));
            if (p == null) throw BackendServer.fail("No such patient");
            J.a(st.seed, "patients").remove(p);
            return J.o("patientId", J.s(p, "patientId"), "deleted", true);
        });
        s.on("POST", "/v1/doctorAnywhere/patient/searchPatient", false, Kind.RAW, r -> {
            JsonObject b = r.json();
            JsonObject p = J.find(J.a(st.seed, "patients"), "idNumber", J.s(b, "idNumber"));
            if (p != null && !J.s(b, "dateOfBirth", "").isBlank() && !J.s(b, "dateOfBirth").equals(J.s(p, "dateOfBirth"))) p = null;
            JsonObject current = null;
            if (p != null) {
                for (JsonObject c : J.objs(J.a(owner(st, r, J.s(p, "patientId")), "consults"))) {
                    if (J.s(p, "patientId").equals(J.s(c, "patientId")) && ("ACCEPTED".equals(status(c)) || "IN_CALL".equals(status(c)))) {
                        current = J.o("consultId", J.s(c, "consultId"), "apiKey", "local", "sessionId", "session-" + J.s(c, "consultId"), "token", null);
                    }
                }
            }
            return J.o("patientExist", p != null, "currentConsult", current, "patientDetails", p == null ? null
                    : J.o("patientName", J.s(p, "firstName") + " " + J.s(p, "lastName", ""), "idType", J.s(p, "idType"), "patientId", J.s(p, "patientId"),
                    "profileUpdated", J.s(p, "profileUpdated"), "dateOfBirth", J.s(p, "dateOfBirth"), "idNumber", J.s(p, "idNumber")));
        });
        s.on("POST", "/v1/doctorAnywhere/patient/updatePatient", false, Kind.RAW, r -> {
            JsonObject b = r.json();
            JsonObject p = J.find(J.a(st.seed, "patients"), "patientId", J.s(b, "patientId"));
            if (p == null) throw BackendServer.fail("No such patient");
            for (var en : b.entrySet()) if (!en.getValue().isJsonNull() && !"requestor".equals(en.getKey())) p.add(en.getKey(), en.getValue());
            p.addProperty("profileUpdated", "YES");
            return J.o("patientId", J.s(p, "patientId"), "profileUpdated", J.s(p, "profileUpdated"));
        });
    }

    // ---- FATCA / CRS ----

    private static void fatca(BackendServer s, State st) {
        s.on("GET", "/v1/customer/getTaxStructure", true, Kind.RAW, r -> BackendServer.envelopeAs("Data", J.obj(st.seed, "taxStructure")));
        s.on("GET", "/v1/customer/getCountryList", true, Kind.RAW, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : J.objs(J.a(J.obj(st.seed, "masterData"), "countries"))) {
                out.add(J.o("code", J.s(c, "code"), "description", J.s(c, "description"), "label", J.s(c, "label"), "countryCode", J.s(c, "code")));
            }
            return BackendServer.envelopeAs("Data", out);
        });
        s.on("POST", "/v1/customer/submitTaxInfo", true, Kind.RAW, r -> {
            JsonObject d = r.partJson("data");
            if (J.deep(d, "nric") == null) throw BackendServer.fail("The declaration has no NRIC.");
            String id = st.nextId("TAX");
            J.a(r.user, "taxDeclarations").add(J.o("id", id, "submitted", State.now(), "files", r.files.size(), "data", d));
            // The record now holds a declaration (the profile's customer.fatca and its effective date).
            r.user.addProperty("fatca", id);
            r.user.addProperty("fatcaEffdate", State.now());
            return J.o("data", id, "title", "Tax declaration received", "currentDateTime", State.now());
        });
    }
}
