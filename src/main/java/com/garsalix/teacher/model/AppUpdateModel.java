/*
 * Fetches the app's version info with a signed GET request to the version endpoint, tagged with
 * this model. Failures reported by the request go to the caller's onError. A delivered response
 * reaches onSuccess only when it is non-null and reports success; otherwise it also goes to
 * onError.
 */
package com.garsalix.teacher.model;

import com.garsalix.teacher.bean.AppUpdateResult;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.contract.AppUpdateContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

public class AppUpdateModel implements AppUpdateContract.AppUpdateModel {

    @Override
    public void fetchAppUpdate(final ResultCallback<AppUpdateResult> callback) {
        new SignedGetRequest<>
                (ApiUrls.VERSION_URL, AppUpdateResult.class)
                .setTag(this)
                .execute(new AuthCallback<AppUpdateResult>() {
                    @Override
                    public void onBeginSuccess(AppUpdateResult result) {
                        // Defers to AuthCallback's own handling and adds nothing here.
                        super.onBeginSuccess(result);
                    }

                    @Override
                    public void onError(AppUpdateResult result) {
                        callback.onError(result);
                    }

                    @Override
                    public void onSuccess(AppUpdateResult re) {
                        // A null response also lands in onError, so the caller can receive null
                        // there.
                        if (re != null && re.isSuccess()) {
                            callback.onSuccess(re);
                        } else {
                            callback.onError(re);
                        }
                    }
                });
    }
}
