/*
 * Declares the view side of the course feedback screen: a BaseView that receives one page of
 * feedback data.
 */
package com.garsalix.teacher.coursedata.b;

import com.garsalix.teacher.bean.coursefeedback.CourseFeedBackBean;
import com.garsalix.teacher.common.base.BaseView;

public interface CourseFeedbackContract {
    interface CourseFeedbackView extends BaseView {
        void showFeedback(CourseFeedBackBean.ValueBean response);
    }
}
