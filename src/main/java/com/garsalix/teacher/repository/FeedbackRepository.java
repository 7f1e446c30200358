/*
 * Sends the feedback requests: fetching tags for a type, submitting a feedback form and uploading
 * pictures, each as a signed request whose reply is forwarded to an optional ResultCallback. Each
 * started request is stored in its own field, and cancel() cancels the stored ones, so it reaches
 * only the latest request of each kind.
 */
package com.garsalix.teacher.repository;

import android.util.Log;

import com.google.gson.Gson;
import com.garsalix.teacher.bean.user.FeedBackParams;
import com.garsalix.teacher.bean.user.FeedTagBean;
import com.garsalix.teacher.bean.user.SaveFeedbackPicResult;
import com.garsalix.teacher.bean.user.SaveFeedbackResult;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.contract2.FeedbackContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.net.SignedMapListRequest;
import com.garsalix.teacher.net.SignedMapRequest;

import app.net.request.AbstractRequest;
import app.net.request.ApiCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 意见反馈请求
 */
public class FeedbackRepository implements FeedbackContract.FeedbackPresenter {

    /**
     * Holds the latest tag request; it is null until requestFeedTags runs and is replaced on each
     * call.
     */
    private AbstractRequest<FeedTagBean> tagRequest;

    /**
     * Latest submit request; an earlier one is no longer reachable by cancel() once replaced.
     */
    private AbstractRequest submitRequest;

    /**
     * Latest picture upload, set by uploadPictures.
     */
    private AbstractRequest picRequest;


    @Override
    public void requestFeedTags(int type, final ResultCallback<FeedTagBean> callback) {
        // Locale.CHINA fixes how the number is formatted, so the URL does not depend on the device
        // locale.
        String url = String.format(Locale.CHINA, ApiUrls.FEEDBACK_TYPE_URL, type);

        tagRequest = new SignedGetRequest<>(url, FeedTagBean.class).setTag(this).execute(new AuthCallback<FeedTagBean>() {

            @Override
            public void onError(FeedTagBean bean) {
                if (null != callback) {
                    callback.onError(bean);
                }
            }

            @Override
            public void onSuccess(FeedTagBean result) {
                if (null != callback) {
                    callback.onSuccess(result);
                }
            }
        });
    }

    @Override
    public void submitFeedback(final FeedBackParams params, final ResultCallback<SaveFeedbackResult> callback) {
        // The cache key is the Gson JSON of params, so two submissions with the same field values
        // give the same key; this callback is an ApiCallback rather than the AuthCallback used
        // elsewhere in this class.
        submitRequest = new SignedMapRequest<>(ApiUrls.SAVE_FEEDBACK_URL, SaveFeedbackResult.class).setTag(this).setCacheKey(new Gson().toJson(params)).execute(new ApiCallback<SaveFeedbackResult>() {
            @Override
            public void onSuccess(SaveFeedbackResult result) {
                if (null != callback) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(SaveFeedbackResult result) {
                if (null != callback) {
                    callback.onError(result);
                }
            }
        });

    }


    @Override
    public void cancel() {
        // Each field is null-checked because any of the three requests may never have been
        // started.
        if (tagRequest != null) {
            tagRequest.cancel();
        }
        if (picRequest != null) {
            picRequest.cancel();
        }
        if (submitRequest != null) {
            submitRequest.cancel();
        }
    }


    @Override
    public void uploadPictures(List<File> paths, final ResultCallback<SaveFeedbackPicResult> callback) {
        // The extra parameter map is empty; only the files are sent.
        Map<String, Object> params = new HashMap<>();
        // All files go under the single part name sourceFile.
        picRequest = new SignedMapListRequest(ApiUrls.UPLOAD_PIC_URL, SaveFeedbackPicResult.class).addExtraParams((Map<String, Object>) params)
                .addFiles("sourceFile", paths).setTag(this).execute(new AuthCallback<SaveFeedbackPicResult>() {
                    @Override
                    public void onError(SaveFeedbackPicResult result) {
                        Log.e("FeedbackModel", "上传失败：");
                        if (null != callback) {
                            callback.onError(result);
                        }
                    }

                    @Override
                    public void onSuccess(SaveFeedbackPicResult result) {
                        if (null != callback) {
                            callback.onSuccess(result);
                            // The success line is logged only when a callback was given, after
                            // that callback has run.
                            Log.e("FeedbackModel", "上传成功：");
                        }
                    }
                });

    }


}
