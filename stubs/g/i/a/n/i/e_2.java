/*
 * Stand-in for OkGo's Request base (see g.i.a.b): url, headers, params and tag; builds the OkHttp
 * request and runs it, delivering the converted result to the callback on the main thread.
 */
package g.i.a.n.i;

import android.os.Handler;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import g.i.a.f.a;
import g.i.a.m.c_2;
import g.i.a.m.f_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class e_2<T, R extends e_2> {

    protected final String url;
    protected final String method;
    protected final g.i.a.m.a headers = new g.i.a.m.a();
    protected final c_2 params = new c_2();
    protected Object tag;

    protected e_2(String url, String method) {
        this.url = url;
        this.method = method;
        headers.putAll(g.i.a.b.p().getCommonHeaders());
        params.putAll(g.i.a.b.p().getCommonParams());
    }

    public R Y(String key, String value) {
        headers.n(key, value);
        return (R) this;
    }

    public R f0(String key, String value) {
        params.m(key, value);
        return (R) this;
    }

    public R h0(Map<String, ?> values) {
        if (values != null) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                if (entry.getValue() != null) {
                    params.m(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return (R) this;
    }

    public R p0(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public c_2 P() {
        return params;
    }

    /** The request body, or null for a request without one. */
    protected abstract RequestBody generateRequestBody();

    protected Request build() {
        HttpUrl httpUrl = HttpUrl.get(url);
        RequestBody body = generateRequestBody();
        if (body == null && !params.a.isEmpty()) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, List<String>> entry : params.a.entrySet()) {
                for (String value : entry.getValue()) {
                    builder.addQueryParameter(entry.getKey(), value);
                }
            }
            httpUrl = builder.build();
        }
        Request.Builder builder = new Request.Builder().url(httpUrl).method(method, body).tag(tag);
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.build();
    }

    /** Runs the request on the calling thread. */
    public Response C() throws IOException {
        return g.i.a.b.p().getClient().newCall(build()).execute();
    }

    /** Runs the request in the background; the callback's steps run on the main thread. */
    public void D(final a<T> callback) {
        final Handler delivery = g.i.a.b.p().getDelivery();
        callback.c(this);
        Call call;
        try {
            call = g.i.a.b.p().getClient().newCall(build());
        } catch (RuntimeException e) {
            deliver(delivery, callback, null, e, null);
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed call is never retried here, while OkGo reruns a timed-out call up to
                // the client's retry count.
                if (!call.isCanceled()) {
                    deliver(delivery, callback, null, e, null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Every non-2xx status fails here, while OkGo fails only 404 and 5xx and converts
                // other responses as usual.
                if (!response.isSuccessful()) {
                    response.close();
                    deliver(delivery, callback, null, new IOException("HTTP " + response.code()), response);
                    return;
                }
                try {
                    deliver(delivery, callback, callback.d(response), null, response);
                } catch (Throwable t) {
                    deliver(delivery, callback, null, t, response);
                }
            }
        });
    }

    private void deliver(Handler delivery, final a<T> callback, final T body, final Throwable error,
                         final Response raw) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                f_2<T> result = new f_2<>(body, error, raw);
                if (error == null) {
                    callback.b(result);
                } else {
                    callback.a(result);
                }
                callback.onFinish();
            }
        });
    }
}
