/*
 * Groups the model, view and presenter interfaces for writing a feedback. The presenter takes
 * either a request map or the class, course, student and feedback ids. The model performs the
 * matching calls and reports through AuthCallback, and the view shows the saved result, an error
 * message or the previous feedback. cancelRequests on the model lets its owner stop pending calls.
 */
package com.garsalix.teacher.feedback.contract;

import com.garsalix.teacher.bean.coursefeedback.PreviousBean;
import com.garsalix.teacher.bean.coursefeedback.SaveStudentFeedbackBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.net.AuthCallback;

import java.util.Map;

/**
 * Title: 课程反馈：反馈的MVP接口
 */
public interface FeedbackContract {

    interface FeedbackModel extends BaseMarker {


        /**
         * Title:发布反馈
         */
        void saveFeedback(Map<String, String> params, AuthCallback<SaveStudentFeedbackBean> callback);

        /**
         * Title:回显上次反馈的内容
         */
        void loadPrevious(long classId, long courseId, long studentId, long feedbackId, AuthCallback<PreviousBean> callback);

        /**
         * Title: 取消联网请求
         */
        void cancelRequests();
    }

    /**
     * showPreviousFeedback takes the inner ValueBean rather than the whole PreviousBean the model
     * returns, so the unwrapping happens between model and view.
     */
    interface FeedbackView extends BaseView {
        /**
         * Title:发布反馈成功后的回显
         */
        void showSaveSuccess(SaveStudentFeedbackBean data);

        /**
         * Title:发布反馈失败后的回显
         */
        void showSaveError(String message);

        /**
         * Title:回显上一次的反馈内容
         */
        void showPreviousFeedback(PreviousBean.ValueBean previousBean);

    }

    interface FeedbackPresenter extends PresenterOwner {
        /**
         * Title:发布课程反馈
         */
        void saveFeedback(Map<String, String> requestMap);

        /**
         * Title:回显上一次的反馈内容
         */
        void loadPreviousFeedback(long classId, long courseId, long studentId, long feedbackId);


    }

}
