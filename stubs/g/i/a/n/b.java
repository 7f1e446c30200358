/* OkGo stand-in's GetRequest (see g.i.a.b): params go into the query string. */
package g.i.a.n;

import okhttp3.RequestBody;

public class b<T> extends g.i.a.n.i.e_2<T, b<T>> {

    public b(String url) {
        super(url, "GET");
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }
}
