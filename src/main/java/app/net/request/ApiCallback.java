package app.net.request;

import app.net.ui.ResultListener;

/**
 * The callback that every {@link AbstractRequest#execute} takes. All methods do nothing, so a
 * caller overrides only the ones it needs (usually onSuccess and onError).
 */
public abstract class ApiCallback<T> implements ResultListener<T> {

    /**
     * Every hook has an empty body, so an override never needs a super call, and the hooks it
     * leaves alone stay silent.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onBaseStart(g.i.a.n.i.e_2<T, ? extends g.i.a.n.i.e_2> request) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onCacheSuccess() {
    }

    @Override
    public void onBaseCacheSuccess(g.i.a.m.f_2<T> response) {
    }

    @Override
    public void onSuccess(T data) {
    }

    @Override
    public void onBaseSuccess(g.i.a.m.f_2<T> response) {
    }

    @Override
    public void onBeginSuccess(T data) {
    }

    /**
     * onError gets a T, like onSuccess; the whole response comes only to onBaseError.
     */
    @Override
    public void onError(T data) {
    }

    @Override
    public void onBaseError(g.i.a.m.f_2<T> response) {
    }

    @Override
    public void onBeginError(T data) {
    }

    @Override
    public void uploadProgress(g.i.a.m.e_2 progress) {
    }

    @Override
    public void downloadProgress(g.i.a.m.e_2 progress) {
    }
}
