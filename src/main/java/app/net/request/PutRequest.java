/*
 * Wraps a request object from g.i.a.b.w(url) and forwards parameters, headers, the tag, content,
 * the cache key and a JSON body to it. execute wraps the caller's ApiCallback in a BitmapCallback,
 * so no response class is involved; responseClass stays null because only url reaches the
 * superclass. Overridden body methods forward first and then call the base no-op, which returns
 * this.
 */
package app.net.request;

import app.net.ui.BitmapCallback;

import java.util.Map;

import org.json.JSONObject;

public class PutRequest<T extends BaseApiModel> extends AbstractRequest<T> {

    private g.i.a.n.f_2 request;
    /**
     * Non-null only after setTag was given a non-null value; cancel relies on it.
     */
    private Object tag;

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected void initRequest() {
        if (url != null) {
            request = g.i.a.b.w(url);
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
        // A null tag is ignored and never reaches request.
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
            // apiCallback is handed over as is; nothing here converts the result to T.
            request.D(new BitmapCallback(apiCallback));
        }
        return this;
    }

    @Override
    public AbstractRequest<T> setContent(String content) {
        if (request != null && content != null) {
            // Content goes through h with no second argument, and null content is skipped.
            request.h(content);
        }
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
        // A null jsonObject is still forwarded, as long as request exists.
        if (request != null) {
            request.q(jsonObject);
        }
        return super.setJsonBody(jsonObject);
    }
}
