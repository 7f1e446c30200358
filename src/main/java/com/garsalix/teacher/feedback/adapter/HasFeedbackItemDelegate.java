/*
 * Binds one submitted-feedback record to a row layout for a multi-type list adapter. It fills in
 * the student name, time, content, evaluation and homework, and loads a round avatar through
 * Glide. It reports view type 0 and accepts every item, so it suits a list that holds only this
 * bean type. Clicks on the row root go through a ClickUtils.SingleClickListener to the listener
 * set by setItemListener, while isEnabledClick returns false.
 */
package com.garsalix.teacher.feedback.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.coursefeedback.HasFeedbackBean;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.ItemViewDelegate;
import com.garsalix.teacher.common.base.adapter2.MultiTypeViewHolder;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Title: 已经反馈的条目适配器
 */
public class HasFeedbackItemDelegate implements ItemViewDelegate<HasFeedbackBean.ValueBean.ListBean> {

    /**
     * Set by setItemListener and may stay null; convert checks it for null before forwarding a
     * click.
     */
    private ItemEventListener<HasFeedbackBean.ValueBean.ListBean> callback;


    @Override
    public int getLayoutRes() {
        return R.layout.item_course_has_feedbacked;
    }

    @Override
    public void setItemListener(ItemEventListener<HasFeedbackBean.ValueBean.ListBean> callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public boolean isForViewType(HasFeedbackBean.ValueBean.ListBean item, int position) {
        // Always true, so this delegate takes every item regardless of position.
        return true;
    }

    /**
     * Title: 已经反馈的条目适配器
     * <p>
     */
    @Override
    public void convert(MultiTypeViewHolder holder, HasFeedbackBean.ValueBean.ListBean bean, int
            position) {

        // R.id.item is the row root that receives the click handler set at the end of convert.
        LinearLayout linearLayout = (LinearLayout) holder.findViewById(R.id.item);

        ImageView iv_profile = (ImageView) holder.findViewById(R.id.iv_profile);
        TextView tv_nickName = (TextView) holder.findViewById(R.id.tv_nickName);
        TextView tv_time = (TextView) holder.findViewById(R.id.tv_time);
        TextView tv_content = (TextView) holder.findViewById(R.id.tv_content);
        TextView tv_evaluation = (TextView) holder.findViewById(R.id.tv_evaluation);
        TextView tv_homework = (TextView) holder.findViewById(R.id.tv_homework);
        TextView tv_all_text = (TextView) holder.findViewById(R.id.tv_all_text);


        ViewUtils.setText(tv_nickName, bean.getStudentName());
        ViewUtils.setText(tv_time, bean.getFeedbackTime());
        // TextUtils.isEmpty is true for both null and zero-length text, so either case shows 无 in
        // place of the value. The same rule applies to evaluation and homework.
        ViewUtils.setText(tv_content, TextUtils.isEmpty(bean.getContent()) ? "无" : bean.getContent());
        ViewUtils.setText(tv_evaluation, TextUtils.isEmpty(bean.getEvaluation()) ? "无" : bean.getEvaluation());
        ViewUtils.setText(tv_homework, TextUtils.isEmpty(bean.getHomework()) ? "无" : bean.getHomework());

        // Glide shows default_portrait while loading and again if loading fails, and crops the
        // picture to a circle; the request is tied to the image view's context.
        RequestBuilder requestOption = Glide.with(iv_profile.getContext())
                .load(bean.getStudentHeadPic())
                .placeholder(R.drawable.default_portrait)
                .error(R.drawable.default_portrait)
                .circleCrop();
        // into starts the load and replaces any earlier request on this recycled image view, so an
        // old avatar cannot land on a new row.
        requestOption.into(iv_profile);

        // A new listener is created on each bind and captures this bean and position, so a
        // recycled row reports the item it currently shows.
        linearLayout.setOnClickListener(new ClickUtils.SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (null != callback) {
                    callback.onItemEvent(v, bean, position);
                }
            }
        });

    }

    @Override
    public boolean isEnabledClick() {
        return false;
    }
}
