/*
 * Wraps a request object from g.i.a.b.h(url). Unlike the JSON-based requests, execute wraps the
 * caller's ApiCallback in a FileCallback together with the stored name and key. Parameters,
 * headers and the tag are forwarded as in the other wrappers, and every forwarding step is skipped
 * when request is null.
 */
package app.net.request;

import app.net.ui.FileCallback;

import java.util.Map;

public class NamedRequest<T extends BaseApiModel> extends AbstractRequest<T> {

    private g.i.a.n.b request;
    private Object tag;
    private String name;
    /**
     * key and name are assigned only after super(url) returns, so they are null during initRequest
     * but set by the time execute runs. With the one-argument constructor, both stay null.
     */
    private String key;

    public NamedRequest(String url) {
        // Only url is passed up, so responseClass stays null for this type.
        super(url);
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
            // The stored name and key are read here, at execute time, so they are the values given
            // to the constructor.
            request.D(new FileCallback(name, key, apiCallback));
        }
        return this;
    }

    public NamedRequest(String url, String key) {
        super(url);
        this.key = key;
    }

    public NamedRequest(String url, String name, String key) {
        super(url);
        this.name = name;
        this.key = key;
    }
}
