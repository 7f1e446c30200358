/*
 * Saves a special topic's edits by sending its fields as a signed form request. buildParams builds
 * the field map only when upload parameters exist; otherwise loadSpecialTopic returns without
 * sending anything or calling the listener. The same map, serialized to JSON, becomes the
 * request's cache key. Errors and successes are forwarded to the matching listener methods.
 */
package com.garsalix.teacher.prepare.model;

import com.google.gson.Gson;
import com.garsalix.teacher.bean.trainingvideo.SpecialTopicBean;
import com.garsalix.teacher.bean.upload.UploadInfo;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedMapRequest;
import com.garsalix.teacher.prepare.contract.SpecialTopicContract;

import app.net.request.AbstractRequest;
import app.net.request.ApiCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 专题的请求
 */
public class SpecialTopicModel implements SpecialTopicContract.SpecialTopicPresenter {
    /**
     * 请求对象
     */
    private AbstractRequest request;

    /**
     * Cancels the stored request, if any, without clearing the reference.
     */
    @Override
    public void cancelRequest() {
        if (null != request) {
            request.cancel();
        }
    }

    @Override
    public void loadSpecialTopic(int specialTopicId, String coverPicUrl, String videoUrl, String specialTopicName,
                                 int courseId, int teacherId, int classId, int videoTime,
                                 final AuthCallback<SpecialTopicBean> resultListener) {
        // The map is not passed to the request in this method; here it is used for the cache key.
        Map formFieldMap = buildParams(specialTopicId, coverPicUrl, videoUrl, specialTopicName,
                courseId, teacherId, classId, videoTime);
        // No upload parameters means no request at all, and the result listener is never called.
        if (null == formFieldMap) {
            return;
        }
        String requestUrl = ApiUrls.UPDATE_SPECIAL_TOPIC_URL;
        Gson gson = new Gson();
        // Serializing the whole field map means two saves with identical values share a cache key,
        // while any changed field gives a different key.
        request = new SignedMapRequest<>(requestUrl, SpecialTopicBean.class).setTag(this).setCacheKey(gson.toJson(formFieldMap)).execute
                (new ApiCallback<SpecialTopicBean>() {
                    @Override
                    public void onError(SpecialTopicBean specialTopicBean) {
                        // A null listener drops the result; otherwise errors and successes keep
                        // their own paths.
                        if (null != resultListener) {
                            resultListener.onError(specialTopicBean);
                        }
                    }

                    @Override
                    public void onSuccess(SpecialTopicBean specialTopicBean) {
                        if (null != resultListener) {
                            resultListener.onSuccess(specialTopicBean);
                        }
                    }
                });
    }

    /**
     * Turns the integer fields into strings by concatenation, so for example classId 12 is stored
     * as "12". The string fields are stored as given. The teacher id and video time go in as
     * strings too.
     */
    private Map buildParams(int specialTopicId, String coverPicUrl, String videoUrl, String specialTopicName,
                            int courseId, int teacherId, int classId, int videoTime) {
        if (UploadInfo.getUploadParams() == null) {
            return null;
        }
        Map formFields = new HashMap();
        formFields.put("specialTopicId", specialTopicId + "");
        formFields.put("classId", classId + "");
        formFields.put("specialTopicName", specialTopicName);
        formFields.put("courseId", courseId + "");
        formFields.put("coverPicUrl", coverPicUrl);
        formFields.put("videoUrl", videoUrl);
        // The same videoUrl value is stored a second time under the "sourseVideoUrl" key.
        formFields.put("sourseVideoUrl", videoUrl);
        formFields.put("teacherId", teacherId + "");
        formFields.put("videoTime", videoTime + "");
        return formFields;
    }
}
