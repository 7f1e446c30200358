/*
 * Part of the OkGo stand-in (see g.i.a.b): requests with a body. A string or JSON body is sent as
 * is; otherwise the params go as a form, or as multipart when files were added.
 */
package g.i.a.n.i;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends e_2<T, R> {

    private String content;
    private MediaType contentType;

    protected BodyRequest(String url, String method) {
        super(url, method);
    }

    /** String body of the given type. */
    public R a(String body, MediaType type) {
        content = body;
        contentType = type;
        return (R) this;
    }

    /** Plain-text body. */
    public R h(String body) {
        return a(body, MediaType.parse("text/plain;charset=utf-8"));
    }

    /** JSON body. */
    public R q(JSONObject json) {
        return a(json == null ? null : json.toString(), g.i.a.m.c_2.d);
    }

    /**
     * JSON body given as a string. Its only callers (setCacheKey of the app's request classes)
     * hand it the JSON that the request carries; the client keeps no cache, so no key is needed.
     */
    public R p(String json) {
        return a(json, g.i.a.m.c_2.d);
    }

    public R e(String key, File file) {
        params.putFile(key, file, null);
        return (R) this;
    }

    public R d(String key, List<File> files) {
        if (files != null) {
            for (File file : files) {
                params.putFile(key, file, null);
            }
        }
        return (R) this;
    }

    public R i(String key, File file, String fileName) {
        params.putFile(key, file, fileName);
        return (R) this;
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (content != null) {
            return RequestBody.create(contentType, content);
        }
        if (!params.fileParams.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : params.a.entrySet()) {
                for (String value : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), value);
                }
            }
            for (Map.Entry<String, List<Object[]>> entry : params.fileParams.entrySet()) {
                for (Object[] part : entry.getValue()) {
                    File file = (File) part[0];
                    // Every file goes as application/octet-stream; OkGo guesses the type from the
                    // file name.
                    multipart.addFormDataPart(entry.getKey(), (String) part[1],
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                }
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : params.a.entrySet()) {
            for (String value : entry.getValue()) {
                form.add(entry.getKey(), value);
            }
        }
        return form.build();
    }
}
