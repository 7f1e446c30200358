/*
 * Relays the parent's file-download hooks to an optional ResultListener, typed to File results.
 * The constructors pass the target directory, and optionally a file name, to the parent. Every
 * override null-checks the listener, so without one only the parent's code runs.
 */
package app.net.ui;

import java.io.File;

/**
 * @Description 文件下载回调
 */
public class FileCallback extends g.i.a.f.d_2 {

    protected ResultListener listener;

    public FileCallback() {
    }

    public FileCallback(String destFileDir, ResultListener resultListener) {
        super(destFileDir);
        this.listener = resultListener;
    }

    public FileCallback(String destFileDir, String destFileName, ResultListener resultListener) {
        super(destFileDir, destFileName);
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
     * After the parent runs, the listener gets onBaseStart with the request, then onStart.
     */
    @Override
    public void c(g.i.a.n.i.e_2<File, ? extends g.i.a.n.i.e_2> request) {
        super.c(request);
        if (listener != null) {
            listener.onBaseStart(request);
            listener.onStart();
        }
    }

    /**
     * Skips the parent; the listener receives the whole response first, then response.a() through
     * onBeginSuccess and onSuccess, in that order.
     */
    @Override
    public void b(g.i.a.m.f_2<File> response) {
        if (listener != null) {
            listener.onBaseSuccess(response);
            listener.onBeginSuccess(response.a());
            listener.onSuccess(response.a());
        }
    }

    /**
     * onError receives the whole response, just as onBaseError does.
     */
    @Override
    public void a(g.i.a.m.f_2<File> response) {
        super.a(response);
        if (listener != null) {
            listener.onBaseError(response);
            listener.onError(response);
        }
    }

    /**
     * On the cache path the raw response goes out first, then the no-argument onCacheSuccess.
     */
    @Override
    public void e(g.i.a.m.f_2<File> response) {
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

    /**
     * The progress object passes through unchanged after the parent sees it.
     */
    @Override
    public void downloadProgress(g.i.a.m.e_2 progress) {
        super.downloadProgress(progress);
        if (listener != null) {
            listener.downloadProgress(progress);
        }
    }
}
