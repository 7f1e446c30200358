/*
 * Binds one course row of a class's salary detail: its sort index, course id, hours and class
 * date. It is the only row type: it accepts every item, reports view type 0, turns clicks off and
 * drops any listener it is given.
 */
package com.garsalix.teacher.teachersalaries.c;

import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.teachersalariebean.TeacherSalaryDetailBean;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.ItemViewDelegate;
import com.garsalix.teacher.common.base.adapter2.MultiTypeViewHolder;
import com.garsalix.teacher.common.util.DigitUtils;
import com.garsalix.teacher.common.util.ViewUtils;

public class ClassCourseItemBinder implements ItemViewDelegate<TeacherSalaryDetailBean.ValueBean.ClassCourseListBean> {
    @Override
    public void convert(MultiTypeViewHolder holder, TeacherSalaryDetailBean.ValueBean.ClassCourseListBean data, int position) {
        TextView index = (TextView) holder.findViewById(R.id.tv_position);
        TextView classNum = (TextView) holder.findViewById(R.id.tv_effectiveClassNum);
        TextView hours = (TextView) holder.findViewById(R.id.effectiveCourseSort);
        TextView lessNum = (TextView) holder.findViewById(R.id.effectiveLessonsNum);
        ViewUtils.setText(index, data.getCourseSort());
        ViewUtils.setText(classNum, data.getClassCourseId());
        // Hours are made into a string first, then passed through DigitUtils.getPointDigit with 1
        // and false before display.
        ViewUtils.setText(hours, DigitUtils.getPointDigit(String.valueOf(data.getClassCourseHours()), 1, false));
        // The view named for the lesson count shows the class date as a string.
        ViewUtils.setText(lessNum, String.valueOf(data.getClassDate()));


    }

    @Override
    public boolean isForViewType(TeacherSalaryDetailBean.ValueBean.ClassCourseListBean item, int position) {
        // Claims every item, so a list using this delegate shows only this layout.
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_teacher_salary_detail;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public boolean isEnabledClick() {
        // Rows built by this delegate do not react to clicks.
        return false;
    }

    @Override
    public void setItemListener(ItemEventListener<TeacherSalaryDetailBean.ValueBean.ClassCourseListBean> listener) {

    }
}
