/*
 * Wraps the server calls for sign-in records. Three GET calls read history pages, one sign-in's
 * entries and the newest sign-in, and two map-based calls submit all sign states and a student's
 * remark. Every request is tagged with this model instance. Each callback receives the network
 * result unchanged on the matching error or success path.
 */
package com.garsalix.teacher.classes.model;

import com.google.gson.Gson;
import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.bean.classes.AllSignResponse;
import com.garsalix.teacher.bean.classes.HistorySignListResult;
import com.garsalix.teacher.bean.classes.NewSignListResult;
import com.garsalix.teacher.bean.classes.StudentsSignRemarksBean;
import com.garsalix.teacher.classes.contract.SignContract;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.net.SignedMapRequest;

import java.util.HashMap;

public class SignModel implements SignContract.Model {

    private Object requestTag;
    /**
     * Fixed page size for the history list, so callers only pass a page number.
     */
    private final static int PAGE_SIZE = 20;

    @Override
    public void loadHistorySigns(int pageNo, final ResultCallback<HistorySignListResult> resultCallback) {

        // For example, page 3 fills the template with 3 and 20.
        String url = String.format( ApiUrls.HISTORY_SIGN_URL, pageNo,PAGE_SIZE);

        new SignedGetRequest<>(url, HistorySignListResult.class).setTag(this).execute(new AuthCallback<HistorySignListResult>() {
            @Override
            public void onError(HistorySignListResult result) {
                // There is no null check here, unlike submitRemarks, so resultCallback must not be
                // null when the response arrives.
                resultCallback.onError(result);
            }

            @Override
            public void onSuccess(HistorySignListResult result) {
                resultCallback.onSuccess(result);
            }
        });
    }

    @Override
    public void loadNewSigns(int signId, int pageNo, final ResultCallback<NewSignListResult> resultCallback) {
        // The template gets the sign id first and then the page number; no page size is sent for
        // this call.
        String url = String.format(ApiUrls.HISTORY_SIGN_DETAIL_URL, signId,pageNo);

        new SignedGetRequest<>(url, NewSignListResult.class).setTag(this).execute(new AuthCallback<NewSignListResult>() {
            @Override
            public void onError(NewSignListResult result) {
                resultCallback.onError(result);
            }

            @Override
            public void onSuccess(NewSignListResult result) {
                resultCallback.onSuccess(result);
            }
        });
    }

    @Override
    public void submitAllSigns(AllSignResponse signResponse, final ResultCallback<BooleanValueBean> resultCallback) {

        // The sign data is serialized to JSON with Gson and passed to setCacheKey; no extra params
        // map is added for this call.
        new SignedMapRequest<>(ApiUrls.UPDATE_SIGN_URL, BooleanValueBean.class).setTag(this).setCacheKey(new Gson().toJson(signResponse)).execute(new AuthCallback<BooleanValueBean>() {
            @Override
            public void onError(BooleanValueBean result) {
                resultCallback.onError(result);
            }

            @Override
            public void onSuccess(BooleanValueBean result) {
                resultCallback.onSuccess(result);
            }
        });
    }

    @Override
    public void loadLatestSigns(final ResultCallback<NewSignListResult> resultCallback) {

        // No parameters are formatted in, so every call hits the same fixed endpoint.
        String url = ApiUrls.NEWEST_SIGN_URL;
        new SignedGetRequest<>(url, NewSignListResult.class).setTag(this).execute(new AuthCallback<NewSignListResult>() {
            @Override
            public void onError(NewSignListResult result) {
                resultCallback.onError(result);
            }

            @Override
            public void onSuccess(NewSignListResult result) {
                resultCallback.onSuccess(result);
            }
        });
    }

    @Override
    public void submitRemarks(StudentsSignRemarksBean remarksBean, final ResultCallback<BooleanValueBean> resultCallback) {
        String url = ApiUrls.UPDATE_STUDENTS_SIGN_REMARKS_URL;

        // The remark is sent as string key-value params; the numeric ids are turned into text by
        // concatenating them with an empty string, so a classId of 12 becomes "12".
        HashMap<String, String> map = new HashMap<>();
        map.put("classId", "" + remarksBean.classId);
        // The content is put into the map as it is; a null content puts a null value under that
        // key.
        map.put("content", remarksBean.content);
        map.put("courseId", "" + remarksBean.courseId);
        map.put("studentId", "" + remarksBean.studentId);

        new SignedMapRequest<>(url, BooleanValueBean.class).setTag(this).addExtraParams(map).execute(new AuthCallback<BooleanValueBean>() {
            @Override
            public void onError(BooleanValueBean result) {
                // Only this method null-checks its callback, so here a null callback just drops
                // the result.
                if (resultCallback != null) {
                    resultCallback.onError(result);
                }
            }

            @Override
            public void onSuccess(BooleanValueBean result) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
            }
        });
    }
}
