/*
 * RecyclerView adapter for course rows. Each row shows a course name and a container filled with
 * one teacher view per teacher of that course, followed by a view for adding a teacher. Holders
 * are inflated from item_authority_course and get their fields through ButterKnife.
 */
package com.garsalix.teacher.authority.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.authority.view.AuthorityAddTeacherView;
import com.garsalix.teacher.authority.view.AuthorityTeacherView;
import com.garsalix.teacher.bean.authority.ListTeacherRoleCourseBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;

public class AuthorityListAdapter extends HeaderFooterAdapter<ListTeacherRoleCourseBean.Course> {
    /**
     * 默认的上下文信息
     */
    Context context;

    public AuthorityListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; the RecyclerView
        // attaches it itself.
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_authority_course, parent, false);
        return new ItemHolder(itemLayout);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, ListTeacherRoleCourseBean.Course bean) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Concatenating with an empty string turns a null courseName into the text null
            // instead of throwing.
            itemHolder.tvCourseTitle.setText("" + bean.courseName);
            // Holders are reused, so the previous course's child views are removed first;
            // otherwise teachers would pile up across bindings.
            itemHolder.llTeachers.removeAllViews();

            if (bean.courseTeachers.size() > 0) {
                for (ListTeacherRoleCourseBean.Teacher teacher : bean.courseTeachers) {
                    AuthorityTeacherView teacherView = new AuthorityTeacherView(context);
                    teacherView.bindData(bean, teacher);
                    itemHolder.llTeachers.addView(teacherView);
                }
            }
            // 添加老师
            AuthorityAddTeacherView addTeacherView = new AuthorityAddTeacherView(context);
            // Added after the teachers in every case, so a course with no teachers still shows the
            // add view.
            addTeacherView.setData(bean);
            itemHolder.llTeachers.addView(addTeacherView);
        }
    }

    class ItemHolder extends HeaderFooterAdapter.ItemViewHolder {
        @BindView(R.id.tvCourseTitle)
        TextView tvCourseTitle;
        @BindView(R.id.llTeachers)
        LinearLayout llTeachers;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
