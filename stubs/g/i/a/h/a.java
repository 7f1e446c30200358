/* Stand-in for OkGo's CookieJarImpl (see g.i.a.b). */
package g.i.a.h;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class a implements CookieJar {

    private final g.i.a.h.c.c_2 store;

    /**
     * A null store is accepted here, while OkGo's constructor throws.
     */
    public a(g.i.a.h.c.c_2 store) {
        this.store = store;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        store.save(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return store.load(url);
    }
}
