// Stand-in for the provider's HTTP API server, which can't be had here. Small and plain on
// purpose: JDK HttpServer plus org.json, data from apiserver/data.json, all state in memory.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * In-process replacement for the provider's API. Every API call is a POST with a form body and
 * answers HTTP 200 with a JSON body whose "status" is the string "200" (success, with message and
 * data), "103" (unknown security token) or "400" (any other error). GET /ip and GET /flags/*.png
 * are plain GETs. Each {@link #start(int)} loads data.json afresh, so a new instance starts clean.
 */
public class ApiServer {

    public static final int DEFAULT_PORT = 18089;

    /** One account; plan is null (never had a plan), "" (expired) or a JSONObject (active). */
    private static final class User {
        String id, email, password, firstName, lastName, vpnPassword;
        Object plan;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>(); // security_token -> user
    private JSONObject locations;

    private ApiServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
    }

    /** Binds to the loopback address on the given port (0 picks a free one) and starts serving. */
    public static ApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "apiserver-stub");
                t.setDaemon(true);
                return t;
            });
            ApiServer server = new ApiServer(http, pool);
            server.loadData();
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("API stand-in could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test-only hook: gives that user an active plan. Nothing else can make a plan active. */
    public synchronized void setActivePlan(String email) {
        User u = findByEmail(email);
        if (u == null) {
            throw new IllegalArgumentException("No such user: " + email);
        }
        try {
            u.plan = new JSONObject().put("1", "Premium");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("api.port", DEFAULT_PORT);
        ApiServer server = start(port);
        System.out.println("API server stand-in listening on http://localhost:" + server.port() + "/");
        Thread.currentThread().join(); // runs until killed
    }

    // ---- data -------------------------------------------------------------------------------

    private void loadData() throws Exception {
        byte[] bytes;
        try (InputStream in = ApiServer.class.getResourceAsStream("/apiserver/data.json")) {
            if (in == null) {
                throw new IOException("apiserver/data.json is not on the classpath");
            }
            bytes = in.readAllBytes();
        }
        JSONObject data = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        JSONArray list = data.getJSONArray("users");
        for (int i = 0; i < list.length(); i++) {
            JSONObject j = list.getJSONObject(i);
            User u = new User();
            u.id = j.getString("id");
            u.email = j.getString("email");
            u.password = j.getString("password");
            u.firstName = j.getString("first_name");
            u.lastName = j.getString("last_name");
            u.vpnPassword = j.getString("vpnpassword");
            u.plan = j.has("plan_names") ? j.get("plan_names") : null;
            users.add(u);
        }
        locations = data.getJSONObject("locations");
        // Relative flag paths become absolute URLs on this server's actual port.
        String base = "http://localhost:" + port() + "/";
        for (String kind : new String[] {"standard", "unrestricted-streaming", "vip", "protection-plus"}) {
            JSONArray countries = locations.getJSONArray(kind);
            for (int i = 0; i < countries.length(); i++) {
                JSONObject c = countries.getJSONObject(i);
                c.put("flag", base + c.getString("flag").replaceFirst("^/+", ""));
            }
        }
    }

    private User findByEmail(String email) {
        for (User u : users) {
            if (email != null && u.email.equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    private static String newToken() {
        return UUID.randomUUID().toString();
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.equals("/ip") && method.equals("GET")) {
                String ip = ex.getRemoteAddress().getAddress().getHostAddress();
                send(ex, 200, "application/json", new JSONObject().put("ip", ip).toString());
            } else if (path.startsWith("/flags/") && method.equals("GET")) {
                serveFlag(ex, path.substring("/flags/".length()));
            } else if (!method.equals("POST")) {
                send(ex, 405, "text/plain", "POST only");
            } else {
                String endpoint = path.replaceAll("^/+|/+$", "");
                Map<String, String> form = parseForm(ex.getRequestBody().readAllBytes());
                String token = ex.getRequestHeaders().getFirst("security_token"); // case-insensitive
                JSONObject reply;
                synchronized (this) {
                    reply = route(endpoint, form, token == null ? "" : token.trim());
                }
                if (reply == null) {
                    send(ex, 404, "text/plain", "Unknown endpoint: " + endpoint);
                } else {
                    send(ex, 200, "application/json", reply.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "Stand-in error: " + e);
        } finally {
            ex.close();
        }
    }

    private void serveFlag(HttpExchange ex, String file) throws IOException {
        InputStream in = file.matches("[A-Za-z0-9_-]+\\.png")
                ? ApiServer.class.getResourceAsStream("/apiserver/flags/" + file) : null;
        if (in == null) {
            send(ex, 404, "text/plain", "No such flag");
            return;
        }
        try (InputStream png = in) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            byte[] bytes = png.readAllBytes();
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
        }
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(byte[] body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    // ---- endpoints --------------------------------------------------------------------------

    /** Returns the JSON reply, or null for an unknown endpoint. Called with the lock held. */
    private JSONObject route(String endpoint, Map<String, String> form, String token) throws Exception {
        switch (endpoint) {
            case "users/login":
                return login(form);
            case "users/password/reset": {
                User u = findByEmail(form.get("email"));
                return u == null ? error("No account found for that email address")
                        : ok("Password reset instructions sent to " + u.email, new JSONObject());
            }
            case "users/details":
            case "locations":
            case "locations/auto":
            case "users/login/auto":
            case "users/password/update":
            case "users/update":
                break;
            default:
                return null;
        }
        User user = tokens.get(token);
        if (user == null) {
            return new JSONObject().put("status", "103").put("message", "Session expired, please sign in again");
        }
        switch (endpoint) {
            case "users/details":
                return ok("User details", withPlan(new JSONObject(), user));
            case "locations":
                return ok("Locations", new JSONObject(locations.toString()));
            case "locations/auto":
                return autoLocation();
            case "users/login/auto":
                return ok("Login token", new JSONObject().put("token", newToken()));
            case "users/password/update":
                return updatePassword(user, token, form);
            default: // users/update
                return updateUser(user, form);
        }
    }

    private JSONObject login(Map<String, String> form) throws Exception {
        User u = findByEmail(form.get("email"));
        if (u == null || !u.password.equals(form.get("password"))) {
            return error("Invalid email or password");
        }
        String token = newToken();
        tokens.put(token, u);
        JSONObject data = new JSONObject()
                .put("id", u.id)
                .put("first_name", u.firstName)
                .put("last_name", u.lastName)
                .put("security_token", token)
                .put("email", u.email)
                .put("vpnpassword", u.vpnPassword);
        return ok("Login successful", withPlan(data, u));
    }

    /** plan_names: an object when active, "" when expired, left out when there never was a plan. */
    private static JSONObject withPlan(JSONObject data, User u) throws Exception {
        if (u.plan instanceof JSONObject) {
            data.put("plan_names", new JSONObject(u.plan.toString()));
        } else if (u.plan != null) {
            data.put("plan_names", u.plan.toString());
        }
        return data;
    }

    /** The first city of the first standard country that has cities. */
    private JSONObject autoLocation() throws Exception {
        JSONArray standard = locations.getJSONArray("standard");
        for (int i = 0; i < standard.length(); i++) {
            JSONObject country = standard.getJSONObject(i);
            JSONArray cities = country.getJSONArray("cities");
            if (cities.length() > 0) {
                JSONObject c = cities.getJSONObject(0);
                JSONObject city = new JSONObject()
                        .put("hostname", c.getString("hostname"))
                        .put("state_name", c.getString("state_name"))
                        .put("city_name", c.getString("city_name"));
                return ok("Auto location", new JSONObject()
                        .put("country_name", country.getString("name"))
                        .put("flag", country.getString("flag"))
                        .put("city", city));
            }
        }
        return error("No servers available");
    }

    private JSONObject updatePassword(User u, String oldToken, Map<String, String> form) throws Exception {
        String current = form.get("current_password");
        String next = form.get("new_password");
        if (!u.password.equals(current)) {
            return error("Current password is incorrect");
        }
        if (next == null || next.isEmpty()) {
            return error("New password cannot be empty");
        }
        u.password = next;
        tokens.remove(oldToken);
        String token = newToken();
        tokens.put(token, u);
        return ok("Password changed successfully", new JSONObject().put("security_token", token));
    }

    private JSONObject updateUser(User u, Map<String, String> form) throws Exception {
        String email = form.get("email");
        if (email != null && !email.trim().isEmpty()) {
            User other = findByEmail(email);
            if (other != null && other != u) {
                return error("That email address is already in use");
            }
            u.email = email.trim();
        }
        if (form.containsKey("first_name")) {
            u.firstName = form.get("first_name");
        }
        if (form.containsKey("last_name")) {
            u.lastName = form.get("last_name");
        }
        return ok("Profile updated successfully", new JSONObject()
                .put("first_name", u.firstName)
                .put("last_name", u.lastName)
                .put("email", u.email));
    }

    private static JSONObject ok(String message, JSONObject data) throws Exception {
        JSONObject reply = new JSONObject().put("status", "200").put("message", message);
        return data == null ? reply : reply.put("data", data);
    }

    private static JSONObject error(String message) throws Exception {
        return new JSONObject().put("status", "400").put("message", message);
    }
}
