// Stand-in for the app's backend: request/reply plumbing of the replacement server (not the real backend).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Requests, replies, the error answer and the path router of the replacement server. */
final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** The app's success code (RxResponseFunc.APISuccessCode). */
    static final String SUCCESS = "0000000";

    private Http() {
    }

    /** One request: method, path, {placeholders}, query, form fields, raw body, headers. */
    static final class Request {
        final String method;
        final String path;
        final Headers headers;
        final Map<String, String> query;
        final Map<String, String> form;
        final byte[] body;
        final Map<String, String> pathParams = new HashMap<>();
        String rest = "";

        Request(String method, String path, String rawQuery, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            this.query = parseForm(rawQuery);
            String type = headers.getFirst("Content-Type");
            this.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parseForm(new String(body, StandardCharsets.UTF_8)) : new HashMap<>();
        }

        /** A {placeholder}, query or form value (in that order), null when absent or empty. */
        String param(String name) {
            String v = pathParams.get(name);
            if (v == null) v = query.get(name);
            if (v == null) v = form.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String required(String name) {
            String v = param(name);
            if (v == null) throw new ApiError(400, "1000100", "Missing parameter: " + name);
            return v;
        }

        int intParam(String name, int fallback) {
            String v = param(name);
            try {
                return v == null ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The JSON object body, or an empty object. */
        JsonObject json() {
            if (body.length == 0) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "1000100", "Body is not JSON");
            }
        }

        String authorization() {
            return headers.getFirst("Authorization");
        }
    }

    /** One reply. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(String type, String text) {
            return new Reply(200, type, text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply bytes(byte[] bytes) {
            return new Reply(200, "application/octet-stream", bytes);
        }
    }

    /**
     * The envelope the app reads: {"code","message","response"}; "data" repeats "response" for the
     * callers that read .data.
     */
    static JsonObject envelope(String code, String message, JsonElement response) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("response", response == null ? JsonNull.INSTANCE : response);
        o.add("data", response == null ? JsonNull.INSTANCE : response);
        return o;
    }

    static Reply ok(JsonElement response) {
        return Reply.json(200, envelope(SUCCESS, "success", response));
    }

    /** An error answer: HTTP status plus envelope with a 7-digit code and a message, no response. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        Reply reply() {
            return Reply.json(status, envelope(code, getMessage(), null));
        }
    }

    interface Handler {
        Reply handle(Request r);
    }

    /** Routes "METHOD /a/{b}/c" patterns; a trailing "/**" takes the rest of the path into Request.rest. */
    static final class Router {
        private static final class Route {
            final String method;
            final String[] parts;
            final boolean tail;
            final Handler handler;

            Route(String method, String pattern, Handler handler) {
                this.method = method;
                this.tail = pattern.endsWith("/**");
                this.parts = split(tail ? pattern.substring(0, pattern.length() - 3) : pattern);
                this.handler = handler;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        void add(String method, String pattern, Handler handler) {
            routes.add(new Route(method, pattern, handler));
        }

        /** The handler for the request (filling its path params), or null. */
        Handler find(Request r) {
            String[] parts = split(r.path);
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> params = match(route, parts);
                if (params == null) continue;
                pathKnown = true;
                if (!route.method.equals(r.method)) continue;
                r.pathParams.putAll(params);
                if (route.tail) r.rest = String.join("/", java.util.Arrays.copyOfRange(parts, route.parts.length, parts.length));
                return route.handler;
            }
            if (pathKnown) throw new ApiError(405, "1000405", "Method not allowed: " + r.method);
            return null;
        }

        private static Map<String, String> match(Route route, String[] parts) {
            if (route.tail ? parts.length <= route.parts.length : parts.length != route.parts.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < route.parts.length; i++) {
                String p = route.parts[i];
                if (p.startsWith("{")) params.put(p.substring(1, p.length() - 1), parts[i]);
                else if (!p.equals(parts[i])) return null;
            }
            return params;
        }

        private static String[] split(String path) {
            List<String> out = new ArrayList<>();
            for (String s : path.split("/")) {
                if (!s.isBlank()) out.add(URLDecoder.decode(s.trim(), StandardCharsets.UTF_8));
            }
            return out.toArray(new String[0]);
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
