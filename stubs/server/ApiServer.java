// Stand-in for the app's backend (teacher API, H5 web pages, OSS/VOD file storage): a small local HTTP server.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in API server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1. Every API path
 * answers HTTP 200 with {"code":…,"message":…,"value":…} computed from the {@link Store}; calls other
 * than login, SMS code and password setting need the token header that login returned (9008
 * otherwise). Also serves /web/** (small HTML pages), /files/<key> (uploads and seeded media),
 * stores raw bytes PUT or POSTed to /oss/<key> by the VOD stand-in, and keeps the objects that the
 * OSS SDK puts to /<key> (this server as the bucket's endpoint), serving each at that address.
 */
public final class ApiServer {

    /** One endpoint: returns a {@link Reply} or the value of a successful reply. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An envelope with a non-default code or message. */
    static final class Reply {
        final int code;
        final String message;
        final Object value;

        Reply(int code, String message, Object value) {
            this.code = code;
            this.message = message;
            this.value = value;
        }
    }

    static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    static Reply ok(String message, Object value) {
        return new Reply(0, message, value);
    }

    static final int TOKEN_INVALID = 9008;
    private static final Gson OUT = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Last SMS code issued per phone, across all servers in this JVM (a test cannot receive the SMS). */
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    final Set<String> verifiedMobiles = ConcurrentHashMap.newKeySet();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store(Store.loadSeed(), "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        store.files.put(Store.str(store.obj("version"), "apkKey"), placeholder("apk"));
        AccountApi.register(this, store);
        ClassApi.register(this, store);
        PrepareApi.register(this, store);
        SchoolApi.register(this, store);
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-api");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1 at the port (0 = a free port). */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in API server could not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:&lt;port&gt;/ (ends with '/'). */
    public String baseUrl() {
        return store.baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code the check-code endpoint (getCheckCode) issued for the phone, or null. */
    public static String lastSmsCode(String phone) {
        return SMS_CODES.get(phone);
    }

    static void putSmsCode(String phone, String code) {
        SMS_CODES.put(phone, code);
    }

    static void removeSmsCode(String phone) {
        SMS_CODES.remove(phone);
    }

    /** Logs a teacher in without the login screen and returns the token (for a test's stored session). */
    public String tokenFor(String mobile) {
        synchronized (store) {
            JsonObject t = store.teacherByMobile(mobile);
            return t == null ? null : AccountApi.issueToken(store, Store.lng(t, "teacherId"));
        }
    }

    /** Adds a fresh QR code, as a web client showing a login code would, and returns its text. */
    public String newQrCode() {
        String code = "QRLOGIN-" + UUID.randomUUID().toString().substring(0, 8);
        synchronized (store) {
            store.arr("qrCodes").add(Store.o("qrCode", code, "status", 0, "teacherId", 0));
        }
        return code;
    }

    /** Puts the seed data back (tokens, uploads and issued codes of this server are dropped). */
    public void reset() {
        try {
            String seed = Store.loadSeed();
            synchronized (store) {
                store.reload(seed);
                store.files.put(Store.str(store.obj("version"), "apkKey"), placeholder("apk"));
                verifiedMobiles.clear();
                SMS_CODES.clear();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets what the version endpoint offers, e.g. ("3.5.0", 1) for "no newer version" or ("3.6.0", 2) with a newer miniVersion for a forced update. */
    public void setAppVersion(String versionCode, String miniVersion, int updateType) {
        synchronized (store) {
            JsonObject v = store.obj("version");
            v.addProperty("versionCode", versionCode);
            v.addProperty("miniVersion", miniVersion);
            v.addProperty("updateType", updateType);
        }
    }

    /** The JSON text of one store table, e.g. "appFeedback" (for a test to see what a write stored). */
    public String rows(String table) {
        synchronized (store) {
            return OUT.toJson(store.arr(table));
        }
    }

    /** Locks a student's sign-in in a class, as an approved refund that removes the student does. */
    public void lockStudent(long classId, long studentId) {
        synchronized (store) {
            store.clazz(classId).getAsJsonArray("lockedStudents").add(studentId);
        }
    }

    /** Adds a row (JSON object) to a table of the data, e.g. more classes than one page holds. */
    public void addRow(String table, String json) {
        synchronized (store) {
            store.arr(table).add(com.google.gson.JsonParser.parseString(json));
        }
    }

    /** Bytes stored under a /files key (an upload), or null. */
    public byte[] file(String key) {
        return store.files.get(key);
    }

    public static void main(String[] args) {
        String p = args.length > 0 ? args[0] : System.getProperty("teacher.server.port", "8080");
        ApiServer s = start(Integer.parseInt(p.trim()));
        System.out.println(s.baseUrl());
    }

    // ---- routing ----

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** A route that needs no token (login, SMS code, password setting, version). */
    void openRoute(String path, Handler h) {
        routes.put(path, h);
        open.add(path);
    }

    /** Stores an uploaded file and returns the URL it is served from. */
    String saveFile(String dir, String filename, byte[] data) {
        String name = filename == null || filename.isEmpty() ? "file.bin" : filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = dir + "/" + UUID.randomUUID().toString().substring(0, 8) + "-" + name;
        store.files.put(key, data);
        return store.baseUrl + "files/" + key;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            boolean oss = path.startsWith("oss/");
            boolean get = "GET".equalsIgnoreCase(ex.getRequestMethod()) || "HEAD".equalsIgnoreCase(ex.getRequestMethod());
            if (path.startsWith("files/") || (oss && get)) {
                serveFile(ex, path.substring(path.indexOf('/') + 1));
            } else if (oss) {
                Req r = new Req(ex, path);
                String key = r.has("key") ? r.str("key") : path.substring(path.indexOf('/') + 1);
                byte[] data = r.allFiles().isEmpty() ? r.body : r.allFiles().get(0).data;
                store.files.put(key, data);
                ex.getResponseHeaders().set("ETag", etag(data));
                json(ex, envelope(ok("success", store.baseUrl + "files/" + key)));
            } else if ("PUT".equalsIgnoreCase(ex.getRequestMethod())) {
                // PutObject of the OSS SDK, whose endpoint (a host name, taken as the bucket's own
                // domain) is this server: the object is <endpoint>/<key>, served back at that address
                byte[] data = Store.readAll(ex.getRequestBody());
                // Any request signature is ignored here: the bytes are stored under the whole path
                // with no check of the Authorization header, whereas OSS verifies the signature on
                // a PutObject to a bucket that is not public-read-write.
                store.files.put(path, data);
                // OSS sends the MD5 of the object as the ETag of a simple PutObject; this stub
                // sends the hex of Arrays.hashCode in quotes instead, so the value is not an MD5
                // of the bytes.
                ex.getResponseHeaders().set("ETag", etag(data));
                ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
                send(ex, 200, "application/xml", new byte[0]);
            } else if (get && !routes.containsKey(path) && store.files.containsKey(path)) {
                serveFile(ex, path);
            } else if (path.startsWith("web/") || path.equals("web")) {
                String q = ex.getRequestURI().getRawQuery();
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(path) + "</title></head><body><h1>"
                        + esc(path) + "</h1><p>" + esc(q == null ? "" : q) + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                Handler h = routes.get(path);
                Req r = new Req(ex, path);
                Object result;
                if (h == null) {
                    result = fail(404, "接口不存在: " + path);
                } else {
                    synchronized (store) {
                        r.teacher = r.token == null ? null : store.teacher(store.tokens.getOrDefault(r.token, 0L));
                        String userId = ex.getRequestHeaders().getFirst("userId");
                        boolean mismatch = r.teacher != null && userId != null && !userId.isEmpty()
                                && !userId.equals(String.valueOf(r.teacherId()));
                        if (!open.contains(path) && (r.teacher == null || mismatch)) {
                            result = fail(TOKEN_INVALID, "登录已失效，请重新登录");
                        } else {
                            result = h.handle(r);
                        }
                    }
                }
                json(ex, envelope(result instanceof Reply ? (Reply) result : ok("success", result)));
            }
        } catch (Exception e) {
            json(ex, envelope(fail(500, "服务器错误: " + e)));
        } finally {
            ex.close();
        }
    }

    private JsonObject envelope(Reply r) {
        return Store.o("code", r.code, "message", r.message == null ? "" : r.message, "value", r.value);
    }

    private void serveFile(HttpExchange ex, String key) throws IOException {
        byte[] data = store.files.get(key);
        if (data == null && (key.startsWith("video/") || key.startsWith("img/") || key.startsWith("audio/"))) {
            data = placeholder(key);
        }
        if (data == null) {
            send(ex, 404, "text/plain", ("no file " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, type(key), data);
    }

    private static String etag(byte[] data) {
        return "\"" + Integer.toHexString(java.util.Arrays.hashCode(data)) + "\"";
    }

    private static String type(String key) {
        String k = key.toLowerCase();
        return k.endsWith(".jpg") || k.endsWith(".jpeg") ? "image/jpeg" : k.endsWith(".png") ? "image/png"
                : k.endsWith(".mp4") ? "video/mp4" : k.endsWith(".apk") ? "application/vnd.android.package-archive"
                : k.endsWith(".mp3") || k.endsWith(".aac") ? "audio/mpeg" : "application/octet-stream";
    }

    /** Small stand-in bytes for seeded media and the update APK (an empty zip archive). */
    private static byte[] placeholder(String key) {
        if (key.startsWith("apk")) {
            return new byte[]{0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        }
        return ("stand-in media " + key).getBytes(StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void json(HttpExchange ex, JsonObject body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", OUT.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
