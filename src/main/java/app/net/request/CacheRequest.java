/*
 * Wraps a request object obtained from g.i.a.b.h(url) and forwards parameters, headers and the tag
 * to it. execute hands its D method a JsonCallback built from responseClass and the caller's
 * ApiCallback. executeSync instead returns the result of C directly. Every method that touches
 * request skips it when request is null.
 */
package app.net.request;

import app.net.ui.JsonCallback;

import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class CacheRequest<T extends BaseApiModel> extends AbstractRequest<T> {

    /**
     * Created once in initRequest and left null when url is null.
     */
    private g.i.a.n.b request;
    /**
     * Kept so that cancel can act by tag. cancel does nothing until setTag has received a non-null
     * value.
     */
    private Object tag;

    public CacheRequest(String url, Class<T> tClass) {
        super(url, tClass);
    }

    @Override
    protected void initRequest() {
        if (url != null) {
            request = g.i.a.b.h(url);
        }
    }

    @Override
    public Object getRequest() {
        if (request != null) {
            return request;
        }
        return null;
    }

    @Deprecated
    @Override
    public AbstractRequest<T> addParam(String key, String val) {
        if (request != null) {
            request.f0(key, val);
        }
        return this;
    }

    @Deprecated
    @Override
    public AbstractRequest<T> addParams(Map<String, String> params) {
        if (request != null) {
            request.h0(params);
        }
        return this;
    }

    @Override
    public AbstractRequest<T> addHeader(String key, String val) {
        if (request != null) {
            request.Y(key, val);
        }
        return this;
    }

    @Override
    public AbstractRequest<T> setTag(Object tag) {
        // A null tag is ignored, so an earlier tag stays in place.
        if (tag != null) {
            this.tag = tag;
            if (request != null) {
                request.p0(tag);
            }
        }
        return this;
    }

    @Override
    public AbstractRequest<T> cancel() {
        if (tag != null) {
            g.i.a.b.p().e(tag);
        }
        return this;
    }

    @Override
    public AbstractRequest<T> execute(final ApiCallback<T> apiCallback) {
        if (request != null) {
            request.D(new JsonCallback<>(responseClass, apiCallback));
        }
        return this;
    }

    public Response executeSync() {
        if (request != null) {
            try {
                return request.C();
            } catch (IOException e) {
                // IOException is printed and swallowed, so null comes back both when the call
                // fails and when url was null.
                e.printStackTrace();
            }
        }
        return null;
    }

    @Deprecated
    @Override
    public AbstractRequest<T> addFileWithName(String key, String name, File file) {
        return this;
    }
}
