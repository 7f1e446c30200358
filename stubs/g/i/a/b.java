/*
 * Stand-in for the OkGo 3 HTTP client layer (no registry serves it), under the short names the app
 * calls. It builds real requests and hands them on to the served OkHttp 3.12; callbacks run on the
 * main thread.
 */
package g.i.a;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** The client: global settings, request factories and cancel by tag. */
public class b {

    private static final b INSTANCE = new b();

    private Application context;
    private OkHttpClient client;
    private g.i.a.e.b cacheMode = g.i.a.e.b.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount;
    private g.i.a.m.a commonHeaders = new g.i.a.m.a();
    private g.i.a.m.c_2 commonParams = new g.i.a.m.c_2();
    private Handler handler;

    public static b p() {
        return INSTANCE;
    }

    /** GET */
    public static g.i.a.n.b h(String url) {
        return new g.i.a.n.b(url);
    }

    /** POST */
    public static g.i.a.n.f_2 w(String url) {
        return new g.i.a.n.f_2(url);
    }

    /** PUT */
    public static g.i.a.n.g_2 x(String url) {
        return new g.i.a.n.g_2(url);
    }

    public b t(Application application) {
        context = application;
        return this;
    }

    public b A(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return this;
    }

    public b y(g.i.a.e.b mode) {
        cacheMode = mode;
        return this;
    }

    public b z(long time) {
        cacheTime = time;
        return this;
    }

    public b B(int count) {
        retryCount = count;
        return this;
    }

    public b a(g.i.a.m.a headers) {
        commonHeaders.putAll(headers);
        return this;
    }

    public b b(g.i.a.m.c_2 params) {
        commonParams.putAll(params);
        return this;
    }

    /** Cancels every queued or running call made with this tag. */
    public void e(Object tag) {
        if (tag == null) {
            return;
        }
        for (Call call : getClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public OkHttpClient getClient() {
        if (client == null) {
            // Without A(), OkHttp's default client is used; OkGo's own default client sets 60 s
            // timeouts.
            client = new OkHttpClient();
        }
        return client;
    }

    public g.i.a.m.a getCommonHeaders() {
        return commonHeaders;
    }

    public g.i.a.m.c_2 getCommonParams() {
        return commonParams;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public Handler getDelivery() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
