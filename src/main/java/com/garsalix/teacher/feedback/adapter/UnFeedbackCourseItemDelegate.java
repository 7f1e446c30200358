/*
 * Renders the course row of the unfeedback list: a date range, the count of students without
 * feedback, a class id-name-course description, and an answer-result status label. It claims items
 * whose type is 2 and reports view type 2, sharing its bean class with the title delegate that
 * handles type 1, so the adapter tells rows apart by that field. It keeps no listener, and
 * isEnabledClick returns true.
 */
package com.garsalix.teacher.feedback.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.coursefeedback.UnFeedbackBean;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.ItemViewDelegate;
import com.garsalix.teacher.common.base.adapter2.MultiTypeViewHolder;
import com.garsalix.teacher.common.util.ViewUtils;

import java.util.Locale;

/**
 * Title: 未反馈列表 课程部分
 */
public class UnFeedbackCourseItemDelegate implements ItemViewDelegate<UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_un_feedbacked_course;
    }

    @Override
    public void setItemListener(ItemEventListener<UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean> listener) {

    }

    @Override
    public int getItemViewType() {
        // Must match the type checked in isForViewType so the adapter pairs view type and bean
        // type consistently.
        return 2;
    }

    @Override
    public boolean isForViewType(UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean item, int position) {
        // Type 2 marks course rows; items of other types go to other delegates.
        return item.getType() == 2;
    }

    /**
     * Reallocated in every convert call, so the field only ever holds the description of the last
     * row bound.
     */
    private StringBuffer descriptionBuffer;

    @Override
    public void convert(MultiTypeViewHolder holder, UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean bean, int position) {
        TextView tv_unFeedback = (TextView) holder.findViewById(R.id.tv_un_feedback);
        TextView tv_timedurationTitle = (TextView) holder.findViewById(R.id.tv_timedurition_title);
        TextView tv_des = (TextView) holder.findViewById(R.id.tv_des);
        TextView tvStatus = (TextView) holder.findViewById(R.id.tv_status);


        // Text is set only when both getClassDate and getClassEndDate are non-null; otherwise the
        // recycled view keeps whatever text it already had. The shown text joins start and end
        // with ~, as in A~B.
        if (bean.getClassDate() != null && bean.getClassEndDate() != null) {
            tv_timedurationTitle.setText(bean.getClassStartDate() + "~" + bean.getClassEndDate());

        }

        // A count of 0 prints 未反馈0/人 without a space, while any other count, such as 3, prints 未反馈
        // 3/人 with a space.
        if (bean.getNotFeedbackNumber() == 0) {
            ViewUtils.setText(tv_unFeedback, String.format(Locale.getDefault(), "未反馈%s/人", bean.getNotFeedbackNumber()));
        } else {
            ViewUtils.setText(tv_unFeedback, String.format(Locale.getDefault(), "未反馈 %s/人", bean.getNotFeedbackNumber()));
        }
        descriptionBuffer = new StringBuffer();
        // With class id 12, class name A and course name B the text is 12-A-B; a null name is
        // printed as the word null by string concatenation.
        descriptionBuffer.append(String.valueOf(bean.getClassId()) + "-").append(bean.getClassName() + "-")
                .append(bean.getClassCourseName());
        tv_des.setText(descriptionBuffer.toString());
        // 1：答题结果已生成；2：答题结果未生成；其余不显示
        if (bean.getExistAnswerResultFlag() == 1) {
            // Flags 1 and 2 make the label visible, each with its own color and text.
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setTextColor(Color.parseColor("#FF0099FF"));
            tvStatus.setText("答题结果已生成");
        } else if (bean.getExistAnswerResultFlag() == 2) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setTextColor(Color.parseColor("#FF666666"));
            tvStatus.setText("答题结果未生成");
        } else if (bean.getExistAnswerResultFlag() == 3) {
            // Flag 3 and every other value act the same way: they hide the label and reset its
            // color and text, so a recycled row shows no stale status.
            tvStatus.setVisibility(View.GONE);
            tvStatus.setTextColor(Color.parseColor("#FF666666"));
            tvStatus.setText("");
        } else {
            tvStatus.setVisibility(View.GONE);
            tvStatus.setTextColor(Color.parseColor("#FF666666"));
            tvStatus.setText("");
        }
    }

    @Override
    public boolean isEnabledClick() {
        return true;
    }
}
