/*
 * Binds one teacher's feedback row in a multi-type list: the adapter inflates the fixed layout and
 * convert fills four text views from a ListBean. Every item matches this delegate, no listener is
 * kept and clicks are disabled, so the row only displays data.
 */
package com.garsalix.teacher.adapter;

import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.coursefeedback.CourseFeedBackBean;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.ItemViewDelegate;
import com.garsalix.teacher.common.base.adapter2.MultiTypeViewHolder;
import com.garsalix.teacher.common.util.DigitUtils;
import com.garsalix.teacher.common.util.ViewUtils;

public class CourseFeedbackItemDelegate implements ItemViewDelegate<CourseFeedBackBean.ValueBean.ListBean> {


    @Override
    public int getLayoutRes() {
        return R.layout.master_feed_back_item_layout;
    }

    @Override
    public void setItemListener(ItemEventListener<CourseFeedBackBean.ValueBean.ListBean> listener) {

    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public boolean isEnabledClick() {
        return false;
    }

    @Override
    public boolean isForViewType(CourseFeedBackBean.ValueBean.ListBean item, int position) {
        return true;
    }

    @Override
    public void
    convert(MultiTypeViewHolder holder, final CourseFeedBackBean.ValueBean.ListBean item, int position) {
        final TextView nameView = (TextView) holder.findViewById(R.id.tv_name);
        final TextView personView = (TextView) holder.findViewById(R.id.tv_rate_persion);
        final TextView courseView = (TextView) holder.findViewById(R.id.tv_rate_course);
        final TextView classView = (TextView) holder.findViewById(R.id.tv_totla_student);
        ViewUtils.setText(nameView, item.getTeacherName());
        // Both response rates are shown as the bean returns them, with "%" appended; the number is
        // not rescaled here.
        ViewUtils.setText(personView, item.getPersonTimeResponseRate() + "%");
        ViewUtils.setText(courseView, item.getClassroomResponseRate() + "%");
        // The student count is turned into a String and passed to DigitUtils.getPointDigit with 2
        // and false before display.
        ViewUtils.setText(classView, DigitUtils.getPointDigit(String.valueOf(item.getStudentNum()), 2, false));
    }
}
