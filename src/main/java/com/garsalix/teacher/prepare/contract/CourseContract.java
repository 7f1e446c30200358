package com.garsalix.teacher.prepare.contract;

import com.garsalix.teacher.bean.preparecourse.CourseBean;
import com.garsalix.teacher.common.base.BaseMarker;
import com.garsalix.teacher.common.base.BaseView;
import com.garsalix.teacher.common.base.PresenterOwner;
import com.garsalix.teacher.common.base.ResultCallback;

import java.util.List;

/**
 * 备授课课程列表的契约类
 */
public interface CourseContract {

    /**
     * Despite its name, this is the network-side interface that CourseListModel implements.
     */
    interface CourseListPresenter extends BaseMarker {
        /**
         * 加载课程列表
         *
         * @param teacherId 老师的ID
         * @param classId   班级ID
         * @param pageNo    页数
         * @param pageSize  每页的数量
         * @param type      类型
         * @param resultListener    结果的监听器
         */
        void loadCourses(long teacherId, long classId, int pageNo, int pageSize, final int type,
                         final ResultCallback<CourseBean> resultListener);

        /**
         * 取消对象的请求
         */
        void cancelRequest();
    }

    /**
     * The view-side entry point that starts a course list load for the given page.
     */
    interface CourseSaver extends PresenterOwner {
        /**
         * 加载课程列表
         *
         * @param teacherId 老师的ID
         * @param classId   班级ID
         * @param page     页数
         * @param pageSize 每页的数量
         * @param type     类型
         */
        void loadCourses(long teacherId, long classId, int page, int pageSize, int type);
    }

    /**
     *  视图的接口
     */
    interface CourseListView extends BaseView {
        /**
         * 显示加载的内容
         *
         * @param listBeans 列表
         * @param noMore    是否还有更多
         */
        void showCourses(List<CourseBean.ValueBean.ListBean> listBeans, boolean noMore);

        /**
         * 显示科目和课程名称
         *
         * @param subject 科目名称
         * @param course  课程名称
         */
        void setSubjectAndCourseName(String subject, String course);

    }

}
