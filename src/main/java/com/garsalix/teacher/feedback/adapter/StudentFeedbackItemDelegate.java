/*
 * Binds a student's feedback-status row: the name, a round avatar, a status label and the content,
 * with text and colors chosen by whether feedback exists. A second flag decides whether the detail
 * button is enabled and wired to the listener given through setItemListener. Like the other
 * delegates, it reports view type 0 and accepts every item, and here isEnabledClick returns true.
 */
package com.garsalix.teacher.feedback.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.coursefeedback.StudentFeedbackBean;
import com.garsalix.teacher.common.base.adapter2.ItemEventListener;
import com.garsalix.teacher.common.base.adapter2.ItemViewDelegate;
import com.garsalix.teacher.common.base.adapter2.MultiTypeViewHolder;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * 类描述：学生反馈统计列表条目适配器
 */
public class StudentFeedbackItemDelegate implements ItemViewDelegate<StudentFeedbackBean.ValueBean
        .StudentFeedbackListBean> {
    /**
     * Null until setItemListener runs; the button handler checks it before forwarding.
     */
    private ItemEventListener<StudentFeedbackBean.ValueBean.StudentFeedbackListBean> clickListener;

    @Override
    public int getLayoutRes() {
        return R.layout.item_student_feedback;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public boolean isForViewType(StudentFeedbackBean.ValueBean.StudentFeedbackListBean item, int
            position) {
        // Always true, so the adapter routes every item of this type here.
        return true;
    }

    @Override
    public void convert(MultiTypeViewHolder holder, StudentFeedbackBean.ValueBean
            .StudentFeedbackListBean bean, int position) {
        ImageView iv_profile = (ImageView) holder.findViewById(R.id.iv_profile);
        TextView tv_name = (TextView) holder.findViewById(R.id.tv_name);
        TextView tv_feedbackContent = (TextView) holder.findViewById(R.id.tv_feedbackContent);
        TextView tv_feedbackStatus = (TextView) holder.findViewById(R.id.tv_feedbackStatus);
        Button bt_studentFeedback = (Button) holder.findViewById(R.id.bt_feedback_detail);

        ViewUtils.setText(tv_name, bean.getStudentName());
        ViewUtils.setText(tv_feedbackContent, bean.getFeedbackContent());
        RequestBuilder requestOption = Glide.with(iv_profile.getContext())
                .load(bean.getStudentHeadPic())
                .placeholder(R.drawable.default_portrait)
                .error(R.drawable.default_portrait)
                .circleCrop();
        requestOption.into(iv_profile);
        ViewUtils.setText(tv_name, bean.getStudentName());
        // Each branch sets both the label and content colors and both texts, so a recycled row
        // never keeps the other state's look. Without feedback, the content view shows the
        // input_des string instead of the bean's content.
        if (bean.isFeedbackStatus()) {
            ViewUtils.setText(tv_feedbackStatus, "已反馈");
            tv_feedbackStatus.setTextColor(AppRes.getColor(R.color.cl_ff888888));
            tv_feedbackContent.setTextColor(AppRes.getColor(R.color.cl_ff222222));
            ViewUtils.setText(tv_feedbackContent, bean.getFeedbackContent());
        } else {
            ViewUtils.setText(tv_feedbackStatus, "未反馈");
            tv_feedbackStatus.setTextColor(AppRes.getColor(R.color.cl_ffff3a26));
            tv_feedbackContent.setTextColor(AppRes.getColor(R.color.cl_ff888888));
            ViewUtils.setText(tv_feedbackContent, AppRes.getString(R.string.input_des));
        }
        // Only when this flag is true does the button become enabled and get a listener capturing
        // the current bean and position.
        if (bean.isFeedbackButtonFlag()) {
            bt_studentFeedback.setEnabled(true);
            bt_studentFeedback.setOnClickListener(new ClickUtils.SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (null != clickListener) {
                        clickListener.onItemEvent(v, bean, position);
                    }
                }
            });
        } else {
            bt_studentFeedback.setEnabled(false);
            // Disabling alone would leave the listener captured from a previously bound item;
            // clearing it removes that reference.
            bt_studentFeedback.setOnClickListener(null);
        }

    }

    @Override
    public boolean isEnabledClick() {
        // Unlike the other delegates shown, this one returns true.
        return true;
    }

    @Override
    public void setItemListener(ItemEventListener<StudentFeedbackBean.ValueBean
            .StudentFeedbackListBean> listener) {
        this.clickListener = listener;
    }
}
