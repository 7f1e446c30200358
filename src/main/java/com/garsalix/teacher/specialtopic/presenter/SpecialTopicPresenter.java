/*
 * Presenter for the topic list screen that issues signed GET requests tagged with itself and
 * reports results to the attached view. A load shows the list, a no-data state for an empty or
 * missing result, or an error state on failure. A delete covers the screen with the loading state
 * and on success hides it and notifies the view.
 */
package com.garsalix.teacher.specialtopic.presenter;

import android.os.Bundle;
import android.widget.Toast;

import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.listSpecialTopicBean.ListSpecialTopicBean;
import com.garsalix.teacher.common.base.basemvp.BasePresenter;
import com.garsalix.teacher.common.base.error.BaseErrorView;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.specialtopic.contract.SpecialTopicContract;

import g.i.a.b;

import java.util.Locale;

public class SpecialTopicPresenter extends BasePresenter<SpecialTopicContract.View>
  implements SpecialTopicContract.Presenter {

  @Override
  public void onCreate(Bundle savedInstanceState) {

  }

  @Override
  public void loadSpecialTopicList(long subjectId, long gradeId, long classId) {
    // The URL template is filled with the three ids in order: subject, grade, then class.
    final String url = String
      .format(Locale.getDefault(), ApiUrls.SPECIAL_TOPIC_URL, subjectId, gradeId, classId);
    new SignedGetRequest<>(url, ListSpecialTopicBean.class).setTag(this).execute(new AuthCallback<ListSpecialTopicBean>() {
      @Override
      public void onError(ListSpecialTopicBean liveBean) {
        // Callbacks can arrive after the view has detached, so the view is only touched while
        // attached.
        if (isViewAttached()) {
          getView().showPageError(BaseErrorView.ErrorType.Error);
        }
      }

      @Override
      public void onSuccess(ListSpecialTopicBean listSpecialTopicBean) {
        if (isViewAttached()) {
          // A null body, a null value or an empty list all show the no-data state instead of an
          // empty list.
          if (listSpecialTopicBean != null && listSpecialTopicBean.value != null && listSpecialTopicBean.value.list.size() > 0) {
          getView().hidePageStateView();
          getView().showSpecialTopics(listSpecialTopicBean.value.list, listSpecialTopicBean.value.hasNextPage);
          } else {
            getView().showPageError(BaseErrorView.ErrorType.NoData);
          }
        }
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    b.p().e(this);
  }

  @Override
  public void deleteTopic(String courseId) {
    // The loading state covers the list until the delete finishes. On error the loading page is
    // cleared and a toast is shown.
    getView().showPageError(BaseErrorView.ErrorType.Loading);
    // The topic id is filled into the delete URL template as is.
    final String url = String
      .format(Locale.getDefault(), ApiUrls.DELETE_SPECIAL_TOPIC_URL, courseId);
    // The response body is taken as a plain String; its content is not checked, so any successful
    // response counts as a deletion.
    new SignedGetRequest(url, String.class).setTag(this).execute(new AuthCallback<String>() {
      @Override
      public void onError(String bean) {
        if (isViewAttached()) {
          getView().hidePageStateView();
          Toast.makeText(TeacherApplication.getAppContext(),"删除失败",Toast.LENGTH_SHORT).show();
        }
      }

      @Override
      public void onSuccess(String result) {
        getView().hidePageStateView();
        getView().onDeleteSuccess();
      }
    });

  }

}
