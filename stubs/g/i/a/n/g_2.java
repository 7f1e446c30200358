/* OkGo stand-in's PutRequest (see g.i.a.b). */
package g.i.a.n;

public class g_2<T> extends g.i.a.n.i.BodyRequest<T, g_2<T>> {

    public g_2(String url) {
        super(url, "PUT");
    }
}
