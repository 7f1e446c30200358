/*
 * Uploads local files to an OSS bucket using temporary STS credentials fetched from the app's
 * server. initClient must run first: on the shared thread pool it fetches a token with fetchToken,
 * builds a credential provider that refetches tokens on demand, and stores the resulting OSSClient
 * on the singleton. upload then builds a PutObjectRequest for the fixed bucket, starts an
 * asynchronous put, and passes the outcome to an UploadCallback along with a base URL derived from
 * the endpoint. The single instance is created lazily through InstanceHolder.
 */
package com.garsalix.teacher.oss;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.upload.TokenParams;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.net.SignedGetRequest;

import okhttp3.Response;

public class OssUploader {
    private static final String TAG = "a";

    private static final String ENDPOINT = EnvironmentConfig.OSS_ENDPOINT;
    private static final String BUCKET_NAME = "peiyou";
    /**
     * 3600 - 60 gives 3540 seconds, which is substituted into the token URL below.
     */
    private static final long EXPIRE_SECONDS = 3600 - 60;

    /**
     * Stays null until an initClient run fetches a token successfully; upload reads it to decide
     * whether it can start a put.
     */
    private OSSClient ossClient;
    /**
     * Formatted once, when the singleton is built, by filling the placeholder in
     * ApiUrls.STS_TOKEN_URL with EXPIRE_SECONDS (3540); both the first fetch and every refresh use
     * this same URL.
     */
    private String tokenUrl = String.format(ApiUrls.STS_TOKEN_URL, EXPIRE_SECONDS);

    /**
     * The JVM initializes InstanceHolder on the first call, so the instance is created once and
     * only when first needed.
     */
    public static OssUploader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The request runs synchronously and blocks the calling thread; here it is called only from
     * the pool task in initClient and from the provider's getFederationToken. Returns the parsed
     * TokenParams, or null when there is no response, no body, or reading or parsing throws (the
     * stack trace is printed).
     */
    private TokenParams fetchToken(String url) {
        Response result = new SignedGetRequest(url, TokenParams.class).executeSync();
        if (result != null) {
            try {
                if (result.body() != null) {
                    String tokenJson = result.body().string();
                    Gson gson = new Gson();
                    return gson.fromJson(tokenJson, TokenParams.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * onUploadFailure also fires synchronously from upload, with a null ServiceException, when no
     * client has been built yet.
     */
    public interface UploadCallback {
        void onUploadSuccess(PutObjectRequest request, PutObjectResult result, String accessUrl);

        void onUploadFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);

    }

    /**
     * fileKey becomes the object key in the bucket and uploadFilePath is the local file to send;
     * the method returns as soon as the put is queued.
     */
    public void upload(final String fileKey, final String uploadFilePath, final UploadCallback callback) {

        MyLogger.e(TAG, "开始上传");

        // Empty arguments return silently, and the callback is never called; a client that is not
        // built yet is reported through onUploadFailure.
        if (TextUtils.isEmpty(fileKey) || TextUtils.isEmpty(uploadFilePath)) {
            return;
        }

        if (ossClient == null) {
            if (callback != null) {
                callback.onUploadFailure(new PutObjectRequest(BUCKET_NAME, fileKey, uploadFilePath),
                        new ClientException("OSS client not initialized"), null);
            }
            return;
        }

        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, fileKey, uploadFilePath);


        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (callback != null) {
                    String accessUrl = ENDPOINT.replace("oss-cn", BUCKET_NAME + ".oss-cn") + "/";
                    callback.onUploadSuccess(request, result, accessUrl);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (callback != null) {
                    callback.onUploadFailure(request, clientException, serviceException);
                }
            }
        });
    }

    /**
     * Returns immediately and gives no readiness signal; each call fetches a new token and, on
     * success, replaces ossClient.
     */
    public void initClient() {

        TeacherApplication.getThreadPool().execute(new Runnable() {

            @Override
            public void run() {
                TokenParams result = fetchToken(tokenUrl);

                if (result != null && result.getValue() != null) {
                    String accessKeyId = result.getValue().getAccessKeyId();
                    String accessKeySecret = result.getValue().getAccessKeySecret();
                    String securityToken = result.getValue().getSecurityToken();

                    // The three values from the first fetch seed the provider, but this override
                    // makes every getFederationToken call go back to the server and return fresh
                    // keys with their expiration, or null if that fetch fails.
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken) {
                        @Override
                        public OSSFederationToken getFederationToken() {
                            TokenParams tokenParams = fetchToken(tokenUrl);
                            if (tokenParams == null || tokenParams.getValue() == null) {
                                return null;
                            }
                            String akId = tokenParams.getValue().getAccessKeyId();
                            String akSecret = tokenParams.getValue().getAccessKeySecret();
                            String securityToken = tokenParams.getValue().getSecurityToken();
                            String expiratoin = tokenParams.getValue().getExpiration();
                            return new OSSFederationToken(akId, akSecret, securityToken, expiratoin);
                        }
                    };

                    // Timeouts are in milliseconds, so each is ten seconds; a retry limit of 2
                    // allows up to three attempts per request.
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(10000); // 连接超时
                    conf.setSocketTimeout(10000); // socket超时
                    conf.setMaxConcurrentRequest(6); // 最大并发请求数
                    conf.setMaxErrorRetry(2); // 失败后最大重试次数
                    // SDK logging is switched on in every build, while the failure branch below
                    // logs only in debug builds.
                    OSSLog.enableLog();
                    // Assigned from the worker thread, so an upload started before this line runs
                    // finds ossClient null and reports a failure.
                    ossClient = new OSSClient(TeacherApplication.getAppContext(), ENDPOINT, credentialProvider, conf);
                    MyLogger.e(TAG, "OssService init success");
                } else {
                    // On failure ossClient keeps its previous value, which is still null after a
                    // first failed run, so uploads keep failing until a later initClient call
                    // succeeds.
                    if (EnvironmentConfig.IS_DEBUG_BUILD) {
                        Log.e(TAG, "OssService init failed");
                    }
                }
            }
        });

    }

    private static class InstanceHolder {
        private static OssUploader INSTANCE = new OssUploader();
    }

    private OssUploader() {

    }
}
