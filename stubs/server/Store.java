// Stand-in for the app's backend data: the in-memory store of the stand-in API server, seeded from data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * The server's data: one JSON tree loaded from data.json (rows keep the field names the app's beans
 * read), plus tokens, uploaded files and per-teacher video progress. Values starting with "files/"
 * or "web/" are made absolute against the server's base URL; "day" fields become dates relative to
 * the day the store was created. Handlers synchronize on the store while they read or write it.
 */
public final class Store {
    static final Gson GSON = new Gson();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    JsonObject root;
    final String baseUrl;
    final LocalDate today = LocalDate.now();
    final Map<String, Long> tokens = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, Long> progress = new ConcurrentHashMap<>();

    Store(String json, String baseUrl) {
        this.baseUrl = baseUrl;
        reload(json);
    }

    /** Replaces all data with the seed and forgets tokens, uploads and progress. */
    void reload(String json) {
        root = JsonParser.parseString(json).getAsJsonObject();
        absolutize(root);
        tokens.clear();
        files.clear();
        progress.clear();
    }

    /** Reads data.json: system property teacher.server.data, then the class path /server/data.json, then stubs/server/data.json. */
    static String loadSeed() throws IOException {
        String prop = System.getProperty("teacher.server.data");
        if (prop != null && new File(prop).isFile()) {
            return new String(Files.readAllBytes(new File(prop).toPath()), StandardCharsets.UTF_8);
        }
        try (InputStream in = Store.class.getResourceAsStream("/server/data.json")) {
            if (in != null) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        }
        for (String p : new String[]{"stubs/server/data.json", "server/data.json"}) {
            if (new File(p).isFile()) {
                return new String(Files.readAllBytes(new File(p).toPath()), StandardCharsets.UTF_8);
            }
        }
        throw new IOException("server/data.json not found (class path, stubs/server/, or -Dteacher.server.data)");
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void absolutize(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    en.setValue(new JsonPrimitive(url(v.getAsString())));
                } else {
                    absolutize(v);
                }
            }
            if (o.has("day")) {
                o.addProperty("classDate", today.plusDays(o.get("day").getAsLong()).format(DAY));
            }
        } else if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                absolutize(c);
            }
        }
    }

    /**
     * The address where this server serves a file that the app put into the OSS bucket "peiyou"
     * (the OSS/VOD stand-ins store it here): the app names it by the OSS host, which no run may reach.
     */
    String ossFile(String url) {
        for (String oss : new String[]{"https://oss-cn-beijing.aliyuncs.com/peiyou/", "https://peiyou.oss-cn-beijing.aliyuncs.com/"}) {
            if (url.startsWith(oss)) {
                return baseUrl + "files/" + url.substring(oss.length());
            }
        }
        return url;
    }

    /** Makes a data-file reference ("files/...", "web/...") absolute; other text stays. */
    String url(String s) {
        return s.startsWith("files/") || s.startsWith("web/") ? baseUrl + s : s;
    }

    // ---- rows ----

    JsonArray arr(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    List<JsonObject> rows(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    List<JsonObject> rows(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(name)) {
            if (filter.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject find(String name, String key, long id) {
        for (JsonObject o : rows(name)) {
            if (o.has(key) && lng(o, key) == id) {
                return o;
            }
        }
        return null;
    }

    long nextId(String name, String key) {
        long max = 0;
        for (JsonObject o : rows(name)) {
            max = Math.max(max, lng(o, key));
        }
        return max + 1;
    }

    JsonObject obj(String name) {
        return root.getAsJsonObject(name);
    }

    JsonObject teacher(long id) {
        return find("teachers", "teacherId", id);
    }

    JsonObject teacherByMobile(String mobile) {
        for (JsonObject t : rows("teachers")) {
            if (str(t, "mobile").equals(mobile)) {
                return t;
            }
        }
        return null;
    }

    JsonObject school(long id) {
        return find("schools", "schoolId", id);
    }

    String schoolName(long id) {
        JsonObject s = school(id);
        return s == null ? "" : str(s, "schoolName");
    }

    JsonObject clazz(long id) {
        return find("classes", "classId", id);
    }

    JsonObject lesson(long id) {
        return find("lessons", "classCourseId", id);
    }

    JsonObject student(long id) {
        return find("students", "studentId", id);
    }

    List<JsonObject> classesOf(long teacherId) {
        return rows("classes", c -> lng(c, "teacherId") == teacherId);
    }

    List<JsonObject> lessonsOf(long classId) {
        List<JsonObject> l = rows("lessons", x -> lng(x, "classId") == classId);
        l.sort(Comparator.comparingLong(x -> lng(x, "courseSort")));
        return l;
    }

    /** The teacher's lessons sorted by date and start time. */
    List<JsonObject> teacherLessons(long teacherId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : classesOf(teacherId)) {
            out.addAll(lessonsOf(lng(c, "classId")));
        }
        out.sort(Comparator.comparing((JsonObject x) -> str(x, "classDate")).thenComparing(x -> str(x, "classStartTime")));
        return out;
    }

    LocalDate date(JsonObject o) {
        return LocalDate.parse(str(o, "classDate"), DAY);
    }

    boolean started(JsonObject lesson) {
        return !date(lesson).isAfter(today);
    }

    List<Long> ids(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsLong());
            }
        }
        return out;
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long lng(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            try {
                return (long) Double.parseDouble(e.getAsString());
            } catch (NumberFormatException ex2) {
                return 0;
            }
        }
    }

    static double dbl(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "1".equals(e.getAsString()));
    }

    /** Builds an object from key/value pairs; values may be JsonElements, strings, numbers, booleans, lists or null. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    /** Copies the named fields of a row (those it has) into a new object. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) {
                o.add(k, src.get(k).deepCopy());
            }
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(tree(x));
            }
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray array(Collection<?> items) {
        return (JsonArray) tree(new ArrayList<>(items));
    }

    /** One PageHelper page of the rows: pageNum, pageSize, pages, total, hasNextPage, list, … */
    static JsonObject page(List<? extends JsonElement> all, long pageNum, long pageSize) {
        int total = all.size();
        long size = pageSize <= 0 ? Math.max(total, 1) : pageSize;
        long num = Math.max(pageNum, 1);
        int pages = (int) ((total + size - 1) / size);
        int from = (int) Math.min(total, (num - 1) * size);
        int to = (int) Math.min(total, from + size);
        JsonArray list = new JsonArray();
        for (JsonElement e : all.subList(from, to)) {
            list.add(e);
        }
        JsonArray nums = new JsonArray();
        // Every page number is listed, unlike PageHelper's PageInfo, which lists at most
        // navigatePages (8) numbers around the current page.
        for (int i = 1; i <= pages; i++) {
            nums.add(i);
        }
        return o("pageNum", num, "pageSize", size, "size", to - from, "startRow", to > from ? from + 1 : 0, "endRow", to,
                "total", total, "pages", pages, "list", list, "prePage", Math.max(num - 1, 0), "nextPage", num < pages ? num + 1 : 0,
                "isFirstPage", num == 1, "isLastPage", num >= pages, "hasPreviousPage", num > 1, "hasNextPage", num < pages,
                "navigatePages", 8, "navigatepageNums", nums, "firstPage", 1, "lastPage", pages, "orderBy", "");
    }

    String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String week(LocalDate d) {
        return WEEK[d.getDayOfWeek().getValue() - 1];
    }

    /** "12" for whole numbers, "12.5" otherwise. */
    static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(Math.round(d * 100) / 100.0);
    }

    static String percent(double part, double whole) {
        return whole <= 0 ? "0.00" : String.format(java.util.Locale.ROOT, "%.2f", part * 100 / whole);
    }
}
