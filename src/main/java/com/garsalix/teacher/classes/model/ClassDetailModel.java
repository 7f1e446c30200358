/*
 * Fetches one class's detail over a signed GET request and relays the outcome to a ResultCallback.
 * Only one request is kept at a time: each loadDetail cancels the previous one before starting,
 * and cancelRequest can also be called from outside. The result is passed on unchanged, with error
 * mapped to onError and success to onSuccess.
 */
package com.garsalix.teacher.classes.model;

import app.net.request.AbstractRequest;

import com.garsalix.teacher.bean.classes.ClassDetailBean;
import com.garsalix.teacher.classes.contract.ClassDetailContract;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

public class ClassDetailModel implements ClassDetailContract.Model {

    /**
     * Holds the request in flight so that a later loadDetail or cancelRequest can cancel it; it is
     * null when nothing is pending.
     */
    private AbstractRequest request;

    @Override
    public void loadDetail(int classId, final ResultCallback<ClassDetailBean> callback) {
        String url = String.format(ApiUrls.CLASS_BASE_BY_ID_URL,classId);
        // Cancelling first means a slower earlier response for another class cannot reach the
        // callback after a newer request has been made.
        cancelRequest();
        request = new SignedGetRequest<>(url, ClassDetailBean.class).execute(new AuthCallback<ClassDetailBean>() {
            @Override
            public void onError(ClassDetailBean result) {
                // A null callback is allowed; the result is then simply dropped.
                if(callback != null){
                    callback.onError(result);
                }
            }

            @Override
            public void onSuccess(ClassDetailBean result) {
                if(callback != null){
                    callback.onSuccess(result);
                }
            }
        });
    }

    @Override
    public void cancelRequest() {
        if(request != null){
            request.cancel();
            // Clearing the field makes a second cancelRequest call do nothing instead of
            // cancelling the same request again.
            request = null;
        }
    }
}
