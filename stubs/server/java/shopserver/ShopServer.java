/*
 * Stand-in for the shop's backend (not available): a plain HTTP server on the JDK's
 * com.sun.net.httpserver that answers the app's API (network/HttpApi: POST /API/WEBAPI/<Name>,
 * form-encoded, and multipart for UnionPayImgUpload) with the envelope of network.HttpResponse:
 *   {"code": <int>, "msg": <String>, "data": <bean, list, value or null>}
 * The answer for <Name> comes from a JSON data file {"<Name>": {"code":..,"msg":..,"data":..}, ...};
 * a name without an entry answers SUCCESS with data null. An entry key may also name request
 * fields, "<Name>?field=value&field2=value2": it answers only requests that carry all those
 * values, and the key with the most matching fields wins over the plain "<Name>" (among equals,
 * the later key in the file), so a list can answer per tab, and pages after the first can come
 * back empty, as from the real backend. put("<Name>", ...) changes the plain entry only.
 * Every request (name and fields, in order) is kept for tests and runs to read, and logged as one
 * line on stderr. GET /service/getIpInfo.php (the IP-to-city lookup) answers the same way from its
 * entry "service/getIpInfo.php", whose code 0 and data {"city":..,"city_id":..} are the lookup
 * service's shape. GET /img/* answers a small PNG (so image URLs from Constant.getImageUrl load);
 * every other path answers 404.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ShopServer {

    /** The envelope code the app's BaseObserver treats as success. */
    public static final int SUCCESS = 200;
    public static final String PATH_PREFIX = "/API/WEBAPI/";
    public static final String DEFAULT_DATA = "stubs/server/shop.json";
    public static final int DEFAULT_PORT = 8080;
    /** The IP-to-city lookup (util.TaobaoIPUtil), a GET answered like an API name from its entry. */
    public static final String IP_LOOKUP = "service/getIpInfo.php";

    /** One request the server received: the API name and its fields in the order sent. */
    public static final class Request {
        public final String name;
        public final Map<String, String> fields;

        Request(String name, Map<String, String> fields) {
            this.name = name;
            this.fields = Collections.unmodifiableMap(fields);
        }

        public String get(String field) {
            return fields.get(field);
        }

        @Override
        public String toString() {
            return name + " " + fields;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, JsonObject> entries = new LinkedHashMap<>();
    private final List<Request> requests = new ArrayList<>();
    private HttpServer server;
    private byte[] png;

    /** A server with no entries: every name answers SUCCESS with data null. */
    public ShopServer() {
    }

    /** A server answering from the given data file. */
    public ShopServer(File data) throws IOException {
        load(data);
    }

    /** The data file setting: system property shop.data, else stubs/server/shop.json. */
    public static File dataFile() {
        return new File(System.getProperty("shop.data", DEFAULT_DATA));
    }

    /** Replaces all entries with those of the given JSON data file. */
    public void load(File data) throws IOException {
        JsonObject root;
        try (Reader r = Files.newBufferedReader(data.toPath(), StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(r).getAsJsonObject(); // Gson 2.8.5 (the build's) lacks parseReader
        }
        synchronized (entries) {
            entries.clear();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                entries.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
    }

    /**
     * Sets the answer for one entry key ("<Name>" or "<Name>?field=value..."). data may be null,
     * a JsonElement, or any object Gson can write (a bean, a list, a map, a String, a number).
     */
    public void put(String name, int code, String msg, Object data) {
        JsonObject entry = new JsonObject();
        entry.addProperty("code", code);
        entry.addProperty("msg", msg);
        entry.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        synchronized (entries) {
            entries.put(name, entry);
        }
    }

    /** Starts listening on 127.0.0.1; port 0 picks a free port. Returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** The base URL, e.g. "http://127.0.0.1:8080/" (only while started). */
    public synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The requests received so far, oldest first (a copy). */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Forgets the requests received so far. */
    public void clear() {
        synchronized (requests) {
            requests.clear();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // A base URL ending in "/" joined with "/img/..." gives "//img/...", which URI would
            // read as an authority, so the path is taken from the raw text.
            String raw = ex.getRequestURI().toString();
            String path = (raw.indexOf('?') < 0 ? raw : raw.substring(0, raw.indexOf('?'))).replaceAll("/{2,}", "/");
            String method = ex.getRequestMethod();
            if ("POST".equals(method) && path.startsWith(PATH_PREFIX) && path.length() > PATH_PREFIX.length()) {
                answerApi(ex, path.substring(PATH_PREFIX.length()));
            } else if ("GET".equals(method) && path.equals("/" + IP_LOOKUP)) {
                answerApi(ex, IP_LOOKUP);
            } else if ("GET".equals(method) && path.startsWith("/img/")) {
                send(ex, 200, "image/png", png());
            } else {
                System.err.println("[shop] " + method + " " + path + " -> 404");
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private void answerApi(HttpExchange ex, String name) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, boundary(type), fields);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        synchronized (requests) {
            requests.add(new Request(name, fields));
        }
        JsonObject entry = lookup(name, fields);
        int code = entry != null && entry.has("code") ? entry.get("code").getAsInt() : SUCCESS;
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", entry != null && entry.has("msg") && !entry.get("msg").isJsonNull()
                ? entry.get("msg").getAsString() : "success");
        out.add("data", entry != null && entry.has("data") ? entry.get("data") : JsonNull.INSTANCE);
        System.err.println("[shop] " + ex.getRequestMethod() + " " + name + (fields.isEmpty() ? "" : " " + shorten(fields)) + " -> " + code);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The most specific entry whose key matches the name and whose field conditions all hold;
     * among equally specific keys the later one (in file order) wins.
     */
    private JsonObject lookup(String name, Map<String, String> fields) {
        synchronized (entries) {
            JsonObject best = entries.get(name);
            int bestCount = 0;
            for (Map.Entry<String, JsonObject> e : entries.entrySet()) {
                String key = e.getKey();
                if (!key.startsWith(name + "?")) {
                    continue;
                }
                Map<String, String> cond = new LinkedHashMap<>();
                parseForm(key.substring(name.length() + 1), cond);
                boolean all = true;
                for (Map.Entry<String, String> c : cond.entrySet()) {
                    all &= c.getValue().equals(fields.get(c.getKey()));
                }
                if (all && !cond.isEmpty() && cond.size() >= bestCount) {
                    best = e.getValue();
                    bestCount = cond.size();
                }
            }
            return best;
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String contentType) {
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.startsWith("boundary=")) {
                return p.substring("boundary=".length()).replace("\"", "");
            }
        }
        return "";
    }

    /** Form parts become fields; a file part becomes its field with the value "<filename> (<n> bytes)". */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        // ISO-8859-1 maps bytes 1:1, so binary parts survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = headerParam(head, "name");
            if (name == null) {
                continue;
            }
            String file = headerParam(head, "filename");
            if (file != null) {
                into.put(name, new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)
                        + " (" + value.length() + " bytes)");
            } else {
                into.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerParam(String head, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[;\\s]" + param + "=\"([^\"]*)\"", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String shorten(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            String v = e.getValue();
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(v.length() > 40 ? v.substring(0, 40) + "...(" + v.length() + ")" : v);
        }
        return sb.toString();
    }

    private synchronized byte[] png() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 16; y++) {
                for (int x = 0; x < 16; x++) {
                    img.setRGB(x, y, 0xE0E0E0);
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bytes);
            png = bytes.toByteArray();
        }
        return png;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /**
     * Runs the server until the process ends. Arguments: [data file] [port]; the data file
     * defaults to system property shop.data, else stubs/server/shop.json; the port defaults to
     * system property shop.port, else 8080 (0 picks a free one).
     */
    public static void main(String[] args) throws IOException {
        File data = args.length > 0 ? new File(args[0]) : dataFile();
        int port = args.length > 1 ? Integer.parseInt(args[1])
                : Integer.parseInt(System.getProperty("shop.port", String.valueOf(DEFAULT_PORT)));
        ShopServer shop = new ShopServer(data);
        shop.start(port);
        System.out.println("shop server " + shop.url() + " data " + data);
    }
}
