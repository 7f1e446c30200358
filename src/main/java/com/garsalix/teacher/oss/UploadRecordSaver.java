/*
 * Registers an uploaded video with the server in two steps. `uploadCoverAndSave` sends the cover
 * JPEG with the course id, then calls `submitVideoInfo` with the returned cover URL, or an empty
 * string on any failure. `submitVideoInfo` builds its parameters from the static `UploadInfo`
 * params and duration. It posts them to the special-topic endpoint or the prepare-lesson endpoint
 * depending on `mVideoType`. On success it sets `UploadInfo` status to 1, shows a toast and posts
 * an EventBus event. On an error or an unsuccessful response it offers a retry dialog that
 * resubmits the same values.
 */
package com.garsalix.teacher.oss;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.preparecourse.UploadParams;
import com.garsalix.teacher.bean.preparecourse.UploadPrepareLessonBean;
import com.garsalix.teacher.bean.trainingvideo.SpecialTopicBean;
import com.garsalix.teacher.bean.upload.UploadInfo;
import com.garsalix.teacher.bean.user.UpdatePicBean;
import com.garsalix.teacher.common.util.Session;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.view.customedialog.CustomDialog;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.eventbus.trainingvideo.SaveSpecialTopicEvent;
import com.garsalix.teacher.eventbus.upload.SaveVideoSuccessEvent;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedMapListRequest;
import com.garsalix.teacher.net.SignedMapRequest;

