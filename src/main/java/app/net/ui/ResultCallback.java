/*
 * Relays an HTTP request's lifecycle events (start, success, error, cache hit, finish, upload and
 * download progress) to an optional ResultListener, and records the class of the expected result
 * T. Each hook forwards only when a listener is set, and passes the raw request or response to the
 * listener's base method before calling its simpler methods.
 */
package app.net.ui;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ResultCallback<T> extends g.i.a.f.a<T> {

    protected Class<T> clazz;
    /**
     * Stays null when the no-argument constructor is used, so every hook then forwards nothing.
     */
    protected ResultListener listener;

    public ResultCallback() {
        // T is read from the subclass's type argument, as in new DialogCallback<Bean>(activity) {}.
        Type superType = getClass().getGenericSuperclass();
        // For an anonymous new DialogCallback<Bean>(activity) {}, the superclass is
        // DialogCallback<Bean>, so argument 0 is Bean; a non-parameterized superclass gives null.
        Type type = superType instanceof ParameterizedType ? ((ParameterizedType) superType).getActualTypeArguments()[0] : null;
        // A generic argument such as List<Bean> is a ParameterizedType rather than a Class, so
        // clazz stays null.
        if (type instanceof Class) {
            clazz = (Class<T>) type;
        }
    }


    public ResultCallback(Class<T> t, ResultListener resultListener) {
        clazz = t;
        this.listener = resultListener;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void c(g.i.a.n.i.e_2<T, ? extends g.i.a.n.i.e_2> request) {
        super.c(request);
        if (listener != null) {
            listener.onBaseStart(request);
            listener.onStart();
        }
    }

    @Override
    public void b(g.i.a.m.f_2<T> response) {
        if (listener != null) {
            // The full response goes first, then its a() value goes to onBeginSuccess and then to
            // onSuccess.
            listener.onBaseSuccess(response);
            listener.onBeginSuccess(response.a());
            listener.onSuccess(response.a());
        }
    }

    @Override
    public void a(g.i.a.m.f_2<T> response) {
        super.a(response);
        if (listener != null) {
            listener.onBaseError(response);
            listener.onBeginError(response.a());
            listener.onError(response.a());
        }
    }

    @Override
    public void e(g.i.a.m.f_2<T> response) {
        super.e(response);
        if (listener != null) {
            listener.onBaseCacheSuccess(response);
            listener.onCacheSuccess();
        }
    }

    @Override
    public void uploadProgress(g.i.a.m.e_2 progress) {
        super.uploadProgress(progress);
        if (listener != null) {
            listener.uploadProgress(progress);
        }
    }

    @Override
    public void downloadProgress(g.i.a.m.e_2 progress) {
        super.downloadProgress(progress);
        if (listener != null) {
            listener.downloadProgress(progress);
        }
    }
}
