/*
 * Wraps each OkHttp call in log lines whose amount is set by printLevel. NONE passes requests
 * through untouched. BASIC logs the request line and the response status with the elapsed time.
 * HEADERS adds the request headers. BODY also reads and logs the whole response body. Every line
 * goes to the Android log under tag and, when a logger is set, to that HttpLogger too.
 */
package net.garrobex;

import android.util.Log;

import app.net.ui.HttpLogger;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Logs each request and its response; with a logger set, the response body also goes to
 * HttpLogger.logResponse together with the status code and the request.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum PrintLevel {
        NONE, BASIC, HEADERS, BODY
    }

    private final String tag;
    /**
     * Defaults to NONE, so nothing is logged until setPrintLevel is called.
     */
    private PrintLevel printLevel = PrintLevel.NONE;
    /**
     * Only chooses between Log.i and Log.d; it filters out nothing.
     */
    private Level colorLevel = Level.INFO;
    private HttpLogger logger;

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    public void setPrintLevel(PrintLevel level) {
        printLevel = level;
    }

    public void setColorLevel(Level level) {
        colorLevel = level;
    }

    public void setLogger(HttpLogger logger) {
        this.logger = logger;
    }

    private void log(String message) {
        // INFO or anything higher, such as WARNING, goes to Log.i; FINE and lower go to Log.d.
        if (colorLevel.intValue() >= Level.INFO.intValue()) {
            Log.i(tag, message);
        } else {
            Log.d(tag, message);
        }
        if (logger != null) {
            logger.log(message);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == PrintLevel.NONE) {
            return chain.proceed(request);
        }
        log("--> " + request.method() + ' ' + request.url());
        if (printLevel == PrintLevel.HEADERS || printLevel == PrintLevel.BODY) {
            // Only the request headers are logged; response headers never are.
            log(request.headers().toString());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Converts nanoseconds to whole milliseconds, truncating: 2,700,000 ns gives 2 ms.
        long tookMs = (System.nanoTime() - start) / 1000000;
        log("<-- " + response.code() + ' ' + request.url() + " (" + tookMs + "ms)");
        if (printLevel != PrintLevel.BODY || response.body() == null) {
            return response;
        }
        ResponseBody body = response.body();
        MediaType type = body.contentType();
        // Reads the entire body into memory, which consumes it, so the response is rebuilt below
        // from these bytes.
        byte[] bytes = body.bytes();
        // Uses the content type's charset when it names one, otherwise UTF-8.
        String text = new String(bytes, type != null ? type.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8);
        log(text);
        if (logger != null) {
            logger.logResponse(response.code(), request, text);
        }
        // The caller gets a copy whose fresh body holds the same bytes and content type.
        return response.newBuilder().body(ResponseBody.create(type, bytes)).build();
    }
}
