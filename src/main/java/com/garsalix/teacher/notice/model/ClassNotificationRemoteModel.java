/*
 * Fetches one page of class notices with a signed GET and passes the response bean, or the error
 * bean, straight to the caller's callback.
 */
package com.garsalix.teacher.notice.model;

import com.garsalix.teacher.bean.notification.ClassNotification;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.notice.contract.ClassNotificationContract;

import app.net.request.ApiCallback;

public class ClassNotificationRemoteModel implements ClassNotificationContract.ClassNotificationModel {
  @Override
  public void requestNotices(int pageNum, int pageSize, long classId, int noticeType, ResultCallback<ClassNotification> callback) {
    // Values are formatted into the URL template in the order page number, page size, class id,
    // notice type, so they must match its placeholders in that order.
    String url = String.format(ApiUrls.COURSE_NOTICE_URL, pageNum, pageSize, classId, noticeType);
    new SignedGetRequest<>(url, ClassNotification.class).execute(new ApiCallback<ClassNotification>(){
      @Override
      public void onError(ClassNotification errorBean) {
        // A null callback is allowed, and the reply is then dropped.
        if (callback != null) {
          callback.onError(errorBean);
        }
      }

      @Override
      public void onSuccess(ClassNotification result) {
        if (callback != null) {
          callback.onSuccess(result);
        }
      }
    });
  }
}
