/*
 * Wraps a request object from g.i.a.b.w(url) for multipart-style uploads. It forwards single
 * files, file lists and named files, along with parameters, headers, the tag, content, the cache
 * key and a JSON body. execute wraps responseClass and the caller's ApiCallback in a JsonCallback.
 * Each overridden base method forwards first, then calls super, which returns this. Every
 * forwarding step is skipped when url was null and request was never created.
 */
package app.net.request;

import app.net.ui.JsonCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UploadRequest<T extends BaseApiModel> extends AbstractRequest<T> {

    private g.i.a.n.f_2 request;
    /**
     * Remembered for cancel; cancel does nothing while it is null.
     */
    private Object tag;

    public UploadRequest(String url, Class<T> tClass) {
        super(url, tClass);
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
        // A null tag is ignored, so an earlier tag stays in effect.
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
    public AbstractRequest<T> addFile(String key, File file) {
        if (request != null) {
            // The file goes to e under key; a null file is passed through unchecked.
            request.e(key, file);
        }
        return super.addFile(key, file);
    }

    @Override
    public AbstractRequest<T> addFiles(String key, List<File> files) {
        if (request != null) {
            // The whole list is forwarded under the single key in one call to d.
            request.d(key, files);
        }
        return super.addFiles(key, files);
    }

    @Override
    public AbstractRequest<T> addFileWithName(String key, String name, File file) {
        if (request != null) {
            // Argument order changes here: the caller's (key, name, file) becomes (key, file,
            // name) for i, so swapping them by mistake would pass the file name as the file.
            request.i(key, file, name);
        }
        return super.addFileWithName(key, name, file);
    }

    @Override
    public AbstractRequest<T> setContent(String content) {
        if (request != null && content != null) {
            // Null content is skipped; other content goes through h with no media-type argument.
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
        // A null jsonObject is still forwarded; only a missing request stops the call.
        if (request != null) {
            request.q(jsonObject);
        }
        return super.setJsonBody(jsonObject);
    }
}
