/*
 * Loads one page of course feedback statistics and hands the result to the attached view.
 * loadFeedback formats the request URL and sends a signed GET tagged with this presenter. The
 * response is then mapped onto the view: data goes to showFeedback, and a successful response with
 * no value becomes a no-data page. A failed call or an unsuccessful response becomes an error
 * page.
 */
package com.garsalix.teacher.coursedata.d;

import android.content.Intent;
import android.os.Bundle;

import com.garsalix.teacher.bean.coursefeedback.CourseFeedBackBean;
import com.garsalix.teacher.common.base.basemvp.BasePresenter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.coursedata.b.CourseFeedbackContract;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;

import g.i.a.b;

public class CourseFeedbackPresenter extends BasePresenter<CourseFeedbackContract.CourseFeedbackView> {
    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
    }

    @Override
    public void onDestroy() {
        b.p().e(this);
        super.onDestroy();
    }

    /**
     * 加载课堂反馈的数据
     *
     * @param schoolId  当前老师的校区Id
     */
    public void loadFeedback(String startTime, String endTime, long pageIndex, long pageSize, long schoolId, long sortType){

        // The arguments fill the placeholders of FEEDBACK_STATISTICS_URL in this order, so they
        // must match the order the format string declares.
        String url = String.format(ApiUrls.FEEDBACK_STATISTICS_URL,startTime,endTime,pageIndex,pageSize,schoolId,sortType);
        SignedGetRequest<CourseFeedBackBean> request = new SignedGetRequest<>(url, CourseFeedBackBean.class);
        request.setTag(this).execute(new AuthCallback<CourseFeedBackBean>() {
            @Override
            public void onError(CourseFeedBackBean response) {
                getView().showPageError(BaseErrorView.ErrorType.Error);
            }

            @Override
            public void onSuccess(CourseFeedBackBean pojo) {
                // A null body and a body not flagged as successful are both treated as errors.
                if (pojo != null && pojo.isSuccess()){

                    // A successful response with no value is treated as empty rather than failed.
                    if (pojo.getValue() == null) {
                        getView().showPageError(BaseErrorView.ErrorType.NoData);
                        return;
                    }

                    getView().showFeedback(pojo.getValue());
                }else {
                    getView().showPageError(BaseErrorView.ErrorType.Error);
                }
            }
        });

    }
    
}
