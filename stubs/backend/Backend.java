/*
 * Stand-in for the app's news backend, which can't be had here: a small HTTP server on 127.0.0.1
 * that keeps its data in memory, seeded from backend/seed.json, and answers the endpoints that the
 * app's jobs call in the envelopes that the app reads. The tests and the start command run it and
 * point the app's base URL setting (system property newsapp.baseUrl) at url().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {

    /** The setting that every base URL of the app is read through. */
    public static final String BASE_URL_PROPERTY = "newsapp.baseUrl";

    /** Stands for url() in the seed's links (pictures, pages) and is replaced in every JSON answer. */
    public static final String BASE_TOKEN = "{base}/";

    /** One request as the server saw it. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final Map<String, List<String>> headers;
        public final String body;
        /** The body's bytes as sent (a multipart upload's file parts). */
        public final byte[] raw;

        Request(String method, String path, Map<String, String> query, Map<String, List<String>> headers, byte[] raw) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** Answers one route; returns the response body, or null for an empty one. */
    public interface Handler {
        JsonElement handle(Request request);
    }

    /** Answers one route with the bytes of a file (a picture, a page). */
    public interface FileHandler {
        byte[] handle(Request request);
    }

    /** Thrown by a handler to answer with another HTTP status (401: the call needs a signed-in user). */
    public static class Refusal extends RuntimeException {
        final int status;
        final JsonElement body;

        public Refusal(int status, JsonElement body) {
            super("HTTP " + status);
            this.status = status;
            this.body = body;
        }
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final String contentType;
        final FileHandler file;

        Route(String method, String pattern, Handler handler) {
            this(method, pattern, handler, null, null);
        }

        Route(String method, String pattern, Handler handler, String contentType, FileHandler file) {
            this.method = method;
            this.segments = pattern.replaceAll("^/+", "").split("/");
            this.handler = handler;
            this.contentType = contentType;
            this.file = file;
        }

        boolean matches(Request request) {
            String[] parts = request.path.replaceAll("^/+", "").split("/");
            if (!method.equals(request.method) || parts.length != segments.length) return false;
            request.pathParams.clear();
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) {
                    // "{name}" or "{name}.json": the text after the closing brace must end the part
                    int close = segments[i].indexOf('}');
                    String suffix = segments[i].substring(close + 1);
                    if (!parts[i].endsWith(suffix) || parts[i].length() == suffix.length()) return false;
                    request.pathParams.put(segments[i].substring(1, close), parts[i].substring(0, parts[i].length() - suffix.length()));
                } else if (!segments[i].equals(parts[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final JsonObject data;

    private Backend() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        NewsRoutes.register(this);
        CommunityRoutes.register(this);
        JpRoutes.register(this);
        AccountRoutes.register(this);
    }

    /** Starts a server with fresh data on a free port of 127.0.0.1. */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The in-memory data: one array per collection, as seeded. */
    public JsonObject data() {
        return data;
    }

    public JsonArray collection(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** Every request served so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** A route that answers with a file's bytes of contentType; null bytes answer 404. */
    public void routeFile(String method, String pattern, String contentType, FileHandler handler) {
        routes.add(new Route(method, pattern, null, contentType, handler));
    }

    /** The news/common envelope: {code, data, message, msg}. */
    public static JsonObject envelope(int code, JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("data", data);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        return o;
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                query(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(), body);
        requests.add(request);
        int status = 404;
        byte[] out = new byte[0];
        String contentType = "application/json; charset=utf-8";
        synchronized (this) {
            for (Route route : routes) {
                if (route.matches(request)) {
                    try {
                        if (route.file != null) {
                            byte[] file = route.file.handle(request);
                            status = file == null ? 404 : 200;
                            out = file == null ? out : file;
                            contentType = route.contentType;
                            break;
                        }
                        JsonElement answer = route.handler.handle(request);
                        status = 200;
                        // "{base}/" in the data stands for this server's url (pictures, pages)
                        out = answer == null ? out : new Gson().toJson(answer).replace(BASE_TOKEN, url()).getBytes(StandardCharsets.UTF_8);
                    } catch (Refusal refusal) {
                        status = refusal.status;
                        out = new Gson().toJson(refusal.body).getBytes(StandardCharsets.UTF_8);
                    }
                    break;
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }
}
