/*
 * Stand-in for Aliyun VOD upload's com.alibaba.sdk.android.vod.upload.VODUploadClientImpl (no
 * registry serves the VOD upload SDK). It stores the bytes through the stand-in API server: each
 * queued file is PUT, on a background thread, to <api base>/oss/<object key>, where the api base
 * is the system property "teacher.api.base" (default http://127.0.0.1:8080/). Progress is reported
 * after each part, then success or failure, to the callback given to init.
 */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.common.UploadStateType;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {

    private final List<UploadFileInfo> files = new ArrayList<>();
    private volatile VODUploadCallback callback;
    private volatile String securityToken;
    private volatile long partSize = 1024 * 1024;
    private Thread worker;
    /** Set by stop(): the worker takes no further file until start() is called again. */
    private boolean stopped;
    /** The file the worker is sending and its connection, so pause/cancel can break it off. */
    private volatile UploadFileInfo current;
    private volatile HttpURLConnection connection;

    public VODUploadClientImpl(Context context) {
    }

    /**
     * The access key pair and the expiry time are ignored in this stub, and only the security
     * token is kept for the x-oss-security-token header; the real client signs its OSS requests
     * with these credentials.
     */
    @Override
    public void init(String accessKeyId, String accessKeySecret, String securityToken, String expireTime,
                     VODUploadCallback callback) {
        this.securityToken = securityToken;
        this.callback = callback;
    }

    @Override
    public void setPartSize(long partSize) {
        this.partSize = partSize;
    }

    @Override
    public synchronized void addFile(String filePath, String endpoint, String bucket, String object, VodInfo vodInfo) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFilePath(filePath);
        info.setObject(object);
        info.setVodInfo(vodInfo);
        files.add(info);
    }

    @Override
    public synchronized void start() {
        stopped = false;
        if (worker != null) {
            return;
        }
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                UploadFileInfo next;
                while ((next = nextFile()) != null) {
                    upload(next);
                }
            }
        }, "vod-upload");
        worker.start();
    }

    private synchronized UploadFileInfo nextFile() {
        if (!stopped) {
            for (UploadFileInfo info : files) {
                if (info.getStatus() == UploadStateType.INIT) {
                    info.setStatus(UploadStateType.UPLOADING);
                    current = info;
                    return info;
                }
            }
        }
        // the worker ends here; the next start() begins a new one
        current = null;
        worker = null;
        return null;
    }

    private void upload(UploadFileInfo info) {
        VODUploadCallback cb = callback;
        if (cb != null) {
            cb.onUploadStarted(info);
        }
        File file = new File(info.getFilePath());
        long total = file.length();
        HttpURLConnection conn = null;
        try (InputStream in = new FileInputStream(file)) {
            conn = (HttpURLConnection) new URL(uploadUrl(info.getObject())).openConnection();
            connection = conn;
            conn.setDoOutput(true);
            conn.setRequestMethod("PUT");
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            if (securityToken != null) {
                conn.setRequestProperty("x-oss-security-token", securityToken);
            }
            conn.setFixedLengthStreamingMode(total);
            long sent = 0;
            try (OutputStream out = conn.getOutputStream()) {
                byte[] buffer = new byte[8192];
                long partEnd = Math.min(total, partSize);
                int n;
                while (info.getStatus() == UploadStateType.UPLOADING && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    sent += n;
                    if (sent >= partEnd) {
                        out.flush();
                        partEnd = Math.min(total, partEnd + partSize);
                        cb = callback;
                        if (cb != null) {
                            cb.onUploadProgress(info, sent, total);
                        }
                    }
                }
            }
            if (info.getStatus() != UploadStateType.UPLOADING) {
                brokenOff(info);
                return;
            }
            int code = conn.getResponseCode();
            cb = callback;
            if (code / 100 == 2) {
                info.setStatus(UploadStateType.SUCCESS);
                if (cb != null) {
                    cb.onUploadSucceed(info);
                }
            } else {
                info.setStatus(UploadStateType.FAILURE);
                if (cb != null) {
                    cb.onUploadFailed(info, String.valueOf(code), conn.getResponseMessage());
                }
            }
        } catch (IOException e) {
            if (info.getStatus() != UploadStateType.UPLOADING) {
                brokenOff(info);
                return;
            }
            info.setStatus(UploadStateType.FAILURE);
            cb = callback;
            if (cb != null) {
                cb.onUploadFailed(info, "UploadFailed", e.getMessage());
            }
        } finally {
            connection = null;
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** A transfer broken off by pause ends as PAUSED; cancel and stop have set their own state. */
    private void brokenOff(UploadFileInfo info) {
        if (info.getStatus() == UploadStateType.PAUSING) {
            info.setStatus(UploadStateType.PAUSED);
        }
    }

    private static String uploadUrl(String object) throws UnsupportedEncodingException {
        String base = System.getProperty("teacher.api.base", "http://127.0.0.1:8080/");
        StringBuilder url = new StringBuilder(base.endsWith("/") ? base : base + "/").append("oss");
        for (String segment : object.split("/")) {
            if (!segment.isEmpty()) {
                url.append('/').append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
            }
        }
        return url.toString();
    }

    /** Breaks off the transfer of info if the worker is sending it. */
    private void abort(UploadFileInfo info) {
        HttpURLConnection conn = connection;
        if (info == current && conn != null) {
            conn.disconnect();
        }
    }

    @Override
    public synchronized void stop() {
        for (UploadFileInfo info : files) {
            if (info.getStatus() == UploadStateType.UPLOADING) {
                info.setStatus(UploadStateType.INIT);
                abort(info);
            }
        }
        stopped = true;
    }

    @Override
    public synchronized void pause() {
        for (UploadFileInfo info : files) {
            if (info.getStatus() == UploadStateType.UPLOADING) {
                info.setStatus(UploadStateType.PAUSING);
                abort(info);
            } else if (info.getStatus() == UploadStateType.INIT) {
                info.setStatus(UploadStateType.PAUSED);
            }
        }
    }

    @Override
    public synchronized void resume() {
        for (UploadFileInfo info : files) {
            if (info.getStatus() == UploadStateType.PAUSED || info.getStatus() == UploadStateType.PAUSING) {
                info.setStatus(UploadStateType.INIT);
            }
        }
        start();
    }

    @Override
    public void resumeWithToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime) {
        this.securityToken = securityToken;
        resume();
    }

    @Override
    public synchronized void cancelFile(int index) {
        UploadFileInfo info = files.get(index);
        info.setStatus(UploadStateType.CANCELED);
        abort(info);
    }

    @Override
    public synchronized void resumeFile(int index) {
        UploadFileInfo info = files.get(index);
        if (info.getStatus() != UploadStateType.UPLOADING && info.getStatus() != UploadStateType.SUCCESS) {
            info.setStatus(UploadStateType.INIT);
        }
        start();
    }

    @Override
    public synchronized void deleteFile(int index) {
        UploadFileInfo info = files.remove(index);
        info.setStatus(UploadStateType.CANCELED);
        abort(info);
    }

    @Override
    public synchronized void clearFiles() {
        for (UploadFileInfo info : files) {
            info.setStatus(UploadStateType.CANCELED);
            abort(info);
        }
        files.clear();
    }

    @Override
    public synchronized List<UploadFileInfo> listFiles() {
        return new ArrayList<>(files);
    }
}
