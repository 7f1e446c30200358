/*
 * Renders the date heading rows of the unfeedback list. These share their bean class with the
 * course rows and are told apart by type 1. It sets the heading text and shows the view_top view
 * only on the first row; it keeps no listener, and isEnabledClick returns false.
 */
package com.garsalix.teacher.feedback.adapter;

import android.view.View;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.coursefeedback.UnFeedbackBean;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.ItemViewDelegate;
import com.garsalix.teacher.common.base.adapter2.MultiTypeViewHolder;

/**
 * Title: 未反馈条目
 */
public class UnFeedbackTitleItemDelegate implements ItemViewDelegate<UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_un_feedbacked_title;
    }

    @Override
    public void setItemListener(ItemEventListener<UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean> listener) {

    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public boolean isForViewType(UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean item, int position) {
        // Type 1 marks heading rows; type 2 belongs to the course delegate.
        return item.getType() == 1;
    }

    /**
     * Title: 未反馈标题
     * <p>
     */
    @Override
    public void convert(MultiTypeViewHolder holder, UnFeedbackBean.ValueBean.ListBean.ClassCourseListBean bean, int position) {
        TextView tv_title = (TextView) holder.findViewById(R.id.title);
        View view = (View) holder.findViewById(R.id.view_top);
        tv_title.setText(bean.getDateTitle());
        // Only adapter position 0 shows view_top. Every other heading hides it, and since both
        // branches set visibility, recycled rows do not keep the first row's state.
        if (position == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isEnabledClick() {
        return false;
    }
}
