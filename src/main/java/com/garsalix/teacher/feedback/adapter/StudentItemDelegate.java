/*
 * Binds a class-student row for a multi-type list: the name, a round Glide avatar, and a selection
 * indicator mirrored from the bean's selected flag. Clicks on the ConstraintLayout root are
 * forwarded, together with the bean and position, to the listener from setItemListener. It reports
 * view type 0, accepts every item, and isEnabledClick returns false.
 */
package com.garsalix.teacher.feedback.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.coursefeedback.StudentBean;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.ItemViewDelegate;
import com.garsalix.teacher.common.base.adapter2.MultiTypeViewHolder;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Title: 班级学生列表
 */
public class StudentItemDelegate implements ItemViewDelegate<StudentBean.ValueBean> {

    /**
     * Set by setItemListener. The click handler calls it without a null check, so it must be set
     * before any row is clicked.
     */
    private ItemEventListener<StudentBean.ValueBean> clickListener;


    @Override
    public int getLayoutRes() {
        return R.layout.item_student;
    }

    @Override
    public void setItemListener(ItemEventListener<StudentBean.ValueBean> listener) {
        clickListener = listener;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public boolean isForViewType(StudentBean.ValueBean item, int position) {
        // Accepts every item, so this delegate alone serves the list.
        return true;
    }

    /**
     * Title:加载学生列表条目的数据
     */
    @Override
    public void convert(MultiTypeViewHolder holder, StudentBean.ValueBean bean, int position) {
        ImageView iv_profile = (ImageView) holder.findViewById(R.id.iv_profile);
        TextView tv_studentName = (TextView) holder.findViewById(R.id.tv_studentName);
        ImageView iv_selected = (ImageView) holder.findViewById(R.id.iv_selected);
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.findViewById(R.id.item);
        ViewUtils.setText(tv_studentName, bean.getStudentName());
        // Both branches set the state explicitly, so a recycled row drops the previous item's
        // selection.
        if (bean.isSelected()) {
            iv_selected.setSelected(true);
        } else {
            iv_selected.setSelected(false);
        }
        // Same avatar rule as the other rows: default_portrait while loading and on error, with a
        // circle crop.
        RequestBuilder requestOption = Glide.with(iv_profile.getContext())
                .load(bean.getStudentHeadPic())
                .placeholder(R.drawable.default_portrait)
                .error(R.drawable.default_portrait)
                .circleCrop();
        requestOption.into(iv_profile);
        // Each bind installs a new listener that captures the current bean and position.
        constraintLayout.setOnClickListener(new ClickUtils.SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                clickListener.onItemEvent(v, bean, position);
            }
        });

    }

    @Override
    public boolean isEnabledClick() {
        return false;
    }
}
