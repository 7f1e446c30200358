/* OkGo stand-in's PostRequest (see g.i.a.b). */
package g.i.a.n;

public class f_2<T> extends g.i.a.n.i.BodyRequest<T, f_2<T>> {

    public f_2(String url) {
        super(url, "POST");
    }
}
