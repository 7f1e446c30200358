/*
 * Turns a raw okhttp Response into T by delegating to a JsonResponseParser built from the
 * inherited clazz.
 */
package app.net.ui;

import app.net.json.JsonResponseParser;

import okhttp3.Response;

import java.lang.reflect.Type;

public class JsonCallback<T> extends ResultCallback<T> {

    private Type type;

    public JsonCallback() {
    }

    public JsonCallback(Class<T> t, ResultListener resultListener) {
        super(t, resultListener);
    }

    @Override
    public T d(Response response) throws Throwable {
        // A null clazz stops parsing with a NullPointerException before any parser is made.
        if (clazz == null) {
            throw new NullPointerException("clazz is null") ;
        }
        return new JsonResponseParser<T>(clazz).d(response);
    }
}
