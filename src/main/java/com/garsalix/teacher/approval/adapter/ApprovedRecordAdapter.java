/*
 * Displays one class's approval history as a vertical list. setRecords swaps in a whole list and
 * redraws everything, and onCreateViewHolder inflates one row layout per holder. onBindViewHolder
 * hands the record at a position to the holder's bind, which sets the status icon, the status,
 * applicant, time and remark texts, and hides the divider under the last row. The adapter keeps
 * the exact list reference it is given, so changes the caller makes to that list later appear on
 * the next bind.
 */
package com.garsalix.teacher.approval.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.classapproved.ClassApprovedRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 新班审批记录适配器
 */
public class ApprovedRecordAdapter extends RecyclerView.Adapter<ApprovedRecordAdapter.ApprovedRecordViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setRecords is called; setRecords may later
     * store null, which getItemCount also treats as 0.
     */
    private List<ClassApprovedRecordBean.ValueBean> records = new ArrayList<>();

    /**
     * Used only to obtain a LayoutInflater in onCreateViewHolder.
     */
    private Context context;

    public ApprovedRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ApprovedRecordViewHolder holder, int position) {
        // A null entry is skipped, so a recycled holder keeps showing whatever it last bound.
        ClassApprovedRecordBean.ValueBean item = records.get(position);
        if (item != null)
            holder.bind(item, position);
    }

    @Override
    public ApprovedRecordAdapter.ApprovedRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.view_approved_record_item, parent, false);
        ApprovedRecordViewHolder holder = new ApprovedRecordViewHolder(itemView);
        return holder;
    }

    /**
     * Replaces the reference wholesale and redraws every row; passing null empties the list.
     */
    public void setRecords(List<ClassApprovedRecordBean.ValueBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    /**
     * Non-static so that bind can call the adapter's getItemCount to find the last row.
     */
    public class ApprovedRecordViewHolder extends RecyclerView.ViewHolder {

        //状态图标
        private ImageView statusIcon;
        //审批状态
        private TextView statusView;
        //申请人
        private TextView nameView;
        //申请时间
        private TextView dateView;
        //申请原因或拒绝理由
        private TextView remarksView;
        //审批类型
        private TextView approvedTypeDescView;
        private TextView approvedTypeView;
        //课时费单价描述
        private TextView classHourFeeDescView;
        //课时费单价
        private TextView classHourFeeView;
        //开班理由描述
        private TextView openReasonDescView;
        //开班理由
        private TextView openReasonView;
        //分割线
        private View dividerView;

        /**
         * Each child view is looked up once per holder so that bind does no view searches.
         */
        public ApprovedRecordViewHolder(View itemView) {
            super(itemView);
            statusIcon = itemView.findViewById(R.id.cl_common_status_icon);
            statusView = itemView.findViewById(R.id.tv_status);
            nameView = itemView.findViewById(R.id.tv_name);
            dateView = itemView.findViewById(R.id.tv_date);
            remarksView = itemView.findViewById(R.id.tv_remarks);
            approvedTypeDescView = itemView.findViewById(R.id.tv_approved_type_desc);
            approvedTypeView = itemView.findViewById(R.id.tv_approved_type);
            classHourFeeDescView = itemView.findViewById(R.id.tv_class_hour_fee_desc);
            classHourFeeView = itemView.findViewById(R.id.tv_class_hour_fee);
            openReasonDescView = itemView.findViewById(R.id.tv_open_class_reason_desc);
            openReasonView = itemView.findViewById(R.id.tv_open_class_reason);
            dividerView = itemView.findViewById(R.id.line);
        }

        /**
         * p is the adapter position, and comparing it to getItemCount() - 1 hides the divider only
         * under the final row: with 3 records, rows 0 and 1 keep it and row 2 loses it.
         */
        public void bind(ClassApprovedRecordBean.ValueBean item, int p) {
            if (p == getItemCount() - 1) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
            //默认只显示备注
            remarksView.setVisibility(View.VISIBLE);
            // Every optional view is reset on each bind because holders are recycled; nothing in
            // bind makes these detail views visible again, so they stay hidden.
            approvedTypeDescView.setVisibility(View.GONE);
            approvedTypeView.setVisibility(View.GONE);
            classHourFeeDescView.setVisibility(View.GONE);
            classHourFeeView.setVisibility(View.GONE);
            openReasonDescView.setVisibility(View.GONE);
            openReasonView.setVisibility(View.GONE);
            // Status 4 selects the rejection icon and 7 the pending icon; any other value,
            // including 2, falls to the passed icon.
            int status = item.getAuditingStatus();
            switch (status) {
                case 4:
                    statusIcon.setImageResource(R.drawable.audit_rejection);
                    break;
                case 7:
                    statusIcon.setImageResource(R.drawable.audit_pending);
                    break;
                default:
                    statusIcon.setImageResource(R.drawable.first_instance_passed);
            }
            //状态为 2 时显示审批数据，否则显示备注
            if (status == 2) {
                // Appending "" turns the value into a string, so a null value is shown as the text
                // "null" instead of throwing.
                remarksView.setText(item.getAuditingData() + "");
            } else {
                remarksView.setText(item.getAuditingRemarks() + "");
            }
            statusView.setText(item.getAuditingProcess() + "");
            nameView.setText(item.getCreateName() + "");
            dateView.setText(item.getCreateTime() + "");
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }
}
