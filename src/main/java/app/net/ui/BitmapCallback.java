/*
 * Forwards the parent's callback hooks for bitmap requests to an optional ResultListener. Every
 * override checks the listener for null first, so an instance made with the no-argument
 * constructor runs only the parent's code.
 */
package app.net.ui;

import android.graphics.Bitmap;

public class BitmapCallback extends g.i.a.f.b {
    protected ResultListener listener;

    public BitmapCallback() {
    }

    public BitmapCallback(ResultListener resultListener) {
        this.listener = resultListener;
    }

    /**
     * Both sizes go straight to the parent constructor.
     */
    public BitmapCallback(int maxWidth, int maxHeight, ResultListener resultListener) {
        super(maxWidth, maxHeight);
        this.listener = resultListener;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * The parent runs first, then the listener gets onBaseStart with the raw request, then
     * onStart.
     */
    @Override
    public void c(g.i.a.n.i.e_2<Bitmap, ? extends g.i.a.n.i.e_2> request) {
        super.c(request);
        if (listener != null) {
            listener.onBaseStart(request);
            listener.onStart();
        }
    }

    /**
     * There is no parent call here; response.a() is read twice, once for onBeginSuccess and once
     * for onSuccess, after onBaseSuccess gets the whole response.
     */
    @Override
    public void b(g.i.a.m.f_2<Bitmap> response) {
        if (listener != null) {
            listener.onBaseSuccess(response);
            listener.onBeginSuccess(response.a());
            listener.onSuccess(response.a());
        }
    }

    /**
     * Both error hooks get the whole response, and onBeginError is not called.
     */
    @Override
    public void a(g.i.a.m.f_2<Bitmap> response) {
        super.a(response);
        if (listener != null) {
            listener.onBaseError(response);
            listener.onError(response);
        }
    }

    @Override
    public void e(g.i.a.m.f_2<Bitmap> response) {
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
