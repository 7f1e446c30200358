// Stand-in for the app's backend: one parsed request of the stand-in API server (query, form, multipart or JSON body).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The request as the handlers see it: every parameter from the query string, a form body, the text
 * parts of a multipart body and the top-level fields of a JSON body, in one map (later sources win);
 * the file parts; the JSON body itself; and the teacher that the token header names (null if none).
 */
public final class Req {
    final String method;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, List<Part>> files = new LinkedHashMap<>();
    final byte[] body;
    final String contentType;
    JsonElement json;
    String token;
    JsonObject teacher;

    /** One file part of a multipart body. */
    static final class Part {
        final String name;
        final String filename;
        final String type;
        final byte[] data;

        Part(String name, String filename, String type, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.data = data;
        }
    }

    Req(HttpExchange ex, String path) throws IOException {
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = path;
        this.body = Store.readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        this.contentType = ct == null ? "" : ct;
        parsePairs(ex.getRequestURI().getRawQuery());
        String lower = contentType.toLowerCase();
        if (lower.startsWith("multipart/")) {
            parseMultipart();
        } else if (lower.contains("x-www-form-urlencoded")) {
            parsePairs(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                readJson(text);
            } else if (text.contains("=")) {
                parsePairs(text);
            }
        }
        String t = ex.getRequestHeaders().getFirst("token");
        this.token = t == null || t.isEmpty() ? null : t;
    }

    private void readJson(String text) {
        try {
            json = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return;
        }
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : json.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive()) {
                    params.put(en.getKey(), v.getAsString());
                } else if (!v.isJsonNull()) {
                    params.put(en.getKey(), v.toString());
                }
            }
        }
    }

    private void parsePairs(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart() {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = indexOf(body, next, headEnd + 4);
            if (end < 0) {
                end = body.length;
            }
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, end);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            String type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (filename != null) {
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Part(name, filename, type, data));
            } else if (name != null) {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = end + 2;
        }
    }

    private static String attr(String head, String key) {
        String low = head;
        int i = 0;
        while ((i = low.indexOf(key + "=\"", i)) >= 0) {
            if (i == 0 || !Character.isLetter(low.charAt(i - 1))) {
                int s = i + key.length() + 2;
                int e = low.indexOf('"', s);
                return e < 0 ? null : low.substring(s, e);
            }
            i++;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- parameter access ----

    /** The parameter as text; "" when absent or the literal "null" that String.format writes for a null argument. */
    String str(String name) {
        String v = params.get(name);
        return v == null || "null".equals(v) ? "" : v.trim();
    }

    boolean has(String name) {
        return !str(name).isEmpty();
    }

    long lng(String name, long def) {
        try {
            return has(name) ? (long) Double.parseDouble(str(name)) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    long lng(String name) {
        return lng(name, 0);
    }

    int num(String name, int def) {
        return (int) lng(name, def);
    }

    List<Long> idList(String name) {
        List<Long> out = new ArrayList<>();
        for (String s : str(name).replace("[", "").replace("]", "").split(",")) {
            try {
                if (!s.trim().isEmpty()) {
                    out.add(Long.parseLong(s.trim()));
                }
            } catch (NumberFormatException ignored) {
                // skip a malformed id
            }
        }
        return out;
    }

    List<Part> files(String name) {
        List<Part> l = files.get(name);
        return l == null ? new ArrayList<>() : l;
    }

    /** All file parts, whatever their names. */
    List<Part> allFiles() {
        List<Part> out = new ArrayList<>();
        for (List<Part> l : files.values()) {
            out.addAll(l);
        }
        return out;
    }

    long teacherId() {
        return Store.lng(teacher, "teacherId");
    }

    /** The teacher id from the query (teacherId or userId) if it names a teacher, else the token's teacher. */
    long who(Store s) {
        for (String k : new String[]{"teacherId", "userId"}) {
            long id = lng(k);
            if (id > 0 && s.teacher(id) != null) {
                return id;
            }
        }
        return teacherId();
    }
}
