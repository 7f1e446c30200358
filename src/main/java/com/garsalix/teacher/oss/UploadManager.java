/*
 * Manages one shared video-upload client: `initUploadClient` fetches temporary credentials on a
 * background task and initializes the client with a callback that relays start, progress, success
 * and failure to EventBus subscribers. `addUploadFile` first calls `initUploadClient`, then queues
 * the file under a per-user object directory, and the start, stop, pause, resume, cancel and
 * delete methods forward to the same client. When an upload succeeds, the callback builds the
 * object's URL from `objectDir` and the stored file name. It then makes a thumbnail of the local
 * video, writes it as a JPEG and hands it to `UploadRecordSaver` to register the video. When the
 * token expires, the callback fetches fresh credentials and resumes. Shared state is the static
 * client and `objectDir`, plus the singleton's `callback` and `initialized` fields.
 */
package com.garsalix.teacher.oss;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.common.UploadStateType;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.blankj.utilcode.util.a1;
import com.google.gson.Gson;
import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.upload.TokenParams;
import com.garsalix.teacher.bean.upload.UploadInfo;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.DeviceUtils;
import com.garsalix.teacher.common.util.FilePathManager;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.eventbus.upload.UploadFailedEvent;
import com.garsalix.teacher.eventbus.upload.UploadProgressEvent;
import com.garsalix.teacher.eventbus.upload.UploadStartedEvent;
import com.garsalix.teacher.eventbus.upload.UploadSucceedEvent;
import com.garsalix.teacher.net.SignedGetRequest;

