// Stand-in for the app's server: a small HTTP server on loopback that serves the app's API from a
// data file of its own (data.json, images/ next to it), computing each answer.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves an HTTP API on a loopback port chosen by the system, answering from a JSON data file, and
 * start publishes its base URL in the system property "backend", which stop clears only if it
 * still holds this server's URL. Each request's form body is decoded and logged into requests
 * before dispatch. GET /images/ serves a file by its bare name from the images folder beside the
 * data file. Other method and path pairs go to the synchronized answer, which builds replies
 * wrapped under "data" from copies of the data and tracks the notification ids each token has
 * seen. Unmatched requests get 404, JSON or runtime errors get 500, and every reply waits 50 ms
 * first.
 */
public final class Backend {
    public final JSONObject data;
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer server;
    private final File images;
    private final String base;
    /** Each device's token and the notification ids it has seen. */
    private final Map<String, Set<Integer>> devices = new HashMap<>();

    private Backend(File dataFile) throws IOException {
        try {
            data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("bad data file " + dataFile, e);
        }
        images = new File(dataFile.getAbsoluteFile().getParentFile(), "images");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    public static Backend start(File dataFile) throws IOException {
        Backend backend = new Backend(dataFile);
        System.setProperty("backend", backend.base);
        return backend;
    }

    public void stop() {
        server.stop(0);
        if (base.equals(System.getProperty("backend"))) System.clearProperty("backend");
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new LinkedHashMap<>();
        List<String> sent = new ArrayList<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(name, value);
            sent.add(name + "=" + value);
        }
        requests.add(method + " " + path + (sent.isEmpty() ? "" : " " + String.join("&", sent)));

        try {
            if (method.equals("GET") && path.startsWith("/images/")) {
                File file = new File(images, new File(path.substring(8)).getName());
                if (file.isFile()) {
                    send(ex, 200, "image/png", Files.readAllBytes(file.toPath()));
                    return;
                }
            } else {
                JSONObject answer = answer(method + " " + path, form);
                if (answer != null) {
                    byte[] bytes = new JSONObject().put("data", answer).toString().getBytes(StandardCharsets.UTF_8);
                    send(ex, 200, "application/json; charset=utf-8", bytes);
                    return;
                }
            }
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | RuntimeException e) {
            send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized JSONObject answer(String request, Map<String, String> form) throws JSONException {
        String token = form.get("token");
        JSONObject out = new JSONObject();
        switch (request) {
            case "POST /api/token":
                device(token);
                return out.put("token", token);
            case "GET /api/init":
            case "POST /api/init":
                out.put("app", data.getJSONObject("app"));
                out.put("product_categories", categories(data.getJSONArray("product_categories")));
                out.put("treatment_categories", categories(data.getJSONArray("treatment_categories")));
                return token == null ? out : out.put("notification_counter", unread(token));
            case "POST /api/notification": {
                JSONArray list = new JSONArray();
                for (JSONObject n : copies("notifications")) {
                    list.put(n.put("status", device(token).contains(n.getInt("id")) ? "read" : "new"));
                }
                return out.put("notifications", list);
            }
            case "POST /api/notification/seen":
                device(token).add(Integer.parseInt(form.getOrDefault("id", "-1").trim()));
                return out.put("notification_counter", unread(token));
            case "POST /api/notification/count":
                return out.put("notification_counter", unread(token));
            case "POST /api/product": {
                JSONArray list = new JSONArray();
                for (JSONObject p : copies("products")) {
                    if (!p.getString("category").equals(form.get("category"))) continue;
                    JSONObject product = new JSONObject().put("name", p.getString("name"))
                            .put("description", p.getString("description"))
                            .put("how_to_use", p.getString("how_to_use"))
                            .put("category", p.getString("category"));
                    JSONArray files = p.getJSONArray("images");
                    for (int i = 0; i < 4; i++) {
                        product.put("image" + (i + 1), i < files.length() ? url(files.getString(i)) : JSONObject.NULL);
                    }
                    list.put(product);
                }
                return out.put("products", list);
            }
            case "GET /api/promo": {
                JSONArray list = new JSONArray();
                for (JSONObject p : copies("promos")) list.put(p.put("image", url(p.getString("image"))));
                return out.put("promos", list);
            }
            case "POST /api/treatment": {
                JSONArray list = new JSONArray();
                for (JSONObject t : copies("treatments")) {
                    if (t.getString("category").equals(form.get("category"))) list.put(t.put("image", url(t.getString("image"))));
                }
                return out.put("treatments", list);
            }
            default:
                return null;
        }
    }

    private Set<Integer> device(String token) {
        return devices.computeIfAbsent(token == null ? "" : token, t -> new HashSet<>());
    }

    private int unread(String token) throws JSONException {
        JSONArray all = data.getJSONArray("notifications");
        int count = 0;
        for (int i = 0; i < all.length(); i++) {
            if (!device(token).contains(all.getJSONObject(i).getInt("id"))) count++;
        }
        return count;
    }

    /** Copies of the entries of data[key], so that answers never change the data. */
    private List<JSONObject> copies(String key) throws JSONException {
        List<JSONObject> result = new ArrayList<>();
        JSONArray all = data.getJSONArray(key);
        for (int i = 0; i < all.length(); i++) result.add(new JSONObject(all.getJSONObject(i).toString()));
        return result;
    }

    private static JSONArray categories(JSONArray names) throws JSONException {
        JSONArray result = new JSONArray();
        for (int i = 0; i < names.length(); i++) result.put(new JSONObject().put("category", names.getString(i)));
        return result;
    }

    private String url(String file) {
        return base + "/images/" + file;
    }

    /** Answers after a network's delay, as a server across one does: the app draws its screen before an answer comes. */
    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
