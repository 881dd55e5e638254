package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Notifications, FAQ, master data, contact and call-back, promotions and offers. */
final class ContentHandlers {
    private ContentHandlers() {
    }

    static void register(BackendServer s, State st) {
        notifications(s, st);
        faq(s, st);
        s.on("GET", "/v1/masterdata", false, r -> J.obj(st.seed, "masterData"));
        s.on("GET", "/v1/content/contactus", false, r -> J.obj(st.seed, "contactUs"));
        s.on("GET", "/v1/content/terms", false, r -> J.s(st.seed, "terms"));
        // Documents linked from content (policy wordings): a PDF naming the document asked for.
        s.on("GET", "/docs/{name}", false, r -> PolicyHandlers.pdf(r.pathVars.get("name")));
        s.on("GET", "/v1/chatbot", false, r -> J.s(st.seed, "chatbotUrl"));
        s.on("GET", "/v1/callMeBack/holiday", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : J.objs(J.a(st.seed, "holidays"))) {
                if (!LocalDate.parse(J.s(h, "holidayDate")).isBefore(State.today())) out.add(h);
            }
            return out;
        });
        s.on("GET", "/v1/product/GetAllProductForCallMeBack", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : J.objs(J.a(st.seed, "products"))) out.add(J.o("id", J.s(p, "id"), "productName", J.s(p, "name")));
            return out;
        });
        s.on("POST", "/v1/callMeBack/timeslot", false, r -> {
            // The app sends the picked day as a date-time ("2026-12-18T00:00:00Z"): its date part is the day.
            String day = J.s(r.json(), "selectedDate", "");
            return J.o("timings", timings(st, LocalDate.parse(day.length() > 10 ? day.substring(0, 10) : day)));
        });
        s.on("POST", "/v1/callMeBack", false, r -> {
            JsonObject b = r.json();
            if (J.s(b, "mobileNo", "").isBlank() || J.s(b, "firstName", "").isBlank()) throw Handlers.fail("Name and mobile number are required.");
            LocalDateTime when = callbackTime(J.s(b, "callbackTime", ""));
            if (when != null) {
                JsonObject slot = null;
                for (JsonObject t : J.objs(timings(st, when.toLocalDate()))) if (J.i(t, "id", -1) == when.getHour()) slot = t;
                if (slot == null || !J.b(slot, "available")) throw Handlers.fail("The chosen time slot is not available.");
            }
            String ref = st.nextId("CB");
            b.addProperty("reference", ref);
            st.callbacks.add(b);
            return "We will call you back. Reference " + ref;
        });
        s.on("GET", "/v1/product", false, r -> J.a(st.seed, "products"));
        // promotions
        s.on("GET", "/v1/promo", false, r -> {
            JsonArray promoCodes = new JsonArray();
            for (JsonObject c : J.objs(J.a(J.obj(st.seed, "travel"), "promoCodes"))) {
                boolean expired = LocalDate.parse(J.s(c, "validTo")).isBefore(State.today());
                promoCodes.add(J.o("frontendCode", J.s(c, "code"), "promoPageHeaderLabel", J.s(c, "label"), "promoPageBodyLabel", J.s(c, "description"),
                        "validFrom", J.s(c, "validFrom"), "validTo", J.s(c, "validTo"), "isPromoExpired", expired, "hasTnc", false,
                        "isCardDisabled", expired, "labelType", 1, "showDays", true,
                        "product", J.o("productCode", J.s(c, "product"), "iconURL", null, "webviewProductUrl", null, "webviewQuoteUrl", J.s(c, "quoteUrl"))));
            }
            return J.o("offers", active(J.a(st.seed, "offers"), -1), "promoCodes", promoCodes);
        });
        s.on("GET", "/v1/offer", false, r -> active(J.a(st.seed, "offers"), Integer.parseInt(r.need("userType"))));
        s.on("GET", "/v1/offer/bottom", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : J.objs(J.a(st.seed, "offerBottom"))) if (J.b(o, "status")) out.add(o);
            return out;
        });
        s.on("GET", "/v1/offer/detail/{id}", false, r -> {
            JsonObject o = J.find(J.a(st.seed, "offers"), "id", r.pathVars.get("id"));
            if (o == null) throw Handlers.fail("No offer " + r.pathVars.get("id"));
            JsonObject d = o.deepCopy();
            d.addProperty("cta_text", J.s(o, "cta"));
            d.addProperty("cta_link", J.s(o, "ctaLink"));
            // The detail's "cta" is what the button does (the app's CTA types), from the page the offer leads to.
            String page = J.s(o, "navigationPage", "").toLowerCase();
            d.addProperty("cta", page.equals("referral") ? "referral" : page.equals("promotions") || page.equals("insure") || page.equals("default") ? "other" : "product");
            return d;
        });
        s.on("GET", "/v1/latest", false, r -> latest(st, r, false));
        s.on("GET", "/v1/latest/member", true, r -> latest(st, r, true));
    }

    // ---- notifications ----

    private static void notifications(BackendServer s, State st) {
        s.on("GET", "/v1/notification", true, r -> list(mine(st, r.user), r.user));
        s.on("GET", "/v1/notification/guest/list", false, r -> list(guest(st), null));
        s.on("GET", "/v1/notification/detail", true, r -> detail(mine(st, r.user), r.need("id"), r.user));
        s.on("GET", "/v1/notification/guest/detail", false, r -> detail(guest(st), r.need("id"), null));
        s.on("POST", "/v1/notification/delete", true, r -> {
            JsonElement ids = r.jsonAny();
            if (!ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw Handlers.fail("Choose notifications to delete.");
            JsonArray deleted = new JsonArray();
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject n = J.find(J.a(st.seed, "notifications"), "id", id.getAsString());
                if (n != null && J.s(r.user, "id").equals(J.s(n, "customerId"))) {
                    J.a(st.seed, "notifications").remove(n);
                    deleted.add(id.getAsString());
                } else if (n != null && J.s(n, "customerId") == null && !J.a(r.user, "hiddenNotifications").contains(id)) {
                    J.a(r.user, "hiddenNotifications").add(id);
                    deleted.add(id.getAsString());
                }
            }
            if (deleted.isEmpty()) throw Handlers.fail("None of these notifications were found.");
            return J.o("deletedIds", deleted, "message", deleted.size() + " notification(s) deleted");
        });
        s.on("POST", "/v1/notification/updateToken", true, r -> {
            JsonObject b = r.json();
            if (J.s(b, "token", "").isBlank()) throw Handlers.fail("The push token is empty.");
            r.user.addProperty("pushToken", J.s(b, "token"));
            if (J.s(b, "patientId") != null) r.user.addProperty("patientId", J.s(b, "patientId"));
            return "Token updated";
        });
    }

    private static List<JsonObject> mine(State st, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : J.objs(J.a(st.seed, "notifications"))) {
            String owner = J.s(n, "customerId");
            boolean hidden = J.a(c, "hiddenNotifications").contains(n.get("id"));
            if (J.s(c, "id").equals(owner) || (owner == null && !hidden)) out.add(n);
        }
        return out;
    }

    private static List<JsonObject> guest(State st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : J.objs(J.a(st.seed, "notifications"))) if (J.s(n, "customerId") == null) out.add(n);
        return out;
    }

    /** Read marks: on the record for the user's own, per user for broadcast ones. */
    private static boolean isRead(JsonObject n, JsonObject user) {
        if (user == null || J.s(n, "customerId") != null) return J.b(n, "isRead");
        return J.a(user, "readNotifications").contains(n.get("id"));
    }

    private static JsonArray list(List<JsonObject> ns, JsonObject user) {
        ns.sort(Comparator.comparing((JsonObject n) -> J.s(n, "date")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : ns) out.add(J.o("id", J.s(n, "id"), "title", J.s(n, "title"), "date", J.s(n, "date"), "isRead", isRead(n, user)));
        return out;
    }

    private static JsonObject detail(List<JsonObject> ns, String id, JsonObject user) {
        for (JsonObject n : ns) {
            if (id.equals(J.s(n, "id"))) {
                if (J.s(n, "customerId") != null) n.addProperty("isRead", true);
                else if (user != null && !isRead(n, user)) J.a(user, "readNotifications").add(n.get("id"));
                return J.pick(n, "id", "title", "date", "description", "imageURL");
            }
        }
        throw Handlers.fail("No notification " + id);
    }

    // ---- FAQ ----

    private static void faq(BackendServer s, State st) {
        s.on("GET", "/v1/faq", false, r -> {
            JsonArray topics = J.a(J.obj(st.seed, "faq"), "topics");
            List<JsonObject> all = allFaqs(topics);
            all.sort(Comparator.comparingInt((JsonObject f) -> J.i(f, "clicks", 0)).reversed());
            JsonArray popular = new JsonArray();
            for (JsonObject f : all.subList(0, Math.min(5, all.size()))) popular.add(faqData(f));
            List<JsonObject> ts = J.objs(topics);
            ts.sort(Comparator.comparingInt((JsonObject t) -> J.i(t, "clicks", 0)).reversed());
            JsonArray popularTopics = new JsonArray();
            for (JsonObject t : ts.subList(0, Math.min(3, ts.size()))) popularTopics.add(topic(t));
            JsonArray all2 = new JsonArray();
            for (JsonObject t : J.objs(topics)) all2.add(topic(t));
            return J.o("popularTopics", popularTopics, "popularFaqs", popular, "topics", all2);
        });
        s.on("GET", "/v1/faq/subtopics", false, r -> {
            for (JsonObject t : J.objs(J.a(J.obj(st.seed, "faq"), "topics"))) {
                JsonObject sub = J.find(J.a(t, "faqSubTopics"), "id", r.need("id"));
                if (sub != null) return subTopic(sub);
            }
            throw Handlers.fail("No FAQ sub-topic " + r.q("id"));
        });
        s.on("GET", "/v1/faq/search", false, r -> {
            String[] words = r.need("keyword").toLowerCase(Locale.ROOT).split("\\W+");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject f : allFaqs(J.a(J.obj(st.seed, "faq"), "topics"))) {
                String q = J.s(f, "question", "").toLowerCase(Locale.ROOT);
                String text = q + " " + J.s(f, "answer", "").toLowerCase(Locale.ROOT);
                int score = 0;
                for (String w : words) if (!w.isEmpty() && text.contains(w)) score += q.contains(w) ? 2 : 1;
                if (score > 0) {
                    f.addProperty("_score", score);
                    hits.add(f);
                }
            }
            hits.sort(Comparator.comparingInt((JsonObject f) -> J.i(f, "_score", 0)).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject f : hits) {
                f.remove("_score");
                out.add(faqData(f));
            }
            return out;
        });
        s.on("POST", "/v1/faq/UpdateClicksForFaq", false, r -> {
            JsonObject b = r.json();
            String id = J.s(b, "id");
            JsonArray topics = J.a(J.obj(st.seed, "faq"), "topics");
            JsonObject hit = J.b(b, "isTopic") ? J.find(topics, "id", id) : null;
            if (hit == null) for (JsonObject f : allFaqs(topics)) if (id != null && id.equals(J.s(f, "id"))) hit = f;
            if (hit == null) for (JsonObject t : J.objs(topics)) if (hit == null) hit = J.find(J.a(t, "faqSubTopics"), "id", id);
            if (hit == null) throw Handlers.fail("No FAQ item " + id);
            hit.addProperty("clicks", J.i(hit, "clicks", 0) + 1);
            return "Clicks: " + J.i(hit, "clicks", 0);
        });
    }

    /** Every FAQ, each tagged with its topic and sub-topic names. */
    private static List<JsonObject> allFaqs(JsonArray topics) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : J.objs(topics)) {
            for (JsonObject sub : J.objs(J.a(t, "faqSubTopics"))) {
                for (JsonObject f : J.objs(J.a(sub, "faqs"))) {
                    f.addProperty("topic", J.s(t, "name"));
                    f.addProperty("subTopic", J.s(sub, "name"));
                    out.add(f);
                }
            }
        }
        return out;
    }

    private static JsonObject faqData(JsonObject f) {
        return J.pick(f, "id", "question", "answer", "topic", "subTopic");
    }

    private static JsonObject subTopic(JsonObject sub) {
        JsonArray faqs = new JsonArray();
        for (JsonObject f : J.objs(J.a(sub, "faqs"))) faqs.add(faqData(f));
        return J.o("id", J.s(sub, "id"), "name", J.s(sub, "name"), "faqs", faqs);
    }

    private static JsonObject topic(JsonObject t) {
        JsonArray subs = new JsonArray();
        for (JsonObject sub : J.objs(J.a(t, "faqSubTopics"))) subs.add(subTopic(sub));
        return J.o("id", J.s(t, "id"), "name", J.s(t, "name"), "iconUrl", J.s(t, "iconUrl"), "faqSubTopics", subs);
    }

    // ---- call-back slots, offers, latest ----

    /** Hourly slots 09:00-17:00 on working days that are not holidays, not past and not taken. */
    private static JsonArray timings(State st, LocalDate day) {
        Set<String> holidays = new HashSet<>();
        for (JsonObject h : J.objs(J.a(st.seed, "holidays"))) holidays.add(J.s(h, "holidayDate"));
        Set<String> taken = new HashSet<>();
        for (JsonObject c : J.objs(st.callbacks)) {
            LocalDateTime t = callbackTime(J.s(c, "callbackTime", ""));
            if (t != null) taken.add(t.withMinute(0).withSecond(0).toString());
        }
        boolean closed = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY
                || holidays.contains(day.toString()) || day.isBefore(State.today());
        JsonArray out = new JsonArray();
        for (int h = 9; h < 18; h++) {
            // The app reads a slot's start from the label's first word in the form "9am".
            String label = hour(h) + " - " + hour(h + 1);
            boolean past = day.equals(State.today()) && LocalTime.now().getHour() >= h;
            out.add(J.o("id", h, "label", label, "type", h < 12 ? "Morning" : "Afternoon",
                    "available", !closed && !past && !taken.contains(day.atTime(h, 0).toString())));
        }
        return out;
    }

    /** An hour as the call-back labels show it: 9am, 12pm, 5pm. */
    private static String hour(int h) {
        return (h % 12 == 0 ? 12 : h % 12) + (h < 12 ? "am" : "pm");
    }

    /** The call-back time the app sends (yyyy-MM-dd'T'HH:mm:ss, or with a space), null when absent. */
    private static LocalDateTime callbackTime(String s) {
        if (s.isBlank()) return null;
        try {
            return LocalDateTime.parse(s.trim().replace(' ', 'T'));
        } catch (java.time.format.DateTimeParseException e) {
            throw Handlers.fail("Unreadable call-back time " + s);
        }
    }

    /** Offers in force today, for a user type (-1 for all), in that type's display order. */
    private static JsonArray active(JsonArray offers, int userType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : J.objs(offers)) {
            boolean forType = userType < 0 || J.i(o, "userType", 0) == 0 || J.i(o, "userType", 0) == userType;
            if (J.i(o, "status", 0) == 1 && forType) out.add(o);
        }
        String key = userType == 1 ? "guestDisplayOrder" : "memberDisplayOrder";
        out.sort(Comparator.comparingInt((JsonObject o) -> J.i(o, key, 99)));
        JsonArray a = new JsonArray();
        for (JsonObject o : out) a.add(J.pick(o, "guestDisplayOrder", "type", "id", "imageUrl", "imageUrl2", "memberDisplayOrder", "status",
                "title", "tag", "userType", "cta", "ctaLink", "navigationPage"));
        return a;
    }

    private static JsonObject latest(State st, BackendServer.Req r, boolean member) {
        int page = Math.max(1, Integer.parseInt(r.q("page") == null ? "1" : r.q("page")));
        Set<Integer> types = new HashSet<>();
        for (String t : r.query.getOrDefault("types", List.of())) for (String x : t.split(",")) if (!x.isBlank()) types.add(Integer.parseInt(x.trim()));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject l : J.objs(J.a(st.seed, "latest"))) {
            if ((types.isEmpty() || types.contains(J.i(l, "type", 0))) && (member || !J.b(l, "memberOnly"))) items.add(l);
        }
        items.sort(Comparator.comparing((JsonObject l) -> J.s(l, "dateTime")).reversed());
        int size = 5;
        JsonArray data = new JsonArray();
        JsonArray offers = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            JsonObject l = items.get(i);
            data.add(J.pick(l, "id", "title", "description", "imageURL", "iconURL", "cta", "dateTime", "type"));
            // The same entries as the app's offer cards read them.
            offers.add(J.o("id", J.s(l, "id"), "title", J.s(l, "title"), "tag", J.s(l, "description"), "imageUrl", J.s(l, "imageURL"),
                    "cta", J.s(l, "cta"), "type", J.i(l, "type", 0)));
        }
        return J.o("totalCount", items.size(), "totalPage", (items.size() + size - 1) / size, "pageNumber", page, "pageSize", size, "dataList", data,
                "offers", offers);
    }
}
