/*
 * Loads a page of courses not yet signed for over a signed GET request. The caller's AuthCallback
 * is handed straight to the request, with no wrapping. The latest request is kept in a field so
 * that cancelRequest can cancel it.
 */
package com.garsalix.teacher.classes.model;

import app.net.request.AbstractRequest;

import com.garsalix.teacher.bean.classes.NoneSignBean;
import com.garsalix.teacher.classes.contract.NoneSignContract;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

import java.util.Locale;

public class NoneSignModel implements NoneSignContract.Model {


    /**
     * Replaced on every load, so cancelRequest only reaches the most recently started request.
     */
    private AbstractRequest<NoneSignBean> request;
    @Override
    public void loadNoneSigns(int pageNo, int pageSize, AuthCallback<NoneSignBean> callback) {
        // Formats with the device's default locale, so the page number and size are written by
        // that locale's number rules.
        String url = String.format(Locale.getDefault(),ApiUrls.NOT_SIGN_URL, pageNo,pageSize);

        // The request is tagged with this model instance before it is executed.
        request = new SignedGetRequest<>(url, NoneSignBean.class).setTag(this).execute(callback);
    }

    @Override
    public void cancelRequest() {
        if(request != null){
            request.cancel();
        }
    }
}
