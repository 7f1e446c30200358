/* Stand-in for OkGo's AbsCallback (see g.i.a.b). Every step but the conversion is optional. */
package g.i.a.f;

import g.i.a.m.f_2;
import g.i.a.n.i.e_2;

public abstract class a<T> implements g.i.a.g.b<T> {

    /** Before the call goes out. */
    public void c(e_2<T, ? extends e_2> request) {
    }

    /** Converted body of a successful response. */
    public void b(f_2<T> response) {
    }

    /** Network failure, non-2xx status or a conversion error. */
    public void a(f_2<T> response) {
    }

    public void e(f_2<T> response) {
    }

    public void onFinish() {
    }

    public void uploadProgress(g.i.a.m.e_2 progress) {
    }

    public void downloadProgress(g.i.a.m.e_2 progress) {
    }
}
