/*
 * Receiver for callback events. BitmapCallback and FileCallback call each deprecated onBase* hook
 * with the raw request or response just before its plain counterpart. On success, onBeginSuccess
 * comes before onSuccess.
 */
package app.net.ui;

public interface ResultListener<T> {

    void onStart();

    @Deprecated
    void onBaseStart(g.i.a.n.i.e_2<T, ? extends g.i.a.n.i.e_2> request);

    void onFinish();

    void onCacheSuccess();

    @Deprecated
    void onBaseCacheSuccess(g.i.a.m.f_2<T> response);

    void onSuccess(T data);

    @Deprecated
    void onBaseSuccess(g.i.a.m.f_2<T> response);

    void onBeginSuccess(T data);

    void onError(T data);

    @Deprecated
    void onBaseError(g.i.a.m.f_2<T> response);

    void onBeginError(T data);

    void uploadProgress(g.i.a.m.e_2 progress);

    void downloadProgress(g.i.a.m.e_2 progress);

}
