/* Stand-in for OkGo's MemoryCookieStore (see g.i.a.b): cookies by host, kept in memory. */
package g.i.a.h.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class c_2 {

    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public synchronized void save(HttpUrl url, List<Cookie> received) {
        List<Cookie> stored = new ArrayList<>();
        for (Cookie old : load(url)) {
            boolean replaced = false;
            for (Cookie cookie : received) {
                replaced |= cookie.name().equals(old.name());
            }
            if (!replaced) {
                stored.add(old);
            }
        }
        stored.addAll(received);
        cookies.put(url.host(), stored);
    }

    public synchronized List<Cookie> load(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<Cookie> stored = cookies.get(url.host());
        if (stored != null) {
            long now = System.currentTimeMillis();
            for (Cookie cookie : stored) {
                if (cookie.expiresAt() > now) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }
}
