/* Stand-in for OkGo's HttpHeaders (see g.i.a.b). */
package g.i.a.m;

import java.util.LinkedHashMap;

public class a {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void n(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void putAll(a headers) {
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }
}
