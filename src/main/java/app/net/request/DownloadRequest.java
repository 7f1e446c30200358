/*
 * Wraps a request object from g.i.a.b.x(url), forwarding parameters, headers and the tag, and
 * running execute with a JsonCallback on responseClass. It also overrides setContent, setCacheKey
 * and setJsonBody: each forwards to request, then delegates to super, which returns this so
 * chaining continues. Every forwarding step is skipped when url was null and request was never
 * created.
 */
package app.net.request;

import app.net.ui.JsonCallback;

import java.util.Map;

import org.json.JSONObject;

public class DownloadRequest<T extends BaseApiModel> extends AbstractRequest<T> {

    private g.i.a.n.g_2 request;
    /**
     * Remembered for cancel, which does nothing while this is null.
     */
    private Object tag;

    public DownloadRequest(String url, Class<T> tClass) {
        super(url, tClass);
    }

    @Override
    protected void initRequest() {
        if (url != null) {
            request = g.i.a.b.x(url);
        }
    }

    @Override
    public Object getRequest() {
        if (request != null) {
            return request;
        }
        return null;
    }

    @Override
    public AbstractRequest<T> addParam(String key, String val) {
        if (request != null) {
            request.f0(key, val);
        }
        return this;
    }

    @Override
    public AbstractRequest addParams(Map<String, String> params) {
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
        // A null tag neither replaces the stored tag nor reaches request.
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

    @Override
    public AbstractRequest<T> setContent(String content) {
        // Null content is skipped here, whereas setCacheKey and setJsonBody forward null values
        // unchanged. The second argument is the constant g.i.a.m.c_2.d.
        if (request != null && content != null) {
            request.a(content, g.i.a.m.c_2.d);
        }
        // The base method is a no-op that returns this, so the caller still gets this instance.
        return super.setContent(content);
    }

    @Override
    public AbstractRequest<T> setCacheKey(String cacheKey) {
        if (request != null) {
            request.p(cacheKey);
        }
        return super.setCacheKey(cacheKey);
    }

    @Override
    public AbstractRequest<T> setJsonBody(JSONObject jsonObject) {
        if (request != null) {
            request.q(jsonObject);
        }
        return super.setJsonBody(jsonObject);
    }
}
