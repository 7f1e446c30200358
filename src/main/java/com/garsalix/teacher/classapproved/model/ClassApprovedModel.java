/*
 * Sends signed GET requests for one class under review: loading its approval records, loading a
 * page of its list, and submitting an approve or reject decision. Each call builds its URL by
 * formatting the arguments into an ApiUrls template. It then forwards the response to the caller's
 * ResultCallback, and skips that step when the callback is null. The last request started is kept
 * so that cancel can stop it.
 */
package com.garsalix.teacher.classapproved.model;

import com.garsalix.teacher.bean.classapproved.ClassApprovedListBean;
import com.garsalix.teacher.bean.classapproved.ClassApprovedRecordBean;
import com.garsalix.teacher.bean.classapproved.ClassApprovedResult;
import com.garsalix.teacher.classapproved.contract.ClassApprovedContract;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

import app.net.request.AbstractRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ClassApprovedModel implements ClassApprovedContract.Model {

    /**
     * Holds only the most recent request; starting a new fetch replaces it, so cancel reaches only
     * that latest one.
     */
    private AbstractRequest request;


    @Override
    public void cancel() {
        // Nothing is cancelled before the first fetch, because the field is still null.
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void fetchRecord(long classId, ResultCallback<ClassApprovedRecordBean> callback) {
        String url = String.format(ApiUrls.CLASS_AUDITING_RECORD_URL, classId);
        // The model is set as the request tag, which links the request to this instance.
        request = new SignedGetRequest<>(url, ClassApprovedRecordBean.class)
                .setTag(this)
                .execute(new AuthCallback<ClassApprovedRecordBean>() {

                    @Override
                    public void onError(ClassApprovedRecordBean errorResult) {
                        // A null callback is allowed; the result is then dropped.
                        if (callback != null) {
                            callback.onError(errorResult);
                        }
                    }

                    @Override
                    public void onSuccess(ClassApprovedRecordBean response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                });
    }

    @Override
    public void fetchList(long classId, int currentNum, int totalNum, ResultCallback<ClassApprovedListBean> callback) {
        // The arguments fill the template in the order classId, currentNum, totalNum.
        String url = String.format(ApiUrls.CLASS_AUDIT_INFO_URL, classId,currentNum,totalNum);
        request = new SignedGetRequest<>(url, ClassApprovedListBean.class)
                .setTag(this)
                .execute(new AuthCallback<ClassApprovedListBean>() {
                    @Override
                    public void onError(ClassApprovedListBean errorResult) {
                        if (callback != null) {
                            callback.onError(errorResult);
                        }
                    }

                    @Override
                    public void onSuccess(ClassApprovedListBean response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                });
    }

    @Override
    public void submitApproval(long classId, int approveStatus, String remark, String operate, long orgId, ResultCallback<ClassApprovedResult> callback) {
        // remark and the typed note (operate) are URL-encoded before they are formatted in, so
        // characters that have meaning in a URL are escaped.
        String url = String.format(ApiUrls.UPDATE_CLASS_AUDITING_URL, classId,approveStatus,encodeParam(remark),encodeParam(operate),orgId);
        // The decision is sent as a GET like the fetches, with every value carried in the URL.
        request = new SignedGetRequest<>(url, ClassApprovedResult.class)
                .setTag(this)
                .execute(new AuthCallback<ClassApprovedResult>() {
                    @Override
                    public void onError(ClassApprovedResult errorResult) {
                        if (callback != null) {
                            callback.onError(errorResult);
                        }
                    }

                    @Override
                    public void onSuccess(ClassApprovedResult response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                });
    }

    /**
     * Returns null for null input rather than encoding it, leaving that case to the format call.
     */
    private static String encodeParam(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java platforms must support UTF-8, so this branch is not expected to run; it is
            // rethrown unchecked to keep callers free of checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
