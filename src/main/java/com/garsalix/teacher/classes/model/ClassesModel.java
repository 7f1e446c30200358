/*
 * Fetches one page of classes filtered by a date and a status code, using a signed GET request.
 * The ClassesBean result goes to the matching onError or onSuccess of the callback, and a null
 * callback is tolerated. The model holds no state, so overlapping calls run independently.
 */
package com.garsalix.teacher.classes.model;

import com.garsalix.teacher.bean.classes.ClassesBean;
import com.garsalix.teacher.classes.contract.ClassesContract;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

public class ClassesModel implements ClassesContract.Model {

    @Override
    public void loadClasses(int pageNo, int pageSize,long day, int status, final ResultCallback<ClassesBean> callback) {
        // The argument order must match the placeholders in CLASS_BASE_PAGE_URL; a call with 2,
        // 10, day and 1 fills page 2, size 10, that day value and status 1.
        String url = String.format(ApiUrls.CLASS_BASE_PAGE_URL,pageNo,pageSize,day,status);
        new SignedGetRequest<>(url, ClassesBean.class).execute(new AuthCallback<ClassesBean>() {
            @Override
            public void onError(ClassesBean result) {
                if(callback != null){
                    callback.onError(result);
                }
            }

            @Override
            public void onSuccess(ClassesBean result) {
                if(callback != null){
                    callback.onSuccess(result);
                }
            }
        });
    }
}