import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class UploadManager {

    private static final String TAG = "b";

    /**
     * Created when the class loads, using the application context. The callback is supplied later
     * through `init`, so nothing is reported until an `InitTask` has succeeded.
     */
    private static VODUploadClient uploadClient = new VODUploadClientImpl(TeacherApplication.getAppContext());

    /**
     * STS有效时间
     */
    private final static long EXPIRE_SECONDS = 3540;

    private final static String ENDPOINT = "https://oss-cn-beijing.aliyuncs.com";

    private final static String BUCKET_NAME = "peiyou";

    /**
     * The user's directory: initUploadClient formats OBJECT_DIR_FORMAT with the logged-in user's id.
     */
    private final static String OBJECT_DIR_FORMAT = "teacher/%d/";

    /**
     * Holds the raw pattern until `initUploadClient` formats it. For example, user id 42 gives
     * "teacher/42/". Both `addUploadFile` and the success callback read it, so a later call for
     * another user changes the prefix of both the object key and the URL built afterwards.
     */
    private static String objectDir = OBJECT_DIR_FORMAT;

    /**
     * 1024 * 1024 * 1 = 1,048,576 bytes per part; it is reapplied to the client before every
     * `addFile`.
     */
    private final static int PART_SIZE = 1024 * 1024 * 1;

    /**
     * Written only in `onPostExecute`, so it stays false while a token request is in flight. It
     * becomes false again if a later fetch fails, even after an earlier success.
     */
    private boolean initialized = false;

    /**
     * `EXPIRE_SECONDS` (3540 s, i.e. 59 minutes) is formatted into the token URL, so each fetch
     * asks for credentials of that lifetime.
     */
    private String tokenUrl = String.format(ApiUrls.STS_TOKEN_URL, EXPIRE_SECONDS);

    private VODUploadCallback callback;

    private InitTask initTask;

    /**
     * Writes the bitmap as a quality-100 JPEG with a random UUID name, so repeated calls never
     * overwrite each other. It uses external storage when mounted and the app's files directory
     * otherwise, and returns the absolute path, or null if any file step throws `IOException`.
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap) {
        String path;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lexue/pic/";
        } else {
            path = context.getApplicationContext().getFilesDir().getAbsolutePath() + "/dskgxt/pic/";
        }
        File f;
        try {
            f = new File(path + UUID.randomUUID().toString() + ".jpg");
            if (!f.exists()) {
                // The parent directories must exist first; otherwise `createNewFile` throws
                // `IOException` and the method returns null.
                f.getParentFile().mkdirs();
                f.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return f.getAbsolutePath();
    }

    /**
     * Runs `fetchToken` off the main thread because that method performs a blocking HTTP request.
     * On success it passes the four credential fields and the outer `callback` to
     * `uploadClient.init`, and the Boolean result becomes `initialized`.
     */
    private class InitTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            TokenParams tokenObj = fetchToken(tokenUrl);

            if (tokenObj != null && tokenObj.getValue() != null) { //成功获取到token
                String accessKeyId = tokenObj.getValue().getAccessKeyId();
                String accessKeySecret = tokenObj.getValue().getAccessKeySecret();
                String secretToken = tokenObj.getValue().getSecurityToken();
                String expireTime = tokenObj.getValue().getExpiration();
                // `callback` is read from the outer instance when this line runs.
                // `initUploadClient` assigns it before executing the task, so the freshly built
                // callback is the one installed.
                uploadClient.init(accessKeyId, accessKeySecret, secretToken, expireTime, callback);
                if (EnvironmentConfig.IS_DEBUG_BUILD) {
                    Log.e(TAG, "UploadManager init succeed");
                }
                return true;
            } else {
                if (EnvironmentConfig.IS_DEBUG_BUILD) {
                    Log.e(TAG, "UploadManager init failed");
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Runs on the main thread after `doInBackground`, so `initialized` changes only there.
            initialized = aBoolean;
        }
    }

    /**
     * The holder class is initialized only on the first `getInstance` call, and the JVM's
     * class-initialization locking makes that creation happen once.
     */
    private static class SingletonHolder {
        private static UploadManager INSTANCE = new UploadManager();
    }

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Performs a synchronous request and parses the body with Gson. It returns null when there is
     * no response or body, or when reading or parsing throws. Callers must also check
     * `getValue()`, since a parsed object may carry no credentials.
     */
    private TokenParams fetchToken(String url) {

        SignedGetRequest tokenRequest = new SignedGetRequest(url, TokenParams.class);
        Response response = tokenRequest.executeSync();
        if (response == null || response.body() == null) {
            return null;
        }

        try {
            String jsonString = response.body().string();
            Gson gson = new Gson();
            TokenParams tokenObj = gson.fromJson(jsonString, TokenParams.class);
            return tokenObj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 上传视频
     */
    public void startUpload() {
        if (uploadClient != null) {
            uploadClient.start();
        }
    }

    public void stopUpload() {
        if (uploadClient != null) {
            uploadClient.stop();
        }
    }

    /**
     * When the file exists, the object key is `objectDir` plus the file name: for example,
     * "teacher/42/" + "lesson.mp4" gives "teacher/42/lesson.mp4". The same name is stored in
     * `vodInfo`, which the success callback uses to rebuild the URL. A missing file leaves the key
     * as the bare directory and `vodInfo` unchanged.
     */
    public void addUploadFile(final String filePath, VodInfo vodInfo) {
        // Each call refreshes `objectDir` from the current user and starts a new token fetch. The
        // client's `init` happens later on the background task, after this method has already
        // queued the file.
        initUploadClient();
        String finalObjectDir = objectDir;
        File file = new File(filePath);
        if (file.exists()) {
            finalObjectDir = objectDir + file.getName();
            vodInfo.setFileName(file.getName());
        }
        uploadClient.setPartSize(PART_SIZE);
        uploadClient.addFile(filePath, ENDPOINT, BUCKET_NAME, finalObjectDir, vodInfo);

    }

    public void cancelUploadFile(int index) {
        if (uploadClient != null) {
            uploadClient.cancelFile(index);
        }
    }

    public void clearUploadFiles() {
        if (uploadClient != null) {
            uploadClient.clearFiles();
        }
    }

    public void deleteUploadFile(int index) {
        if (uploadClient != null) {
            uploadClient.deleteFile(index);
        }
    }

    public List<UploadFileInfo> listUploadFiles() {
        return uploadClient.listFiles();
    }

    /**
     * Counts as active only the states UPLOADING, PAUSED and PAUSING, so finished, failed or
     * canceled entries are excluded. It returns an empty list rather than null when there is no
     * client.
     */
    public List<UploadFileInfo> getActiveUploadFiles() {
        List<UploadFileInfo> activeFileList = new ArrayList<>();
        if (uploadClient == null) {
            return activeFileList;
        }
        List<UploadFileInfo> fileInfoList = uploadClient.listFiles();
        for (int i = 0; i < fileInfoList.size(); i++) {
            UploadFileInfo uploadFileInfo = fileInfoList.get(i);
            if (uploadFileInfo.getStatus() == UploadStateType.UPLOADING || uploadFileInfo.getStatus() == UploadStateType.PAUSED || uploadFileInfo.getStatus() == UploadStateType.PAUSING) {
                activeFileList.add(uploadFileInfo);
            }
        }

        return activeFileList;
    }

    public boolean hasActiveUploads() {
        return getActiveUploadFiles().size() > 0;
    }

    /**
     * The target size is a 16:9 portrait box derived from the display width with integer
     * arithmetic: width 1080 gives height 1080 * 16 / 9 = 1920. No cover file is written when no
     * bitmap is produced.
     */
    private void uploadCover(String videoPath, String url, String videoSize) {
        int screenWidth = DeviceUtils.getDisplayWidth(TeacherApplication.getAppContext());
        int screenHeight = screenWidth * 16 / 9;
        Bitmap bitmap = getVideoThumbnail(videoPath, screenWidth, screenHeight, MediaStore.Video.Thumbnails.MINI_KIND);
        if (bitmap != null) {
            saveCoverImage(bitmap, url, videoSize);
        }
    }

    /**
     * Reads a frame from the given path or URL with `MediaMetadataRetriever`, using the
     * no-argument `getFrameAtTime`.
     */
    public static Bitmap getVideoFrame(String url) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(url);
        return media.getFrameAtTime();
    }

    /**
     * It first tries a system video thumbnail of the given kind, scaled and cropped to width ×
     * height. `OPTIONS_RECYCLE_INPUT` lets `extractThumbnail` recycle the intermediate bitmap. If
     * the thumbnail is null or throws, it falls back to the bundled `cover_training_video`
     * drawable, and returns null only if that decode also fails.
     */
    public static Bitmap getVideoThumbnail(String filePath, int width, int height, int kind) {
        Bitmap bitmap = null;
        // 获取视频的缩略图
        try {

            bitmap = ThumbnailUtils.createVideoThumbnail(filePath, kind);
            if (bitmap != null)
                return ThumbnailUtils.extractThumbnail(bitmap, width, height,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            bitmap = BitmapFactory.decodeResource(TeacherApplication.getAppContext().getResources(), R.drawable.cover_training_video);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Names the file by the current time in milliseconds under the app image path. After the JPEG
     * is written, it starts `UploadRecordSaver.uploadCoverAndSave` with the video URL and size. On
     * `IOException` it returns null, and no record is submitted.
     */
    public static File saveCoverImage(Bitmap bitmap, String url, String videoSize) {
        File file;
        try {

            file = new File(FilePathManager.getImagePath() + System.currentTimeMillis()
                    + ".jpg");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // 保存截图
            UploadRecordSaver uploadRecordSaver = new UploadRecordSaver();
            uploadRecordSaver.uploadCoverAndSave(file, url, videoSize);
        } catch (IOException e) {
            Log.e("UploadManager", "IOException == " + e.getMessage());
            e.printStackTrace();
            return null;
        }

        return file;
    }

    public void initUploadClient() {
        // `Locale.CHINA` fixes how `%d` formats the user id, independent of the device locale.
        objectDir = String.format(Locale.CHINA, OBJECT_DIR_FORMAT, Session.initInstance().getUserInfo().userId);
        // A new callback is built on every call, and it is installed only when the following
        // `InitTask` succeeds.
        callback = new VODUploadCallback() {

            //上传开始回调
            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                super.onUploadStarted(uploadFileInfo);
                Log.e("UploadManager", "开始上传");
                // Status 0 marks an upload in progress; `UploadRecordSaver` sets it to 1 once the
                // server has recorded the video.
                if (UploadInfo.getStatus() != 0) {
                    UploadInfo.setStatus(0);
                }
                EventBus.getDefault().post(new UploadStartedEvent(uploadFileInfo));
            }

            //上传成功回调
            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                super.onUploadSucceed(uploadFileInfo);
                EventBus.getDefault().post(new UploadSucceedEvent(uploadFileInfo));
                Log.e("UploadManager", "上传成功" + uploadFileInfo.getFilePath());
                // The URL joins the endpoint, bucket, current `objectDir` and the file name that
                // `addUploadFile` stored in `vodInfo`. For example, this gives
                // ".../peiyou/teacher/42/lesson.mp4".
                String url = ENDPOINT + "/" + BUCKET_NAME + "/" + objectDir + uploadFileInfo.getVodInfo().getFileName();
                Log.e("UploadManager", url);
                int index = uploadClient.listFiles().indexOf(uploadFileInfo);
                if (index > 0) {
                    uploadClient.deleteFile(uploadClient.listFiles().indexOf(uploadFileInfo));
                }
                // Cover generation uses the local file path and passes the `vodInfo` file size as
                // the video size string carried into the server record.
                uploadCover(uploadFileInfo.getFilePath(), url, uploadFileInfo.getVodInfo().getFileSize());
            }

            //上传失败回调
            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                super.onUploadFailed(uploadFileInfo, code, message);
                if (EnvironmentConfig.IS_DEBUG_BUILD) {
                    Log.e("UploadManager", "上传失败：" + message);
                }
                a1.H(AppRes.getString(R.string.upload_file_faile_network_tip));
                EventBus.getDefault().post(new UploadFailedEvent(uploadFileInfo, code, message));
            }

            //上传进度回调
            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                super.onUploadProgress(uploadFileInfo, uploadedSize, totalSize);
                EventBus.getDefault().post(new UploadProgressEvent(uploadFileInfo, uploadedSize, totalSize));
            }

            //token过期时重新获取STS凭证并继续上传
            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                TokenParams tokenObj = fetchToken(tokenUrl);
                if (tokenObj == null || tokenObj.getValue() == null) {
                    a1.H(AppRes.getString(R.string.upload_file_faile_network_tip));
                    return;
                }
                String accessKeyId = tokenObj.getValue().getAccessKeyId();
                String accessKeySecret = tokenObj.getValue().getAccessKeySecret();
                String secretToken = tokenObj.getValue().getSecurityToken();
                String expireTime = tokenObj.getValue().getExpiration();
                uploadClient.resumeWithToken(accessKeyId, accessKeySecret, secretToken, expireTime);
            }

            //上传重试开始回调
            @Override
            public void onUploadRetry(String code, String message) {
                super.onUploadRetry(code, message);
                Log.e("UploadManager", "重试：" + message);
            }

            //上传重试结束回调
            @Override
            public void onUploadRetryResume() {
                super.onUploadRetryResume();
            }
        };
        initTask = new InitTask();
        initTask.execute();
    }

    /**
     * Reflects only the most recently completed `InitTask`; it does not wait for one still
     * running.
     */
    public boolean isInitialized() {
        return initialized;
    }

    public void pauseUpload() {
        if (uploadClient != null) {
            uploadClient.pause();
        }
    }

    public void resumeUpload() {
        if (uploadClient != null) {
            uploadClient.resume();
        }
    }

    public void resumeUploadFile(int index) {
        if (uploadClient != null) {
            uploadClient.resumeFile(index);
        }
    }
}
