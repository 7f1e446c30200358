/* Stand-in for OkGo's Converter (see g.i.a.b): turns the OkHttp response into the result. */
package g.i.a.g;

import okhttp3.Response;

public interface b<T> {
    T d(Response response) throws Throwable;
}
