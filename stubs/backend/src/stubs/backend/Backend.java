// Stand-in for the app's backend (not served here): JDK HttpServer, bearer-token check, routing and request log.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    /** One request as received: method, path, raw query (or null) and body text. */
    public record Request(String method, String path, String query, String body) {}

    static final Gson GSON = new Gson();
    private final HttpServer server;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    final Api api;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; }));
        api = new Api(this);
        server.start();
    }

    public static Backend start(int port) throws IOException { return new Backend(port); }
    public int port() { return server.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port() + "/api"; }
    public void stop() { server.stop(0); }
    public List<Request> requests() { return requests; }
    /** Forgets every issued access token, so the next call gets 401 and the app must refresh. */
    public void expireAccessTokens() { synchronized (api) { api.access.clear(); } }
    /** Test hook: sets one setting of a catering (by code) to a JSON value, as its operator would. */
    public void setCompanySetting(String code, String name, String json) { synchronized (api) { api.company(code).add(name, JsonParser.parseString(json)); } }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).url());
    }

    interface Handler { JsonElement handle(Req r); }
    record Route(String methods, Pattern path, boolean open, Handler h) {}

    /** Adds a route; path is relative to /api/, "{}" matches one segment; open routes need no token. */
    void on(String methods, String path, boolean open, Handler h) {
        routes.add(new Route(methods, Pattern.compile(path.replace("{}", "([^/]+)")), open, h));
    }

    static final class Http extends RuntimeException {
        final int status;
        Http(int status, String message) { super(message); this.status = status; }
    }

    /** A parsed request: parameters from the query, a form body and a JSON body's top-level values. */
    static final class Req {
        final Map<String, List<String>> params = new LinkedHashMap<>();
        String method;
        JsonElement json;
        Matcher m;
        JsonObject user, company;

        String p(String... names) {
            for (String n : names) { List<String> v = params.get(n); if (v != null && !v.isEmpty()) return v.get(0); }
            return null;
        }
        List<String> all(String name) { return params.getOrDefault(name, List.of()); }
        long id(int group) { return Long.parseLong(m.group(group)); }
        int num(String name, int def) { String v = p(name); return v == null || v.isBlank() ? def : (int) Double.parseDouble(v); }
        boolean flag(String name) { return "true".equalsIgnoreCase(p(name)); }
        JsonObject body() { return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }

        void addForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath(), query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(new Request(method, path, query, body));
        if (path.matches("/api/files/[\\w-]+\\.pdf")) { // documents (terms, policies) are files, not JSON
            byte[] pdf = Api.pdf(path.substring(11, path.length() - 4));
            ex.getResponseHeaders().set("Content-Type", "application/pdf");
            ex.sendResponseHeaders(200, pdf.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(pdf); }
            return;
        }
        int status = 200;
        String out;
        try {
            JsonElement res = dispatch(method, path, query, body, ex.getRequestHeaders().getFirst("Authorization"));
            out = res == null ? "" : GSON.toJson(res);
        } catch (Http e) {
            status = e.status;
            out = GSON.toJson(Api.o("message", e.getMessage(), "developerMessage", e.getMessage()));
        } catch (com.google.gson.JsonParseException | NumberFormatException | java.time.DateTimeException e) {
            status = 400;
            out = GSON.toJson(Api.o("message", "Bad request: " + e.getMessage(), "developerMessage", String.valueOf(e)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(Api.o("message", "Server error", "developerMessage", String.valueOf(e)));
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private JsonElement dispatch(String method, String path, String query, String body, String auth) {
        String rel = path.startsWith("/api/") ? path.substring(5) : path.replaceFirst("^/", "");
        Req r = new Req();
        r.method = method;
        r.addForm(query);
        String b = body.trim();
        if (b.startsWith("{") || b.startsWith("[")) {
            r.json = JsonParser.parseString(b);
            if (r.json.isJsonObject()) r.json.getAsJsonObject().entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) r.params.computeIfAbsent(e.getKey(), x -> new ArrayList<>()).add(e.getValue().getAsString());
            });
        } else if (b.contains("=")) r.addForm(b);
        for (Route rt : routes) {
            Matcher m = rt.path.matcher(rel);
            if (!m.matches() || !(rt.methods.equals("*") || List.of(rt.methods.split("\\|")).contains(method))) continue;
            r.m = m;
            synchronized (api) {
                Long uid = auth != null && auth.startsWith("Bearer ") ? api.access.get(auth.substring(7).trim()) : null;
                if (uid == null && !rt.open) throw new Http(401, "Unauthorized");
                r.user = uid == null ? null : api.user(uid);
                r.company = api.companyFor(r);
                return rt.h.handle(r);
            }
        }
        throw new Http(404, "No endpoint " + method + " " + path);
    }
}
