/* Stand-in for OkGo's HttpParams (see g.i.a.b): text values and file parts. */
package g.i.a.m;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;

public class c_2 {

    public static final MediaType d = MediaType.parse("application/json;charset=utf-8");

    /** Text values by key. */
    public final LinkedHashMap<String, List<String>> a = new LinkedHashMap<>();
    /** File parts by key: each entry is the file and the name it is sent under. */
    public final LinkedHashMap<String, List<Object[]>> fileParams = new LinkedHashMap<>();

    /** Puts a value, replacing an earlier one under the same key. */
    public void m(String key, String value) {
        if (key != null && value != null) {
            List<String> values = new ArrayList<>();
            values.add(value);
            a.put(key, values);
        }
    }

    public void putFile(String key, File file, String fileName) {
        if (key != null && file != null) {
            List<Object[]> files = fileParams.get(key);
            if (files == null) {
                files = new ArrayList<>();
                fileParams.put(key, files);
            }
            files.add(new Object[]{file, fileName != null ? fileName : file.getName()});
        }
    }

    public void putAll(c_2 params) {
        if (params != null) {
            a.putAll(params.a);
            fileParams.putAll(params.fileParams);
        }
    }
}