import app.net.request.ApiCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UploadRecordSaver {
    /**
     * Returns null when `UploadInfo` holds no params, which makes `submitVideoInfo` stop silently.
     * `specialTopicName` reuses the course name, and `videoUrl` and `sourseVideoUrl` both receive
     * the uploaded object's URL. `mVideoType` is included so the caller can read it back to choose
     * the endpoint.
     */
    private Map buildFullParams(String coverPath, String targetUrl, String videoSize) {
        UploadParams uploadParams = UploadInfo.getUploadParams();
        long videoTime = UploadInfo.getDuration();
        if (uploadParams == null) {
            return null;
        }
        Map params = new HashMap();
        params.put("classId", uploadParams.classId + "");
        params.put("specialTopicName", uploadParams.courseName);
        params.put("courseId", String.valueOf(uploadParams.courseId));
        params.put("courseName", uploadParams.courseName);
        params.put("lesson", String.valueOf(uploadParams.lesson));
        params.put("schoolId", String.valueOf(uploadParams.schoolId));
        params.put("authorityType", String.valueOf(uploadParams.authorityType));
        params.put("videoTime", String.valueOf(videoTime));
        params.put("coverPicUrl", coverPath);
        params.put("videoUrl", targetUrl);
        params.put("sourseVideoUrl", targetUrl);
        params.put("videoSize", videoSize);
        params.put("teacherId", Session.initInstance().getUserInfo().userId + "");
        params.put("mVideoType", uploadParams.mVideoType);
        return params;
    }

    /**
     * A subset of the full map for the prepare-lesson request. It omits `classId`, the topic name,
     * the source URL, `teacherId` and `mVideoType`.
     */
    private Map buildBasicParams(String coverPath, String targetUrl, String videoSize) {
        UploadParams uploadParams = UploadInfo.getUploadParams();
        long videoTime = UploadInfo.getDuration();
        if (uploadParams == null) {
            return null;
        }
        Map params = new HashMap();
        params.put("courseId", String.valueOf(uploadParams.courseId));
        params.put("courseName", uploadParams.courseName);
        params.put("lesson", String.valueOf(uploadParams.lesson));
        params.put("schoolId", String.valueOf(uploadParams.schoolId));
        params.put("authorityType", String.valueOf(uploadParams.authorityType));
        params.put("videoTime", String.valueOf(videoTime));
        params.put("coverPicUrl", coverPath);
        params.put("videoUrl", targetUrl);
        params.put("videoSize", videoSize);
        return params;
    }

    /**
     * Shows nothing when no activity is current. Only the RIGHT ("重试") button resubmits with the
     * same three values; any other button just dismisses. A resubmission that fails again opens
     * another dialog.
     */
    private void showRetryDialog(final String coverPath, final String targetUrl, final String videoSize) {
        Activity activity = TeacherApplication.getCurrentActivity();
        if (activity == null) {
            return;
        }

        CustomDialogs.showTitledThreeFieldDialog(activity, "上传错误", "", "取消", "重试", new CustomDialog.CustomDialogListener() {
            @Override
            public void onCustomDialogClick(CustomDialog.DialogButton button) {
                if (button == CustomDialog.DialogButton.RIGHT) {
                    submitVideoInfo(coverPath, targetUrl, videoSize);
                }
            }
        });
    }

    public void submitVideoInfo(final String coverPath, final String targetUrl, final String videoSize) {
        Map params = buildFullParams(coverPath, targetUrl, videoSize);
        if (params == null) {
            return;
        }
        String videoType = (String) params.get("mVideoType");
        // The match ignores case, so "special_video" also selects the special-topic endpoint. A
        // null, empty or any other type goes to the prepare-lesson endpoint.
        if (!TextUtils.isEmpty(videoType) && videoType.equalsIgnoreCase("Special_video")) {
            SignedMapRequest<SpecialTopicBean> request = new SignedMapRequest<>(ApiUrls.SAVE_SPECIAL_TOPIC_URL, SpecialTopicBean.class);
            // The Gson JSON of the full parameter map serves as the request's cache key, so
            // identical submissions share a key.
            String mapJson = new Gson().toJson(params);
            request.setTag(this)
                    .setCacheKey(mapJson)
                    .execute(new ApiCallback<SpecialTopicBean>() {
                        @Override
                        public void onError(SpecialTopicBean s) {
                            showRetryDialog(coverPath, targetUrl, videoSize);
                        }

                        @Override
                        public void onSuccess(SpecialTopicBean response) {
                            // Success here also requires a non-null value, because that value is
                            // what the posted `SaveSpecialTopicEvent` carries.
                            if (response != null && response.isSuccess() && response.getValue() != null) {
                                if (UploadInfo.getStatus() != 1) {
                                    UploadInfo.setStatus(1);
                                }
                                ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), "上传成功");
                                EventBus.getDefault().post(SaveSpecialTopicEvent.build(response.getValue()));
                            } else {
                                showRetryDialog(coverPath, targetUrl, videoSize);
                            }
                        }
                    });
        } else {
            // Rebuilt from the same static `UploadInfo` params that `buildFullParams` just found
            // non-null.
            Map basicParams = buildBasicParams(coverPath, targetUrl, videoSize);
            SignedMapListRequest<UploadPrepareLessonBean> prepareLessRequest = new SignedMapListRequest(ApiUrls.SAVE_PREPARE_VIDEO_URL, UploadPrepareLessonBean.class);
            prepareLessRequest.addExtraParams(basicParams);
            prepareLessRequest.execute(new AuthCallback<UploadPrepareLessonBean>() {
                @Override
                public void onError(UploadPrepareLessonBean s) {
                    showRetryDialog(coverPath, targetUrl, videoSize);
                }

                @Override
                public void onSuccess(UploadPrepareLessonBean response) {
                    // Unlike the special-topic branch, this branch needs only the success flag,
                    // since the posted event carries no data.
                    if (response != null && response.isSuccess()) {
                        if (UploadInfo.getStatus() != 1) {
                            UploadInfo.setStatus(1);
                        }
                        ToastManager.getInstance().showToast(TeacherApplication.getAppContext(), "上传成功");
                        EventBus.getDefault().post(new SaveVideoSuccessEvent());
                    } else {
                        showRetryDialog(coverPath, targetUrl, videoSize);
                    }
                }
            });
        }
    }

    /**
     * 上传截图并保存
     */
    public void uploadCoverAndSave(File coverFile, final String targetUrl, final String videoSize) {
        // The server receives the cover's file name as `targetFile` and the course id, with the
        // file itself attached as `sourceFile`.
        Map paramsMap = new HashMap();
        paramsMap.put("targetFile", coverFile.getName());
        paramsMap.put("courseId", String.valueOf(UploadInfo.getUploadParams().courseId));

        SignedMapListRequest<UpdatePicBean> updatePicRequest = new SignedMapListRequest(ApiUrls.UPLOAD_COVER_PIC_URL, UpdatePicBean.class);
        updatePicRequest.addExtraParams(paramsMap).addFile("sourceFile", coverFile).execute(new AuthCallback<UpdatePicBean>() {

            @Override
            public void onError(UpdatePicBean response) {
                Log.e("UploadManager", "coverPath === " + "上传封面失败");
                // A failed cover upload still registers the video, just with an empty cover URL.
                submitVideoInfo("", targetUrl, videoSize);
            }

            @Override
            public void onSuccess(UpdatePicBean data) {
                // A response without a cover URL submits the record without a cover, as onError does.
                if (data != null && data.isSuccess() && !TextUtils.isEmpty(data.value)) {
                    String coverPath = data.value;
                    // The non-empty `value` from the response is passed on as `coverPicUrl` in the
                    // saved record.
                    Log.e("UploadManager", "coverPath === " + coverPath);
                    submitVideoInfo(coverPath, targetUrl, videoSize);
                } else {
                    submitVideoInfo("", targetUrl, videoSize);
                }
            }
        });
    }
}
