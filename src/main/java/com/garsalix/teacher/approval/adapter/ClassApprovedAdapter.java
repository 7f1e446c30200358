/*
 * Shows the pending class approvals as a list whose rows carry agree, reject and record buttons.
 * Rows arrive through setItems, which clears and refills the adapter's own list, or through
 * addItems, which appends a page and notifies only the inserted range. bind derives a type label
 * from two flags on each item and shows or hides the fee, lesson-count and class-count fields to
 * match. It also wires the three buttons to the single ClassApprovedListener given to setListener.
 * That listener is read at click time, not at bind time, so a listener set after rows are drawn
 * still receives clicks.
 */
package com.garsalix.teacher.approval.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classapproved.ClassApprovedListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 待审批列表适配器
 */
public class ClassApprovedAdapter extends RecyclerView.Adapter<ClassApprovedAdapter.ClassApprovedViewHolder> {

    /**
     * The adapter owns this list: both setters copy elements into it, so the caller's list is
     * never stored, and it is never reassigned to null.
     */
    private List<ClassApprovedListBean.ValueBean.ListBean> items = new ArrayList<>();
    /**
     * May be null; every click handler checks it before calling.
     */
    private ClassApprovedListener listener;
    private Context context;

    public ClassApprovedAdapter(Context context) {
        this.context = context;
    }

    /**
     * start is the old size, so with 10 rows and 5 new ones positions 10 to 14 are reported as
     * inserted. A null list is ignored.
     */
    public void addItems(List<ClassApprovedListBean.ValueBean.ListBean> items) {
        if (items != null) {
            int start = getItemCount();
            this.items.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    @Override
    public void onBindViewHolder(ClassApprovedViewHolder holder, int position) {
        // A null entry is skipped, leaving the recycled holder's old content in place.
        ClassApprovedListBean.ValueBean.ListBean item = this.items.get(position);
        if (item != null)
            holder.bind(item);
    }

    @Override
    public ClassApprovedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.view_class_approved_item, parent, false);
        ClassApprovedViewHolder holder = new ClassApprovedViewHolder(itemView);
        return holder;
    }

