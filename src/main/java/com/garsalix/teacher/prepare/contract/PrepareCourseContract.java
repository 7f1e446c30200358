/*
 * Groups the interfaces for preparing a class's course. The presenter fetches course info for a
 * class id and delivers it through a ResultCallback. The presenter owner asks for a course list by
 * content id. The view receives the list of loaded ValueBean entries.
 */
package com.garsalix.teacher.prepare.contract;

import com.garsalix.teacher.bean.preparecourse.PrepareCourseInfo;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

import java.util.List;

/**
 * 【备】【课程】的契约类
 */
public interface PrepareCourseContract {

    /**
     * PrepareCourseModel implements this with one signed GET request and sends every outcome to
     * the callback's onSuccess.
     */
    interface PrepareCoursePresenter extends BaseMarker {
        /**
         * 加载备课课程
         *
         * @param classId 班级Id
         * @param resultCallback 返回的结果
         */
        void loadPrepareCourse(long classId,final ResultCallback<PrepareCourseInfo> resultCallback);

    }

    /**
     * 备【课程】的视图
     */
    interface PrepareCourseDetailView extends PresenterOwner {
        /**
         * @param contentId 内容Id
         */
        void loadCourseList(long contentId);

    }

    /**
     *  备【课程】的视频
     */
    interface PrepareCourseView extends BaseView {
        /**
         * 显示加载的内容
         *
         * @param responseInfoList 获取返回的信息
         */
        void showPrepareCourses(List<PrepareCourseInfo.ValueBean> responseInfoList);

    }

}
