/*
 * A stand-in for the app's backend, for running and testing the app on this machine.
 *
 * A plain HTTP server (JDK HttpServer + Gson) on the loopback address that answers the endpoints named by the
 * Retrofit interfaces in app.api, with the JSON shapes of the app's request and response models.
 * Each reply is computed from the request and the in-memory state, loaded at start from
 * stubs/server/seed.json (dates there are relative to today: "@today+30d"). Business answers come
 * in the FwdResponse envelope (error_code 0 = success); a refused request answers 400, a missing or
 * expired token 401 and an unknown path 404, each in the envelope's error form, which the app reads
 * from the error body.
 *
 * For tests: GET /__test/otp?mobile= gives the one-time code last sent to that number and its reference.
 * POST /__test/failNext {"request": "POST /v1/...", "message": ...} makes that request's next call fail.
 * Payments: the gateway is a stand-in that answers unpaid; a transaction counts as paid only when
 * the gateway reports it at POST /v1/policy/payment/gatewayNotify, and nothing is bought before.
 * Settings (system properties): stub.server.seed (seed file), stub.server.tokenTtl (access token
 * seconds, 900), stub.server.otpTtl (300), stub.server.gpMatchSeconds (2).
 *
 * Start: BackendServer.start(port) (0 = a free port; port(), url(), stop()), or
 * `java -cp <classes>:<gson.jar> server.BackendServer <port> [seed.json]`, which prints the URL.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A handler gets the request and returns the envelope's data (or throws ApiError). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failure answered in the envelope's error form. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http;
        final int code;
        final String title;

        ApiError(int http, int code, String title, String msg) {
            super(msg);
            this.http = http;
            this.code = code;
            this.title = title;
        }
    }

    static ApiError fail(String msg) {
        return new ApiError(400, 400, "Error", msg);
    }

    /** A non-JSON answer (a document, a page). */
    record Bytes(String type, byte[] data) {
    }

    /** What a response is: the envelope (the usual), or the bare body for the few raw endpoints. */
    enum Kind { FWD, RAW }

    private record Route(String method, Pattern pattern, List<String> vars, boolean auth, Kind kind, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;
    final State state;

    private BackendServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
        // Daemon threads, so that a test run that forgets stop() still ends.
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        Handlers.register(this, state);
    }

    /** Adds an endpoint; {name} in the path is a path variable. */
    void on(String method, String path, boolean auth, Handler h) {
        on(method, path, auth, Kind.FWD, h);
    }

    void on(String method, String path, boolean auth, Kind kind, Handler h) {
        List<String> vars = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            vars.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE), vars, auth, kind, h));
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, defaultSeed());
    }

    public static BackendServer start(int port, Path seed) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer s = new BackendServer(http, State.load(seed, url(http)));
        http.createContext("/", s::serve);
        http.setExecutor(s.pool);
        http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, on this machine's loopback address. */
    public String url() {
        return url(http);
    }

    private static String url(HttpServer http) {
        String host = http.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The seed beside the sources: stubs/server/seed.json, looked up from the working folder. */
    static Path defaultSeed() {
        String p = System.getProperty("stub.server.seed");
        if (p != null) return Path.of(p);
        for (Path c : List.of(Path.of("stubs/server/seed.json"), Path.of("seed.json"), Path.of("../seed.json"))) {
            if (Files.exists(c)) return c;
        }
        return Path.of("stubs/server/seed.json");
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    // ---- request handling ----

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = new Req(ex);
            JsonElement out;
            int status = 200;
            Kind kind = Kind.FWD;
            try {
                Route route = null;
                for (Route rt : routes) {
                    Matcher m = rt.pattern.matcher(r.path);
                    if (rt.method.equals(r.method) && m.matches()) {
                        route = rt;
                        for (int i = 0; i < rt.vars.size(); i++) {
                            r.pathVars.put(rt.vars.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                        }
                        break;
                    }
                }
                if (route == null) throw new ApiError(404, 404, "Not Found", "No endpoint " + r.method + " " + r.path);
                kind = route.kind;
                Object data;
                synchronized (state) {
                    if (route.auth) r.user = state.userFor(r.bearer());
                    else if (r.bearer() != null && !r.bearer().isEmpty()) r.user = state.userOrNull(r.bearer());
                    String failure = state.failNext.remove(r.method + " " + r.path);
                    if (failure != null) throw new ApiError(503, 503, "Service unavailable", failure);
                    data = route.handler.handle(r);
                }
                if (data instanceof Bytes b) {
                    ex.getResponseHeaders().set("Content-Type", b.type());
                    ex.sendResponseHeaders(200, b.data().length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(b.data());
                    }
                    return;
                }
                JsonElement d = data instanceof JsonElement je ? je : GSON.toJsonTree(data);
                out = kind == Kind.RAW ? d : envelope(0, null, null, d);
            } catch (ApiError e) {
                // Bare-body endpoints have no envelope to carry a business error: it goes as a 400.
                status = kind == Kind.RAW && e.http == 200 ? 400 : e.http;
                out = errorBody(e);
            } catch (Exception e) {
                status = 500;
                out = errorBody(new ApiError(500, 500, "Error", String.valueOf(e)));
            }
            byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    static JsonObject envelope(int code, String title, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_title", title);
        o.addProperty("error_msg", msg);
        o.addProperty("current_dt", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** The envelope with its data under another key (the FATCA responses use "Data"). */
    static JsonObject envelopeAs(String key, JsonElement data) {
        JsonObject o = envelope(0, null, null, null);
        o.remove("data");
        o.add(key, data);
        return o;
    }

    /** The envelope's error form, with the fields the app's other error readers look for. */
    static JsonObject errorBody(ApiError e) {
        JsonObject o = envelope(e.code, e.title, e.getMessage(), null);
        o.addProperty("errorId", String.valueOf(e.code));
        o.addProperty("message", e.getMessage());
        o.addProperty("code", String.valueOf(e.code));
        o.addProperty("status", e.http);
        o.addProperty("title", e.title);
        o.addProperty("type", "error");
        o.addProperty("traceId", UUID.randomUUID().toString());
        JsonObject errors = new JsonObject();
        errors.add("error", J.arr(e.getMessage()));
        o.add("errors", errors);
        return o;
    }

    /** One request: method, path, query, headers, body (JSON or multipart). */
    static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> pathVars = new LinkedHashMap<>();
        final Map<String, String> parts = new LinkedHashMap<>();
        final List<String> files = new ArrayList<>();
        final String auth;
        final byte[] body;
        JsonObject user;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath();
            auth = ex.getRequestHeaders().getFirst("Authorization");
            body = ex.getRequestBody().readAllBytes();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                    String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) parseMultipart(ct);
        }

        /** The session id in the Authorization header (with or without "Bearer ", JWT or plain). */
        String bearer() {
            if (auth == null) return null;
            return State.sid(auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim());
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String need(String name) {
            String v = q(name);
            if (v == null || v.isBlank()) throw fail("Missing " + name);
            return v;
        }

        JsonElement jsonAny() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.isEmpty()) return new JsonObject();
            try {
                return JsonParser.parseString(s);
            } catch (RuntimeException e) {
                throw fail("Malformed JSON body");
            }
        }

        JsonObject json() {
            JsonElement e = jsonAny();
            if (!e.isJsonObject()) throw fail("A JSON object is expected");
            return e.getAsJsonObject();
        }

        /** The JSON in the multipart part of this name ("data", "requestmodel"). */
        JsonObject partJson(String name) {
            String s = parts.get(name);
            if (s == null) throw fail("Missing part " + name);
            try {
                return JsonParser.parseString(s).getAsJsonObject();
            } catch (RuntimeException e) {
                throw fail("Malformed JSON in part " + name);
            }
        }

        private void parseMultipart(String ct) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (!bm.find()) return;
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String chunk : text.split(Pattern.quote("--" + bm.group(1)))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = chunk.substring(0, split);
                String content = chunk.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String name = nm.find() ? nm.group(1) : "";
                if (fm.find()) files.add(fm.group(1));
                if (!name.isEmpty()) parts.merge(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        (a, b) -> a + "," + b);
            }
        }
    }
}
