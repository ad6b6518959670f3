// Replacement for the app's API host and media host: a local JDK HTTP server answering every ApiService
// action from stubs/server/data.json (filtering, ordering, paging, counting) and serving the media it names.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Routes (base = baseUrl()):
 * <ul>
 * <li>{base}api — GET query or POST form: "action" plus the action's parameters (see {@link #answer}).</li>
 * <li>{base}media/mp3/{name} — the audio placeholder for every audio_url in the data (mediaBaseUrl()).</li>
 * <li>{base}img/{name} and {base}img/{name}=s400 (any "=..." suffix) — the image placeholder for every
 * image path in the data.</li>
 * </ul>
 * Relative image paths in the data are answered as absolute URLs under the base. Counts change in memory
 * for the life of the server. Data directory: system property api.server.dir, else stubs/server found from
 * the working directory upwards.
 */
public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final String base;
    private final Data data;
    private final List<Ringtone> randomOrder;
    private final Set<String> imageNames = new HashSet<>();
    private final Set<String> audioNames = new HashSet<>();
    private final byte[] image;
    private final byte[] audio;

    static final class Category {
        int id;
        String name;
        String image;
    }

    static final class Ringtone {
        int id;
        int category_id;
        String name;
        String image_url;
        String audio_url;
        int downloads;
        int sets;
        String created;
    }

    static final class Wallpaper {
        String url;
        String label;
    }

    static final class Data {
        int pageSize = 10;
        int wallpaperPageSize = 10;
        List<Category> categories = new ArrayList<>();
        List<Ringtone> ringtones = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<Wallpaper> wallpapers = new ArrayList<>();
        JsonObject adsConfig = new JsonObject();
    }

    private ApiServer(int port, File dir) throws IOException {
        try (Reader r = Files.newBufferedReader(new File(dir, "data.json").toPath(), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(r, Data.class);
        }
        image = Files.readAllBytes(new File(dir, "media/image.png").toPath());
        audio = Files.readAllBytes(new File(dir, "media/audio.mp3").toPath());
        for (Category c : data.categories) addImage(c.image);
        for (Ringtone t : data.ringtones) {
            addImage(t.image_url);
            audioNames.add(t.audio_url);
        }
        for (Wallpaper w : data.wallpapers) addImage(w.url);
        randomOrder = new ArrayList<>(data.ringtones);
        String seed = System.getProperty("api.random.seed");
        Collections.shuffle(randomOrder, seed != null ? new Random(Long.parseLong(seed)) : new Random());

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts a server on port (0 = a free port) with the shipped data. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port, dataDir());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the API server: " + e.getMessage(), e);
        }
    }

    /** The API base URL (ends with '/'); the app's api.base.url. */
    public String baseUrl() {
        return base;
    }

    /** The audio base URL (ends with '/'); the app's media.base.url. */
    public String mediaBaseUrl() {
        return base + "media/mp3/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("api.base.url=" + server.baseUrl());
        System.out.println("media.base.url=" + server.mediaBaseUrl());
    }

    private static File dataDir() {
        String configured = System.getProperty("api.server.dir");
        if (configured != null && !configured.isEmpty()) return new File(configured);
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File candidate = new File(d, "stubs/server");
            if (new File(candidate, "data.json").isFile()) return candidate;
        }
        return new File("stubs/server");
    }

    private void addImage(String path) {
        if (path != null && path.startsWith("img/")) imageNames.add(path.substring(4));
    }

    private String absolute(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) return path;
        return base + path;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.equals("/api") || path.equals("/api/")) {
                Map<String, String> params = new LinkedHashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), params);
                if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                    parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
                }
                byte[] body = GSON.toJson(answer(params)).getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "application/json; charset=utf-8", body);
            } else if (path.startsWith("/media/mp3/") && audioNames.contains(decode(path.substring(11)))) {
                send(ex, 200, "audio/mpeg", audio);
            } else if (path.startsWith("/img/") && imageNames.contains(stripSize(decode(path.substring(5))))) {
                send(ex, 200, "image/png", image);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** "wall-01.png=s400" → "wall-01.png". */
    private static String stripSize(String name) {
        int eq = name.indexOf('=');
        return eq >= 0 ? name.substring(0, eq) : name;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            into.put(decode(eq >= 0 ? pair.substring(0, eq) : pair), eq >= 0 ? decode(pair.substring(eq + 1)) : "");
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- actions ----

    /** Thrown for a bad request; answered as {"status": false, "data": message, "message": message}. */
    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Refusal(String message) {
            super(message);
        }
    }

    /**
     * Actions and parameters:
     * getAdsConfig; getAllCategories; getRingtone(orderBy = popular|latest|random, page ≥ 1);
     * getRingtonesByCategory(categoryId, page ≥ 1); updateRingtoneSets(ringtoneId); updateRingtoneDownloads(ringtoneId);
     * getwallpaper(pageToken = "" | token, label = "" | label); getlabels. Action names match case-insensitively.
     */
    synchronized JsonObject answer(Map<String, String> params) {
        String action = params.getOrDefault("action", "");
        try {
            switch (action.toLowerCase(Locale.ROOT)) {
                case "getadsconfig": {
                    JsonArray list = new JsonArray();
                    list.add(data.adsConfig.deepCopy());
                    return ok(list);
                }
                case "getallcategories": {
                    JsonArray list = new JsonArray();
                    for (Category c : data.categories) list.add(category(c));
                    return ok(list);
                }
                case "getringtone":
                    return ok(page(ordered(required(params, "orderBy")), page(params)));
                case "getringtonesbycategory": {
                    int categoryId = integer(params, "categoryId");
                    if (data.categories.stream().noneMatch(c -> c.id == categoryId)) {
                        throw new Refusal("Category not found: " + categoryId);
                    }
                    List<Ringtone> inCategory = new ArrayList<>();
                    for (Ringtone t : ordered("latest")) if (t.category_id == categoryId) inCategory.add(t);
                    return ok(page(inCategory, page(params)));
                }
                case "updateringtonesets":
                case "updateringtonedownloads": {
                    Ringtone t = ringtone(integer(params, "ringtoneId"));
                    if (action.equalsIgnoreCase("updateRingtoneSets")) t.sets++;
                    else t.downloads++;
                    JsonObject counts = new JsonObject();
                    counts.addProperty("id", t.id);
                    counts.addProperty("sets", t.sets);
                    counts.addProperty("downloads", t.downloads);
                    return ok(counts);
                }
                case "getwallpaper":
                    return wallpapers(params.getOrDefault("pageToken", ""), params.getOrDefault("label", ""));
                case "getlabels": {
                    JsonArray list = new JsonArray();
                    for (String label : data.labels) list.add(label);
                    return ok(list);
                }
                default:
                    throw new Refusal(action.isEmpty() ? "Missing parameter: action" : "Unknown action: " + action);
            }
        } catch (Refusal e) {
            JsonObject o = new JsonObject();
            o.addProperty("status", false);
            o.addProperty("data", e.getMessage());
            o.addProperty("message", e.getMessage());
            return o;
        }
    }

    private static JsonObject ok(JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", payload);
        return o;
    }

    private static String required(Map<String, String> params, String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) throw new Refusal("Missing parameter: " + name);
        return value;
    }

    private static int integer(Map<String, String> params, String name) {
        String value = required(params, name);
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Refusal("Invalid " + name + ": " + value);
        }
    }

    private static int page(Map<String, String> params) {
        if (!params.containsKey("page")) return 1;
        int page = integer(params, "page");
        if (page < 1) throw new Refusal("Invalid page: " + page);
        return page;
    }

    private List<Ringtone> ordered(String orderBy) {
        List<Ringtone> list;
        switch (orderBy.toLowerCase(Locale.ROOT)) {
            case "popular":
                list = new ArrayList<>(data.ringtones);
                list.sort(Comparator.comparingInt((Ringtone t) -> t.sets).reversed()
                        .thenComparing(Comparator.comparingInt((Ringtone t) -> t.downloads).reversed())
                        .thenComparingInt(t -> t.id));
                return list;
            case "latest":
                list = new ArrayList<>(data.ringtones);
                list.sort(Comparator.comparing((Ringtone t) -> t.created == null ? "" : t.created)
                        .thenComparingInt(t -> t.id).reversed());
                return list;
            case "random":
                return new ArrayList<>(randomOrder);
            default:
                throw new Refusal("Unknown orderBy: " + orderBy);
        }
    }

    private JsonArray page(List<Ringtone> list, int page) {
        JsonArray out = new JsonArray();
        int from = (page - 1) * data.pageSize;
        for (int i = from; i >= 0 && i < list.size() && i < from + data.pageSize; i++) out.add(ringtone(list.get(i)));
        return out;
    }

    private Ringtone ringtone(int id) {
        for (Ringtone t : data.ringtones) if (t.id == id) return t;
        throw new Refusal("Ringtone not found: " + id);
    }

    private JsonObject category(Category c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("image", absolute(c.image));
        return o;
    }

    private JsonObject ringtone(Ringtone t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("category_id", t.category_id);
        o.addProperty("name", t.name);
        o.addProperty("image_url", absolute(t.image_url));
        o.addProperty("audio_url", t.audio_url);
        o.addProperty("downloads", t.downloads);
        o.addProperty("sets", t.sets);
        o.addProperty("created", t.created);
        return o;
    }

    /** Labels compare trimmed, case-insensitively and without " Ji" (the app strips it from tab titles). */
    private static String normalLabel(String label) {
        return label.replace(" Ji", "").trim().toLowerCase(Locale.ROOT);
    }

    /** Token "page-N" names page N (N ≥ 2); "" is page 1. The last page has nextPageToken null. */
    private JsonObject wallpapers(String token, String label) {
        int page = 1;
        if (!token.isEmpty()) {
            try {
                if (!token.startsWith("page-")) throw new NumberFormatException();
                page = Integer.parseInt(token.substring(5));
                if (page < 2) throw new NumberFormatException();
            } catch (NumberFormatException e) {
                throw new Refusal("Invalid pageToken: " + token);
            }
        }
        String wanted = normalLabel(label);
        List<Wallpaper> matching = new ArrayList<>();
        for (Wallpaper w : data.wallpapers) {
            if (wanted.isEmpty() || (w.label != null && normalLabel(w.label).equals(wanted))) matching.add(w);
        }
        int size = data.wallpaperPageSize;
        int from = (page - 1) * size;
        JsonArray urls = new JsonArray();
        for (int i = from; i < matching.size() && i < from + size; i++) urls.add(absolute(matching.get(i).url));
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("wallpapers", urls);
        if (from + size < matching.size()) o.addProperty("nextPageToken", "page-" + (page + 1));
        else o.add("nextPageToken", JsonNull.INSTANCE);
        return o;
    }
}
