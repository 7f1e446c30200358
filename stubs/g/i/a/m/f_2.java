/* Stand-in for OkGo's Response (see g.i.a.b): the converted body, or the failure. */
package g.i.a.m;

public class f_2<T> {

    private final T body;
    private final Throwable exception;
    private final okhttp3.Response rawResponse;

    public f_2(T body, Throwable exception, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    public T a() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
