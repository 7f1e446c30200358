/*
 * Lists past classes for sign-in. Each row shows the subject, class name, start date, campus
 * address and a sign count with its first part highlighted. Tapping a row passes its course id and
 * class id to the listener set through setClickListener; with no listener set, the tap does
 * nothing. Rows are inflated from a fixed layout and filled in bindItem.
 */
package com.garsalix.teacher.classes.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.classes.HistorySignListBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.view.EduTeacherTitle;

public class HistorySignClassScheduleAdapter extends HeaderFooterAdapter<HistorySignListBean> {

    /**
     * Receives the course id and class id of the tapped row.
     */
    public interface OnSignClickListener {
        void onSignClick(int courseId, int classId);
    }

    private OnSignClickListener clickListener;

    public void setClickListener(OnSignClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_history_sign_class_schedule_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, final HistorySignListBean bean) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = ((ItemHolder) holder);
            // The listener is set again on every bind, so a recycled row always reports the bean
            // it now shows.
            itemHolder.clRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null != clickListener && null != bean){
                        clickListener.onSignClick(bean.courseId, bean.classId);
                    }
                }
            });


            // Missing text is written as an empty string so that a recycled row does not keep the
            // previous row's address; the class date below works the same way.
            if (!TextUtils.isEmpty(bean.address)) {
                itemHolder.campusName.setText(bean.address);
            } else {
                itemHolder.campusName.setText("");
            }

            itemHolder.title.setTvTitleTag(bean.subjectName);
            itemHolder.title.setTvTitleText(bean.className);

            if (!TextUtils.isEmpty(bean.startClassCourse)) {
                itemHolder.classDate.setText(bean.startClassCourse);
            } else {
                itemHolder.classDate.setText("");
            }

            // Highlight the part before "/" of the sign count
            if (!TextUtils.isEmpty(bean.signNum) && bean.signNum.contains("/")) {
                // Puts a fixed label and a space in front of the count. Example: signNum "3/10"
                // gives the label plus " 3/10". Splitting at "/" gives the label plus " 3" and
                // then "10", so the 12dp size and the blue colour cover the label and the 3, while
                // "/10" keeps the default style. Only the text before the first "/" is styled.
                StringBuffer beanCurrent = new StringBuffer();
                beanCurrent.append("补签到 " + bean.signNum);
                String[] currentArray = beanCurrent.toString().split("/");
                // If signNum ends with "/", split drops the empty trailing part, the array has one
                // element, and the text view is left unchanged.
                if (currentArray.length > 1) {
                    SpannableString spannableString;
                    spannableString = new SpannableString(beanCurrent.toString());
                    spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, currentArray[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(TeacherApplication.getAppContext(), R.color.cl_0082f5)), 0, currentArray[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemHolder.currentLesson.setText(spannableString);

                }
            } else {
                itemHolder.currentLesson.setText("");
            }
        }
    }


    /**
     * ButterKnife fills these fields through the generated binding class.
     */
    class ItemHolder extends HeaderFooterAdapter.ItemViewHolder {
        @BindView(R.id.title)
        EduTeacherTitle title;
        @BindView(R.id.current_lesson)
        TextView currentLesson;
        @BindView(R.id.icon_date)
        ImageView iconDate;
        @BindView(R.id.class_date)
        TextView classDate;
        @BindView(R.id.icon_campus)
        ImageView iconCampus;
        @BindView(R.id.campus_name)
        TextView campusName;

        @BindView(R.id.clRootView)
        ConstraintLayout clRootView;

        @BindView(R.id.viewTopEmpty)
        View viewTopEmpty;


        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
