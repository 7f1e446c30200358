/*
 * Binds one row of the course feedback list: teacher name, two response rates with a percent sign
 * appended, and the student count. It claims every item and reports view type 0, so it serves as
 * the only delegate of a single-type adapter. Its rows are not clickable.
 */
package com.garsalix.teacher.coursedata.c;

import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.coursefeedback.CourseFeedBackBean;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.ItemViewDelegate;
import com.garsalix.teacher.common.base.adapter2.MultiTypeViewHolder;
import com.garsalix.teacher.common.util.ViewUtils;

/**
 * 学生反馈代理
 */
public class StudentFeedbackDelegate implements ItemViewDelegate<CourseFeedBackBean.ValueBean.ListBean> {
    @Override
    public int getLayoutRes() {
        return R.layout.student_detail_item_layout;
    }

    @Override
    public void convert(MultiTypeViewHolder holder, CourseFeedBackBean.ValueBean.ListBean data, int pos) {
        ViewUtils.setText((TextView) holder.findViewById(R.id.tv_name),data.getTeacherName());
        ViewUtils.setText((TextView) holder.findViewById(R.id.tv_persion_feed),data.getPersonTimeResponseRate()+"%");
        ViewUtils.setText((TextView) holder.findViewById(R.id.tv_course_feed),data.getClassroomResponseRate()+"%");
        // Concatenating with an empty string turns the numeric count into text for setText.
        ViewUtils.setText((TextView) holder.findViewById(R.id.tv_total_num),""+data.getStudentNum());
    }

    @Override
    public boolean isForViewType(CourseFeedBackBean.ValueBean.ListBean data, int pos) {
        // Returning true for every item and position makes this delegate handle the whole list.
        return true;
    }

    @Override
    public void setItemListener(ItemEventListener<CourseFeedBackBean.ValueBean.ListBean> itemListener) {

    }

    @Override
    public boolean isEnabledClick() {
        return false;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }
}
