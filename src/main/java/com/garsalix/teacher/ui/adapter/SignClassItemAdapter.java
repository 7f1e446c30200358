/*
 * Binds each class entry to the sign_class_item row layout for a multi-type list. A subject name
 * and a class name go into the custom title view, and a time line is assembled from up to three
 * text fields. It claims every item and uses view type 0, so it serves as the only row type for
 * this data.
 */
package com.garsalix.teacher.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.students.SingClassBean;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.ItemViewDelegate;
import com.garsalix.teacher.common.base.adapter2.MultiTypeViewHolder;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.common.view.EduTeacherTitle;

public class SignClassItemAdapter implements ItemViewDelegate<SingClassBean.ValueBean.ListBean> {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sign_class_item;
    }

    /**
     * Returning true unconditionally means this delegate accepts any item at any position.
     */
    @Override
    public boolean isForViewType(SingClassBean.ValueBean.ListBean item, int position) {
        return true;
    }

    @Override
    public void convert(MultiTypeViewHolder holder, SingClassBean.ValueBean.ListBean item, int position) {
        EduTeacherTitle title = (EduTeacherTitle)holder.findViewById(R.id.title);
        TextView tvTime = (TextView) holder.findViewById(R.id.tv_time);
        // Empty names clear the view's text, so a recycled row does not keep the
        // previous item's title.
        if ( !TextUtils.isEmpty( item.getSubjectName())) {
            title.setTvTitleTag(item.getSubjectName());
        } else {
            title.setTvTitleTag("");
        }
        if ( !TextUtils.isEmpty(item.getClassName())) {
            title.setTvTitleText(item.getClassName());
        } else {
            title.setTvTitleText("");
        }
        // Week and time names are appended only as a pair, and the class time name is appended on
        // its own. For example, "A", "B" and "C" give "ABC". Week "A" with an empty time and class
        // time "C" gives "C". All three empty gives "", which clears the row's old text.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(item.getWeekName()) && !TextUtils.isEmpty(item.getTimeName())) {
            sb.append(item.getWeekName());
            sb.append(item.getTimeName());
        }
        if (!TextUtils.isEmpty(item.getClassTimeName())) {
            sb.append(item.getClassTimeName());
        }
        ViewUtils.setText(tvTime, sb.toString());
    }

    @Override
    public boolean isEnabledClick() {
        return true;
    }

    @Override
    public void setItemListener(ItemEventListener<SingClassBean.ValueBean.ListBean> listener) {

    }
}
