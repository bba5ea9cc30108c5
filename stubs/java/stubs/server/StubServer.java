package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvaria.wsOnDemand.VimeoLink;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the app's two HTTP backends and for Vimeo's player configuration service: one
 * local HTTP server (the JDK's com.sun.net.httpserver) on a free port of the loopback address.
 * <ul>
 * <li>{@code /wp-json/...} the video backend ({@link VideoBackend}),</li>
 * <li>{@code /api/...} the training backend ({@link TrainingBackend}),</li>
 * <li>{@code /vimeo/video/<vimeo id>/config} Vimeo's player configuration, naming
 * {@code /files/<vimeo id>.mp4}, which serves stubs/data/placeholder.mp4,</li>
 * <li>{@code /thumbs/<name>.png} a small solid-colour PNG (colour from the name) for every
 * thumbnail, and {@code /photos/<id>.jpg} the bytes uploaded through add_horse_photo.</li>
 * </ul>
 * The state comes from stubs/data (system property {@code stubs.data} overrides the folder) and
 * lives in memory; {@link #reset()} reloads it. Nothing here makes outbound calls.
 */
public final class StubServer {

    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Gson GSON = new Gson();
    private static StubServer instance;

    private final HttpServer http;
    private final String base;
    private final Path dataDir = Paths.get(System.getProperty("stubs.data", "stubs/data"));
    private volatile VideoBackend videos;
    private volatile TrainingBackend training;
    private volatile byte[] placeholderVideo;

    /**
     * Starts the server on first use and returns it; every later call returns the same one, since
     * the app's Retrofit clients are cached per JVM.
     */
    public static synchronized StubServer start() {
        if (instance == null) {
            instance = new StubServer();
        }
        return instance;
    }

    /** The running server as its data files give it, with the app pointed at it: a test's start. */
    public static StubServer fresh() {
        StubServer server = start();
        server.pointApp();
        server.reset();
        return server;
    }

    private StubServer() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", this::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread inherits daemon status from the thread that starts it, so a
            // JVM is never kept alive by the server.
            Thread starter = new Thread(http::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        InetSocketAddress address = http.getAddress();
        base = "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
        reset();
    }

    /** The server's address, e.g. {@code http://127.0.0.1:PORT/}. */
    public String baseUrl() {
        return base;
    }

    /** Drops everything recorded and reloads the data files. */
    public synchronized void reset() {
        try {
            videos = new VideoBackend(base, read("users.json"), read("catalogue.json"));
            training = new TrainingBackend(base, read("training.json"));
            placeholderVideo = Files.readAllBytes(dataDir.resolve("placeholder.mp4"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Points the app's settings at this server: both Retrofit base URLs (read when the clients are
     * first built) and VimeoLink's player configuration host.
     */
    public void pointApp() {
        Accessibilities.baseUrl = base + "wp-json/";
        Accessibilities.baseUrlSecondPhase = base + "api/";
        VimeoLink.playerConfigHost = base + "vimeo/";
    }

    /** The video backend's recorded state (favourites, views, resume times). */
    public VideoBackend videos() {
        return videos;
    }

    /** The training backend's recorded state (users, horses, notes, step ratings). */
    public TrainingBackend training() {
        return training;
    }

    private JsonObject read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve(name))).getAsJsonObject();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().equals("HEAD") ? "GET" : ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> form = new HashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), form);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] file = null;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), form);
            } else if (type.startsWith("application/json")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                    form.put(e.getKey(), e.getValue().getAsString());
                }
            } else if (type.startsWith("multipart/form-data")) {
                file = parseMultipart(type, body, form);
            }
            VideoBackend videos = this.videos;
            JsonObject reply = null;
            if (path.startsWith("/wp-json/")) {
                reply = videos.handle(method + " " + path.substring(9), form);
            } else if (path.startsWith("/api/") && method.equals("POST")) {
                reply = training.handle(path.substring(5), form, file);
            } else if (method.equals("GET") && path.matches("/vimeo/video/[^/]+/config")) {
                reply = videos.vimeoConfig(path.split("/")[3]);
            } else if (method.equals("GET") && path.startsWith("/files/") && path.endsWith(".mp4")
                    && videos.vimeoConfig(path.substring(7, path.length() - 4)) != null) {
                send(ex, 200, "video/mp4", placeholderVideo);
                return;
            } else if (method.equals("GET") && path.matches("/thumbs/[\\w.-]+\\.png")) {
                send(ex, 200, "image/png", png(path));
                return;
            } else if (method.equals("GET") && path.matches("/photos/\\d+\\.jpg")) {
                byte[] photo = training.photo(path.substring(8, path.length() - 4));
                if (photo != null) {
                    send(ex, 200, "image/jpeg", photo);
                    return;
                }
            }
            if (reply == null) {
                send(ex, 404, "application/json", "{\"success\":false,\"status\":false,\"message\":\"No route\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** A JSON object from key, value pairs; values go through Gson. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    /** A member of a data object as text ("" when absent). */
    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head) {
            ex.getResponseBody().write(body);
        }
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Splits a multipart/form-data body on its boundary: text parts go into the form, and the
     * bytes of the file part named "photo" are returned (null when there is none).
     */
    private static byte[] parseMultipart(String type, byte[] body, Map<String, String> form) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps every byte to one char and back, so binary content survives the split.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find() || !part.endsWith("\r\n")) {
                continue;
            }
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) {
                if (name.group(1).equals("photo")) {
                    file = content;
                }
            } else {
                form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    /** A 64x36 PNG of one colour taken from the name, so different thumbnails look different. */
    private static byte[] png(String name) throws IOException {
        int w = 64, h = 36, colour = name.hashCode();
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int i = 0; i < raw.length; i++) {
            int x = i % (1 + w * 3);
            // each row starts with filter type 0; then R, G, B in the range 96..223
            raw[i] = x == 0 ? 0 : (byte) (96 + ((colour >> (8 * ((x - 1) % 3))) & 0x7f));
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(data, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(data, "IDAT", idat.toByteArray());
        chunk(data, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] content) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(content);
        out.writeInt(content.length);
        out.writeBytes(type);
        out.write(content);
        out.writeInt((int) crc.getValue());
    }
}
