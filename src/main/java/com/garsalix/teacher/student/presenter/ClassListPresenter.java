/*
 * Builds the class-course page URL from the teacher's ids and filters and fetches it with a signed
 * GET request. The class list and page count go to the attached view, or an error page is shown
 * when the response is missing data or the request fails.
 */
package com.garsalix.teacher.student.presenter;

import android.os.Bundle;

import com.garsalix.teacher.bean.students.SingClassBean;
import com.garsalix.teacher.common.base.basemvp.BasePresenter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.contract.student.SingClassContract;

import java.util.List;

public class ClassListPresenter extends BasePresenter<SingClassContract.SingClassView> {

  public void loadClassList(long userId, long teachingId, int status, int gradeId) {
    // The four arguments fill the URL template's placeholders in order: userId, teachingId,
    // status, gradeId.
    String url = String
        .format(ApiUrls.STUDENT_CLASS_COURSE_PAGE_URL, userId, teachingId, status, gradeId);
    new SignedGetRequest<SingClassBean>(url, SingClassBean.class).setTag(this)
        .execute(new AuthCallback<SingClassBean>() {

          @Override
          public void onSuccess(SingClassBean result) {
            // A null response, value or list each count as an error, while an empty but non-null
            // list is still passed on to showSingClasses.
            if (result == null || result.getValue() == null || result.getValue().getList() == null) {
              getView().showPageError(BaseErrorView.ErrorType.Error);
            } else {
              SingClassBean.ValueBean value = result.getValue();
              List<SingClassBean.ValueBean.ListBean> singClasses = value.getList();
              getView().showSingClasses(singClasses, value.getPages());
            }
          }

          @Override
          public void onError(SingClassBean defaultBean) {
            getView().showPageError(BaseErrorView.ErrorType.Error);
          }
        });
  }

  @Override
  public void onCreate(Bundle bundle) {

  }

  @Override
  public void onDestroy() {
    g.i.a.b.p().e(this);
    super.onDestroy();
  }
}
