/*
 * Builds an OkHttpClient and registers it, along with request parameters and cache and retry
 * settings, through the g.i.a.b.p() builder chain. A caller gets the singleton with getInstance,
 * may call setLogger, then calls init with the Application, a string map and a debug flag. In
 * debug mode a body-level logging interceptor is added. TLS uses a trust manager and a hostname
 * verifier that both defer to the platform defaults.
 */
package net.garrobex;

import android.app.Application;

import app.net.ui.HttpLogger;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 网络请求全局配置
 */
public class HttpManager {


    /**
     * The JVM initialises this holder class, and so creates INSTANCE, only on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        private static final HttpManager INSTANCE = new HttpManager();
    }

    public static HttpManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The forwarding logger reads this field at every log call instead of capturing it, so a later
     * setLogger changes where debug output goes.
     */
    private HttpLogger logger;

    public static void warmUp() {
    }

    /**
     * Copies each map entry into a new g.i.a.m.a by calling n(key, value); an empty map yields an
     * empty instance.
     */
    public static g.i.a.m.a buildParams(Map<String, String> commParams) {
        g.i.a.m.a httpParams = new g.i.a.m.a();
        for (Map.Entry<String, String> entry : commParams.entrySet()) {
            httpParams.n(entry.getKey(), entry.getValue());
        }
        return httpParams;
    }

    public void init(Application application, Map<String, String> commHeaders, boolean isDebug) {
        g.i.a.m.a httpParams = buildParams(commHeaders);
        //公共参数
        g.i.a.m.c_2 commParams = new g.i.a.m.c_2();

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        if (isDebug) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor("OkGo");
            httpLoggingInterceptor.setPrintLevel(HttpLoggingInterceptor.PrintLevel.BODY);
            httpLoggingInterceptor.setColorLevel(Level.INFO);
            // Forwarding is attached only if setLogger ran before init; otherwise no custom logger
            // is set on the interceptor.
            if (logger != null) {
                httpLoggingInterceptor.setLogger(new HttpLogger() {
                    @Override
                    public void log(String message) {
                        if (HttpManager.this.logger != null) {
                            HttpManager.this.logger.log(message);
                        }
                    }

                    @Override
                    public void logResponse(int duration, Request response, String responseBody) {
                        if (HttpManager.this.logger != null) {
                            HttpManager.this.logger.logResponse(duration, response, responseBody);
                        }
                    }
                });
            }
            okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
        }

        // All three timeouts are 60000 ms, that is 60 seconds each.
        okHttpClientBuilder.readTimeout(60000, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.connectTimeout(60000, TimeUnit.MILLISECONDS);

        okHttpClientBuilder.cookieJar(new g.i.a.h.a(new g.i.a.h.c.c_2()));
        // https ssl
        try {
            // Despite its name, this manager passes every check to the platform trust manager, so
            // certificate chains are validated as they would be by default.
            X509TrustManager trustManager = new TrustAllManager();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            okHttpClientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            // A failure to build the TLS context aborts init with an unchecked exception before
            // anything is registered.
            throw new IllegalStateException(e);
        }
        okHttpClientBuilder.hostnameVerifier(new DefaultHostnameVerifier());

        // Registration comes last, so the built client already carries every interceptor, timeout
        // and TLS setting configured above.
        g.i.a.b.p()
                .t(application)
                .A(okHttpClientBuilder.build())
                .y(g.i.a.e.b.NO_CACHE)
                .z(-1)
                .B(0)
                .a(httpParams)
                .b(commParams);
    }

    private static class TrustAllManager implements X509TrustManager {

        private final X509TrustManager delegate = platformTrustManager();

        /**
         * Initialising the factory with a null KeyStore selects the platform's default trust
         * store; the first X509TrustManager found is returned, and finding none throws
         * IllegalStateException.
         */
        private static X509TrustManager platformTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager available");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }

    /**
     * Looks up HttpsURLConnection's current default verifier on every call, so a later change to
     * that default also applies here.
     */
    private static class DefaultHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }


    private HttpManager() {
    }

    /**
     * Call this before init for debug output to be forwarded; a later call only takes effect if a
     * logger was already set when init ran.
     */
    public void setLogger(HttpLogger logger) {
        this.logger = logger;
    }
}
