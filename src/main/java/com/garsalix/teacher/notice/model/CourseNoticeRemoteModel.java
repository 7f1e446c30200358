/*
 * Sends the three notice-setting requests: signed GETs for the notice state and the unread count,
 * and a signed map request that updates the notice type. Each request forwards the success or
 * error bean unchanged to the caller's callback through an AuthCallback. Only getUnreadCount
 * checks the callback for null, so the other two require a non-null callback.
 */
package com.garsalix.teacher.notice.model;

import com.garsalix.teacher.bean.BooleanValueBean;
import com.garsalix.teacher.bean.classes.CourseNoticeStateResult;
import com.garsalix.teacher.bean.notification.IntegerValueBean;
import com.garsalix.teacher.common.base.ResultCallback;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.net.SignedMapRequest;
import com.garsalix.teacher.notice.contract.CourseNoticeContract;

import java.util.HashMap;
import java.util.Map;

public class CourseNoticeRemoteModel implements CourseNoticeContract.CourseNoticeModel {
  @Override
  public void getNoticeState(ResultCallback<CourseNoticeStateResult> callback) {
    // The state request is tagged with this model instance before it is sent.
    new SignedGetRequest<>(ApiUrls.NOTIFICATION_BALLOONS_URL, CourseNoticeStateResult.class)
        .setTag(this)
        .execute(new AuthCallback<CourseNoticeStateResult>() {
          @Override
          public void onSuccess(CourseNoticeStateResult result) {
            callback.onSuccess(result);
          }

          @Override
          public void onError(CourseNoticeStateResult errorBean) {
            callback.onError(errorBean);
          }
        });
  }

  @Override
  public void getUnreadCount(ResultCallback<IntegerValueBean> callback) {
    // Unlike the other two requests, this one sets no tag.
    new SignedGetRequest<>(ApiUrls.ACTIVE_TAB_URL, IntegerValueBean.class).execute(new AuthCallback<IntegerValueBean>(){
      @Override
      public void onError(IntegerValueBean errorBean) {
        if (callback != null) {
          callback.onError(errorBean);
        }
      }

      @Override
      public void onSuccess(IntegerValueBean result) {
        if (callback != null) {
          callback.onSuccess(result);
        }
      }
    });
  }

  @Override
  public void updateNoticeType(int noticeType, ResultCallback<BooleanValueBean> callback) {
    // The notice type is sent as a string value under the key noticeType; for example, 2 is sent
    // as "2".
    Map<String, String> params = new HashMap<>();
    params.put("noticeType", "" + noticeType);
    new SignedMapRequest<>(ApiUrls.UPDATE_NOTICE_READ_URL, BooleanValueBean.class)
        .setTag(this)
        .addExtraParams(params)
        .execute(new AuthCallback<BooleanValueBean>() {
          @Override
          public void onSuccess(BooleanValueBean result) {
            callback.onSuccess(result);
          }

          @Override
          public void onError(BooleanValueBean errorBean) {
            callback.onError(errorBean);
          }
        });
  }
}
