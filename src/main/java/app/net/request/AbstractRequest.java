/*
 * Base for request wrappers. Each subclass creates its library request object from url in
 * initRequest, then adapts the parameter, header, tag and execute calls to it, returning this so
 * calls can be chained. The body and file methods here do nothing and return this. They only take
 * effect in subclasses that override them and forward to their request object.
 */
package app.net.request;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class AbstractRequest<T extends BaseApiModel> {
    public static final int VERSION = 1;
    protected Class<T> responseClass;
    protected String url;

    public AbstractRequest(String url) {
        this.url = url;
        // initRequest runs from this constructor, before any subclass field initializers or
        // constructor body. Subclasses may use only url and responseClass inside it; e.g.
        // NamedRequest's key and name are still null at that point.
        initRequest();
    }

    public AbstractRequest(String url, Class<T> tClass) {
        this.url = url;
        this.responseClass = tClass;
        initRequest();
    }

    protected abstract void initRequest();

    public abstract Object getRequest();

    @Deprecated
    public abstract AbstractRequest<T> addParam(String key, String value);

    @Deprecated
    public abstract AbstractRequest<T> addParams(Map<String, String> params);

    public abstract AbstractRequest<T> addHeader(String key, String value);

    public abstract AbstractRequest<T> setTag(Object tag);

    public abstract AbstractRequest<T> cancel();

    public abstract AbstractRequest<T> execute(ApiCallback<T> apiCallback);

    /**
     * Static counterpart of the tag call that subclasses make in cancel, usable without any
     * request instance.
     */
    public static void cancelTag(Object tag) {
        g.i.a.b.p().e(tag);
    }

    //region post方式上传
    public AbstractRequest addExtraParams(Map map) {
        return this;
    }

    public AbstractRequest<T> setCacheKey(String cacheKey) {
        return this;
    }

    public AbstractRequest<T> addFile(String key, File file) {
        return this;
    }

    public AbstractRequest<T> addFiles(String key, List<File> files) {
        return this;
    }

    public AbstractRequest<T> addFileWithName(String key, String name, File file) {
        return this;
    }

    @Deprecated
    public AbstractRequest<T> setJsonBody(JSONObject jsonObject) {
        return this;
    }

    @Deprecated
    public AbstractRequest<T> setContent(String content) {
        return this;
    }
    //endregion
}