    /**
     * Null is ignored and the previous rows stay, while an empty list does clear them.
     */
    public void setItems(List<ClassApprovedListBean.ValueBean.ListBean> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void setListener(ClassApprovedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public class ClassApprovedViewHolder extends RecyclerView.ViewHolder {
        //申请类型
        private TextView typeView;
        //班级ID
        private TextView classIdView;
        //班级名称
        private TextView classNameView;
        //老师名称
        private TextView teacherNameView;
        //学费
        private TextView classMoneyView;
        //总课时
        private TextView classNumView;
        //课时费单价
        private TextView classHourMoneyView;
        //开班理由
        private TextView openReasonView;
        //开班数量
        private TextView openClassNumView;
        //同意申请
        private TextView agreeView;
        //拒绝申请
        private TextView cancelView;
        //审批记录
        private TextView recordView;

        /**
         * Label views that are shown and hidden together with the value views they describe.
         */
        private TextView openClassNumDescView;

        private TextView classNumDescView;

        private TextView classHourMoneyDescView;

        private TextView classMoneyDescView;

        public ClassApprovedViewHolder(View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.tv_approved_type);
            classIdView = itemView.findViewById(R.id.tv_class_id);
            classNameView = itemView.findViewById(R.id.tv_class_name);
            teacherNameView = itemView.findViewById(R.id.tv_teacher_name);
            classMoneyView = itemView.findViewById(R.id.tv_class_money);
            classNumView = itemView.findViewById(R.id.tv_class_num);
            classHourMoneyView = itemView.findViewById(R.id.tv_class_hour_money);
            openReasonView = itemView.findViewById(R.id.tv_class_open_reason);
            openClassNumView = itemView.findViewById(R.id.tv_open_class_num);
            agreeView = itemView.findViewById(R.id.tv_checkbox_agree);
            cancelView = itemView.findViewById(R.id.tv_checkbox_canel);
            recordView = itemView.findViewById(R.id.tv_approval_revord);

            openClassNumDescView = itemView.findViewById(R.id.tv_open_class_num_desc);
            classNumDescView = itemView.findViewById(R.id.tv_class_num_desc);
            classHourMoneyDescView = itemView.findViewById(R.id.tv_class_hour_money_desc);
            classMoneyDescView = itemView.findViewById(R.id.tv_class_money_desc);
        }

        /**
         * Click listeners are set again on every bind so that a recycled holder's buttons act on
         * the item it now shows; each lambda captures that item.
         */
        public void bind(ClassApprovedListBean.ValueBean.ListBean item) {

            agreeView.setOnClickListener(v -> {
                if (listener != null)
                    listener.onAgree(item);
            });
            cancelView.setOnClickListener(v -> {
                if (listener != null)
                    listener.onCancel(item);
            });

            StringBuilder typeBuilder = new StringBuilder();
            // A flag value of 1 marks a low-price class, which shows the tuition, lesson-count and
            // hourly-fee values together with their labels; any other value hides all six.
            if (item.getLowPriceClassFlag() == 1) {
                typeBuilder.append("低价班");
                classMoneyView.setText(item.getTuitionFee() + "元");
                classNumView.setText(item.getCourseFrequency() + "");
                classHourMoneyView.setText(item.getTeachingHourFee() + "元/时");

                classMoneyView.setVisibility(View.VISIBLE);
                classNumView.setVisibility(View.VISIBLE);
                classHourMoneyView.setVisibility(View.VISIBLE);
                classNumDescView.setVisibility(View.VISIBLE);
                classHourMoneyDescView.setVisibility(View.VISIBLE);
                classMoneyDescView.setVisibility(View.VISIBLE);
            } else {
                classMoneyView.setVisibility(View.GONE);
                classNumView.setVisibility(View.GONE);
                classHourMoneyView.setVisibility(View.GONE);
                classNumDescView.setVisibility(View.GONE);
                classHourMoneyDescView.setVisibility(View.GONE);
                classMoneyDescView.setVisibility(View.GONE);
            }
            // The branch is split so that the separator goes in only when the low-price label
            // already precedes it. Both flags set to 1 give 低价班、超限班, only the second flag gives
            // 超限班, and neither gives an empty type.
            if (TextUtils.isEmpty(typeBuilder) && item.getSuperNumberClassFlag() == 1) {
                typeBuilder.append("超限班");
                // setText replaces any earlier text, and append then places the item's count
                // string on a second line under the header.
                openClassNumView.setText("已有/限班/超限" + "\n");
                openClassNumView.append("" + item.getOpenClassNumStr());
                openClassNumView.setVisibility(View.VISIBLE);
                openClassNumDescView.setVisibility(View.VISIBLE);
            } else if (item.getSuperNumberClassFlag() == 1) {
                typeBuilder.append("、");
                typeBuilder.append("超限班");
                openClassNumView.setText("已有/限班/超限" + "\n");
                openClassNumView.append("" + item.getOpenClassNumStr());
                openClassNumView.setVisibility(View.VISIBLE);
                openClassNumDescView.setVisibility(View.VISIBLE);
            } else {
                // Hidden on every non-matching bind so that a recycled row does not keep a
                // previous item's counts.
                openClassNumView.setVisibility(View.GONE);
                openClassNumDescView.setVisibility(View.GONE);
            }
            //申请类型
            typeView.setText(typeBuilder.toString() + "");
            classIdView.setText(item.getClassId() + "");
            classNameView.setText(item.getClassName());
            teacherNameView.setText(item.getClassTeacherName());
            // The concatenation shows a null reason as "null", whereas the name fields above are
            // passed to setText as they are.
            openReasonView.setText(item.getOpenClassReason() + "");

            // Passes the record view's own id along with the class id, so the listener can tell
            // which view fired.
            recordView.setOnClickListener(v -> {
                if (listener != null)
                    listener.onRecordClick(recordView.getId(), item.getClassId());
            });

        }
    }

    /**
     * Callbacks the host supplies for row actions; each one receives data taken from the item
     * bound to the clicked row.
     */
    public interface ClassApprovedListener {
        /**
         * 同意申请
         * @param item
         */
        void onAgree(ClassApprovedListBean.ValueBean.ListBean item);

        /**
         * 拒绝申请
         * @param item
         */
        void onCancel(ClassApprovedListBean.ValueBean.ListBean item);

        /**
         * 审批记录跳转
         * @param id
         * @param classId
         */
        void onRecordClick(int id, long classId);
    }
}
