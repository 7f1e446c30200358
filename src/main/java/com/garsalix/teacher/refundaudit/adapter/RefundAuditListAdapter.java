/*
 * Feeds a RecyclerView of refund-review rows showing student, class, reason, time and teachers,
 * and forwards approve, reject and call-parent actions to a RefundAuditListener. Rows are
 * selectable only when auditStage is 2. A tap flips the bean's select flag, redraws just the
 * checkbox through the SELECT_ITEM payload, then tells the listener whether anything, and whether
 * everything, is selected. Selection lives in the beans, while selectedCount is a cached tally
 * that selectAll, getSelectedIds and clearSelection rewrite, so isAllSelected is current only
 * after one of them has run.
 */
package com.garsalix.teacher.refundaudit.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.refund.RefundCheckBean;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.DigitUtils;
import com.garsalix.teacher.common.view.customedialog.CustomDialog;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class RefundAuditListAdapter extends RecyclerView.Adapter<RefundAuditListAdapter.ItemHolder> {

    //审核级别
    private int auditStage;

    /**
     * Starts empty and is never replaced; setItems and appendItems ignore null input.
     */
    private List<RefundCheckBean.ValueBean.ListBean> items = new ArrayList<>();

    private Context context;

    /**
     * Cached count of selected beans, not kept in step with the flags on its own; see
     * getSelectedIds.
     */
    private int selectedCount = 0;

    private RefundAuditListener listener;

    public RefundAuditListAdapter(Context context,int auditStage) {
        this.context = context;
        this.auditStage = auditStage;
    }

    /**
     * 退费审核列表   拨打电话dialog
     */
    private void showCallDialog(String studentName, String mobile) {
        // The right button opens the dialer with the number filled in via ACTION_DIAL, which does
        // not place the call itself. The listener hears about every dismissal, whichever button
        // closed the dialog.
        CustomDialogs.showSimpleCustomDialog(context, "是否拨打" + studentName + "家长的电话?", "取消",
                "确定", (CustomDialog.DialogButton button) -> {
                    if (button == CustomDialog.DialogButton.RIGHT) {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + mobile));
                        context.startActivity(intent);
                    }
                }).setOnDismissListener((DialogInterface di) -> {
            if (listener != null) listener.onDialogDismissed();
        });
    }

    /**
     * Sets every bean's flag and the tally together, then rebinds all rows so each checkbox icon
     * matches.
     */
    public void selectAll(boolean needSelect) {
        if (items != null) {
            for (RefundCheckBean.ValueBean.ListBean bean : items) {
                bean.setSelect(needSelect);
            }
            if (needSelect) {
                selectedCount = items.size();
            } else {
                selectedCount = 0;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Joins the ids of selected beans with commas and drops the trailing one, e.g. selected ids 12
     * and 15 give "12,15". Returns null when nothing is selected or the list is empty. It also
     * recounts selectedCount, which the row click handler relies on before it calls isAllSelected;
     * on an empty list the count is left unchanged.
     */
    public String getSelectedIds() {
        if (items != null && items.size() > 0) {
            StringBuilder ids = new StringBuilder();
            selectedCount = 0;
            for (RefundCheckBean.ValueBean.ListBean bean : items) {
                if (bean.getSelect()) {
                    ids.append(bean.getRefundId()).append(",");
                    selectedCount++;
                }
            }

            int idLength = ids.length();
            if (idLength > 0) {
                return ids.deleteCharAt(idLength - 1).toString();
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Adds the refund amounts of selected beans as a float, e.g. 10.5 and 20 give 30.5, and passes
     * the text of that sum to DigitUtils.getPointDigit with 0 and false.
     */
    public String getSelectedMoney() {
        float selectedMoney = 0.0f;
        if (items != null && items.size() > 0) {
            for (RefundCheckBean.ValueBean.ListBean bean : items) {
                if (bean.getSelect()) {
                    selectedMoney += bean.getRefundMoney();
                }
            }
        }
        return DigitUtils.getPointDigit(String.valueOf(selectedMoney), 0, false);
    }

    /**
     * Reads the cached tally, so an empty list counts as all selected, and a stale tally gives a
     * stale answer.
     */
    public boolean isAllSelected() {
        return items.size() == selectedCount;
    }

    /**
     * Inserts after the current last row and notifies only that range, so existing rows keep their
     * selection; the parameter shadows the field.
     */
    public void appendItems(List<RefundCheckBean.ValueBean.ListBean> items) {
        if (items != null) {
            int start = getItemCount();
            this.items.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.bind(items.get(position), position);

    }

    /**
     * A non-empty payload list means a partial refresh. Only the first payload is checked:
     * SELECT_ITEM swaps just the checkbox icon without rebinding texts or listeners, and any other
     * payload leaves the row unchanged.
     */
    @Override
    public void onBindViewHolder(ItemHolder holder, int position, List<Object> payloads) {
        RefundCheckBean.ValueBean.ListBean item = items.get(position);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (PayLoadType.SELECT_ITEM.equals(payloads.get(0).toString())) {
                holder.setSelected(item.getSelect());
            }
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_refund_audit_list, parent, false);
        return new ItemHolder(itemView);
    }

    /**
     * Replaces the contents and redraws all rows but leaves selectedCount untouched;
     * clearSelection resets it.
     */
    public void setItems(List<RefundCheckBean.ValueBean.ListBean> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Resets only the tally; the select flags on the beans stay as they are.
     */
    public void clearSelection() {
        selectedCount = 0;
    }

    public void setListener(RefundAuditListener listener) {
        this.listener = listener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        // 是否选择
        private ImageView selectedIcon;

        //学生名字
        private TextView studentNameText;

        //拨打电话
        private ImageView phoneIcon;

        //原班级
        private TextView classNameText;

        //退班原因
        private TextView reasonText;

        //退班时间
        private TextView refundTimeText;

        //教师名
        private TextView teacherNameText;

        //退费通过
        private TextView agreeText;

        //退费驳回
        private TextView cancelText;

        public ItemHolder(View itemView) {
            super(itemView);
            this.selectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected);
            this.studentNameText = (TextView) itemView.findViewById(R.id.tv_student_name);
            this.phoneIcon = (ImageView) itemView.findViewById(R.id.iv_take_phone);
            this.classNameText = (TextView) itemView.findViewById(R.id.tv_class_name);
            this.reasonText = (TextView) itemView.findViewById(R.id.tv_refund_class_reason);
            this.refundTimeText = (TextView) itemView.findViewById(R.id.tv_refund_class_time);
            this.teacherNameText = (TextView) itemView.findViewById(R.id.tv_teacher_name);
            this.agreeText = (TextView) itemView.findViewById(R.id.tv_checkbox_agree);
            this.cancelText = (TextView) itemView.findViewById(R.id.tv_checkbox_canel);

            // The label depends only on auditStage, which is fixed at construction, so it is set
            // once per holder rather than on each bind.
            if(2==auditStage){
                agreeText.setText("复审通过");
            }else{
                agreeText.setText("初审通过");
            }
        }

        public void bind(final RefundCheckBean.ValueBean.ListBean bean, final int position) {

            if(auditStage==2){
                selectedIcon.setVisibility(View.VISIBLE);
                // The handler reads the bean again by the position given at bind time and toggles
                // its flag in place.
                itemView.setOnClickListener((View v) -> {
                    if (items != null) {
                        RefundCheckBean.ValueBean.ListBean bean1 = items.get(position);
                        bean1.setSelect(!bean1.getSelect());

                        // The payload routes the redraw to the partial onBindViewHolder, which
                        // only swaps the checkbox icon.
                        notifyItemChanged(position, PayLoadType.SELECT_ITEM);

                        if (listener != null) {
                            // getSelectedIds runs first so the tally is fresh before isAllSelected
                            // reads it.
                            if (TextUtils.isEmpty(getSelectedIds())) {
                                listener.onSelectionChanged(false, false);
                            } else {
                                listener.onSelectionChanged(true, isAllSelected());
                            }
                        }
                    }
                });
            }else{
                selectedIcon.setVisibility(View.GONE);
            }

            // Applied on every bind because holders are recycled and the icon may still show a
            // previous row's state.
            setSelected(bean.getSelect());

            // Forwards the bean's id, course count, fee fields and class-removal value unchanged.
            agreeText.setOnClickListener(v -> {
                if (listener != null)
                    listener.onAgreeClick(bean.getRefundId(),bean.getRefundCourseCount(),bean.getRefundClassFee(),bean.getRefundEntryFee(),bean.getRefundSchoolFee(),bean.getRemoveFromClass());
            });

            cancelText.setOnClickListener(v -> {
                if (listener != null)
                    listener.onCancelClick(bean.getRefundId());
            });

            phoneIcon.setOnClickListener((View v) ->
                    showCallDialog(bean.getStudentName(), bean.getUserMobile()));

            //学生
            SpannableStringBuilder nameTextBuilder = new SpannableStringBuilder();
            nameTextBuilder.append("学生：");
            // Only the span from here to the end, the name itself, gets the color; the label
            // before it keeps the default text color.
            int start = nameTextBuilder.length();
            nameTextBuilder.append(bean.getStudentName());
            nameTextBuilder.setSpan(new ForegroundColorSpan(AppRes.getColor(R.color.cl_0082F5)), start,
                    nameTextBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            studentNameText.setText(nameTextBuilder);

            //原班级
            classNameText.setText(bean.getClassName());
            //申请理由
            reasonText.setText(bean.getReasonMessage());
            //退班时间
            refundTimeText.setText(bean.getRefundTime());
            //教师名
            teacherNameText.setText(bean.getTeacherNames());

        }

        public void setSelected(boolean needSelected) {
            if (needSelected) {
                selectedIcon.setImageResource(R.drawable.icon_select_checkbox);
            } else {
                selectedIcon.setImageResource(R.drawable.icon_unselect_checkbox);
            }
        }
    }

    /**
     * Serves as a holder for payload string constants; CLASS retention keeps it out of runtime
     * reflection.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface PayLoadType {
        String SELECT_ITEM = "select_item";
    }

    /**
     * Callbacks fired from row clicks, call-dialog dismissal and selection changes; every call
     * site checks the listener for null, so while it is unset these events are dropped.
     */
    public interface RefundAuditListener {
        /**
         * 点击初审通过
         *
         * @param refundAuditPort 退费id
         */
        void onAgreeClick(long refundAuditPort,String courseCount, String refundClassFee, String refundEntryFee, String refundSchoolFee, String removeFromClass);

        /**
         * 点击驳回
         */
        void onCancelClick(long refundId);

        /**
         * 关闭拨打电话dialog弹窗
         */
        void onDialogDismissed();

        /**
         * 当选择状态改变时触发
         *
         * @param hasSelected 是否有被选择的Item
         * @param isAllItem   是否是全部选择
         */
        void onSelectionChanged(Boolean hasSelected, Boolean isAllItem);
    }
}
