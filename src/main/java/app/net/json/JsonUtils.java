/*
 * Static wrappers over one shared Gson instance for reading JSON from JsonReaders, Readers and
 * strings, and for writing objects and maps back to JSON text. Gson exceptions pass through
 * unchanged. The Type overloads serve generic targets such as OkgoResponse of some payload, which
 * a Class cannot express.
 */
package app.net.json;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtils {

    private static Gson getGson() {
        return GsonHolder.gson;
    }

    /**
     * Holder idiom: the JVM initializes GsonHolder once, on first access to gson. That gives lazy,
     * thread-safe creation without locking, and every later call reuses the same instance.
     */
    private static class GsonHolder {
        private static Gson gson = com.lexue.netlibrary.okgolibs.gjson.GsonFactory.create();
    }

    public static <T> T fromJsonReader(JsonReader in, Type type) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(in, type);
    }

    public static <T> T fromReader(Reader json, Class<T> clazz) throws JsonSyntaxException, JsonIOException {
        return getGson().fromJson(json, clazz);
    }

    public static <T> T fromReaderType(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(json, typeOfT);
    }

    public static <T> T fromString(String json, Class<T> clazz) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(json, clazz);
    }

    public static <T> T fromStringType(String json, Type typeOfT) {
        return getGson().fromJson(json, typeOfT);
    }

    public static <T> String toJsonMap(Map<String, T> map) {
        return getGson().toJson(map);
    }

    public static String toJson(Object src) {
        return getGson().toJson(src);
    }

    public static String toJsonType(Object src, Type typeOfSrc) {
        return getGson().toJson(src, typeOfSrc);
    }
}
