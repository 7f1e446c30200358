/*
 * Binds one row of the list of courses not yet signed for, with NoneSignBean list entries as the
 * items. The delegate accepts every item, reports view type 0 and inflates item_none_sign_coure.
 * In convert it copies the course start time, address, subject name and class name from the item
 * into the row's views. It keeps no state, so one instance can serve every row.
 */
package com.garsalix.teacher.classes.adapter2;

import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classes.NoneSignBean;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.ItemViewDelegate;
import com.garsalix.teacher.common.base.adapter2.MultiTypeViewHolder;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.view.EduTeacherTitle;

public class NoneSignItemDelegate implements ItemViewDelegate<NoneSignBean.ValueBean.ListBean> {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_none_sign_coure;
    }

    /**
     * Returns true for any item and position, so in a multi-type list this delegate takes every
     * row it is offered.
     */
    @Override
    public boolean isForViewType(NoneSignBean.ValueBean.ListBean item, int position) {
        return true;
    }

    @Override
    public boolean isEnabledClick() {
        return true;
    }

    @Override
    public void setItemListener(ItemEventListener<NoneSignBean.ValueBean.ListBean> listener) {

    }

    @Override
    public void convert(MultiTypeViewHolder holder, NoneSignBean.ValueBean.ListBean item, int position) {


        TextView tvTime = holder.findViewById(R.id.tv_time);
        TextView tvAddress = holder.findViewById(R.id.tv_address);
        ViewUtils.setText(tvTime, item.getStartClassCourse());
        ViewUtils.setText(tvAddress, item.getAddress());

        // The subject name fills the title's tag slot and the class name its main text, so the two
        // fields go to different parts of the same EduTeacherTitle.
        EduTeacherTitle title = holder.findViewById(R.id.title);
        title.setTvTitleTag(item.getSubjectName());
        title.setTvTitleText(item.getClassName());
    }
}
