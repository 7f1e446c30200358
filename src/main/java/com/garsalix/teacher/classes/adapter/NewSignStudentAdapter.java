/*
 * Shows each student of a class session as a row with a serial number, name, phone, a transfer or
 * change icon, a sign-in status button and a remark link, and turns taps into OnSignListener
 * calls. Rows work in two modes held in selectMode: normally the status button signs or re-signs
 * one student, while in select mode a checkbox replaces it for students who can still be signed.
 * Selection lives in each bean's isSelect flag, set in bulk by setSelectMode and flipped by
 * toggleSelect, which reports the count of selectable picks. bindItem reads signMode and the
 * listener, so setSignMode and setOnSignListener should run before rows bind.
 */
package com.garsalix.teacher.classes.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.classes.NewSignListStudentBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ClickUtils;

public class NewSignStudentAdapter extends HeaderFooterAdapter<NewSignListStudentBean> {
    /**
     * Chooses the label for an unsigned student. It starts at 0, which matches neither
     * SIGN_TYPE_SIGN nor SIGN_TYPE_REPAIR, so unsigned rows get no label here until setSignMode is
     * called.
     */
    private int signMode;
    public static final int SIGN_TYPE_SIGN = 1;//签到
    public static final int SIGN_TYPE_REPAIR = 2;//补签

    /**
     * False by default, so rows start with the status button active and the checkbox hidden.
     */
    private boolean selectMode;
    private OnSignListener listener;

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_new_sign_class_schedule_item, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, final int position, final NewSignListStudentBean bean) {
        if (holder instanceof ItemHolder && bean != null) {
            final ItemHolder holder1 = (ItemHolder) holder;
            // Numbers rows from one, so position 0 shows 1. Name and phone fall back to empty text
            // because recycled views would otherwise keep another student's values.
            holder1.tvStudentSerialNumber.setText(position + 1 + "");
            if (!TextUtils.isEmpty(bean.studentName))
                holder1.tvStudentName.setText(bean.studentName);
            else
                holder1.tvStudentName.setText("");
            if (!TextUtils.isEmpty(bean.mobile))
                holder1.tvStudentPhoneNumber.setText("手机号：" + bean.mobile);
            else
                holder1.tvStudentPhoneNumber.setText("");
            // Values other than 1 and 2 hide the icon, as 0 does.
            switch (bean.changeStatus) {
                case 0:
                    holder1.imgStudentClassType.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    holder1.imgStudentClassType.setVisibility(View.VISIBLE);
                    holder1.imgStudentClassType.setImageDrawable(TeacherApplication.getAppContext().getResources().getDrawable(R.drawable.transfer));
                    break;
                case 2:
                    holder1.imgStudentClassType.setVisibility(View.VISIBLE);
                    holder1.imgStudentClassType.setImageDrawable(TeacherApplication.getAppContext().getResources().getDrawable(R.drawable.change));
                    break;
                default:
                    holder1.imgStudentClassType.setVisibility(View.INVISIBLE);
                    break;
            }
            // In select mode the status button only displays state; its click listener is removed
            // so a tap cannot sign anyone while students are being picked.
            if (selectMode) {
                holder1.tvSignStatus.setOnClickListener(null);
                // Refunded (signLock 1) and already signed (signStatus 2) students show the status
                // label instead of a checkbox, so only unrefunded, unsigned rows can be ticked;
                // for example, signLock 0 with signStatus 1 shows the checkbox.
                if (bean.signLock == 1) {//退费
                    holder1.tvSignStatus.setVisibility(View.VISIBLE);
                    holder1.imgSelect.setVisibility(View.GONE);
                } else {
                    if (bean.signStatus == 2) {
                        holder1.tvSignStatus.setVisibility(View.VISIBLE);
                        holder1.imgSelect.setVisibility(View.GONE);
                    } else {
                        holder1.tvSignStatus.setVisibility(View.GONE);
                        holder1.imgSelect.setVisibility(View.VISIBLE);
                    }
                }
                // The checkbox image follows isSelect even when the checkbox is hidden, so
                // toggleSelect only has to flip the flag and rebind the row.
                if (bean.isSelect) {
                    holder1.imgSelect.setImageDrawable(TeacherApplication.getAppContext().getResources().getDrawable(R.drawable.signin_selection));
                } else {
                    holder1.imgSelect.setImageDrawable(TeacherApplication.getAppContext().getResources().getDrawable(R.drawable.signin_un_checked));
                }
                holder1.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time; toggleSelect flips that row's
                        // flag and rebinds it.
                        toggleSelect(position);
                    }
                });
            } else {
                // Outside select mode the checkbox is hidden and its listener removed, and the
                // status button takes the taps.
                holder1.imgSelect.setVisibility(View.GONE);
                holder1.imgSelect.setOnClickListener(null);
                holder1.tvSignStatus.setVisibility(View.VISIBLE);
                holder1.tvSignStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An unrefunded, unsigned student (signLock 0, signStatus 1) triggers
                        // onSign, and a refunded student does nothing on tap. Both checks read the
                        // bean captured for this row at bind time.
                        if (bean.signLock == 0) {
                            //没退费
                            if (bean.signStatus == 1) {
                                //未签到
                                if (null != listener) {
                                    listener.onSign(bean.studentId);
                                }
                            }
                        }
                        if (bean.signLock == 0) {
                            //没退费
                            if (bean.signStatus == 2) {
                                //已签到
                                if (null != listener) {
                                    // Re-signing an already signed student first goes through
                                    // ClickUtils.preventRepeatedClick keyed on the view id, and
                                    // onRepair runs only when that call returns true.
                                    if (!ClickUtils.preventRepeatedClick(v.getId()))
                                        return;
                                    listener.onRepair(bean.studentId);
                                }
                            }
                        }
                    }
                });
            }
            // The label and style depend on signLock first, then on signStatus. A refunded row
            // always shows the grey refund label whatever its signStatus. An unrefunded row with a
            // signStatus other than 1 or 2 keeps the text and style already on the view.
            if (bean.signLock == 0) {
                //没退费
                switch (bean.signStatus) {
                    case 1://未签到  未签到才有签到操作
                        // For an unsigned student, signMode 1 gives the sign text and 2 gives the
                        // repair text, both in the blue bordered style; a tap still calls onSign
                        // in either mode.
                        switch (signMode) {
                            case SIGN_TYPE_SIGN:
                                holder1.tvSignStatus.setText(TeacherApplication.getAppContext().getResources().getString(R.string.class_schedule_sign));
                                break;
                            case SIGN_TYPE_REPAIR:
                                holder1.tvSignStatus.setText(TeacherApplication.getAppContext().getResources().getString(R.string.class_schedule_sign_repair));
                                break;
                        }
                        holder1.tvSignStatus.setTextColor(TeacherApplication.getAppContext().getResources().getColor(R.color.cl_0082f5));
                        holder1.tvSignStatus.setBackground(TeacherApplication.getAppContext().getResources().getDrawable(R.drawable.btn_blue_circle_border_x32_selector));
                        break;
                    case 2://已签到
                        holder1.tvSignStatus.setText(TeacherApplication.getAppContext().getResources().getString(R.string.class_schedule_already_sign));
                        holder1.tvSignStatus.setTextColor(TeacherApplication.getAppContext().getResources().getColor(R.color.cl_999999));
                        holder1.tvSignStatus.setBackground(TeacherApplication.getAppContext().getResources().getDrawable(R.drawable.btn_grey_circle_border_x32_selector));
                        break;
                }
            } else {
                //已退费
                holder1.tvSignStatus.setText(TeacherApplication.getAppContext().getResources().getString(R.string.class_schedule_already_refund));
                holder1.tvSignStatus.setTextColor(TeacherApplication.getAppContext().getResources().getColor(R.color.cl_999999));
                holder1.tvSignStatus.setBackground(TeacherApplication.getAppContext().getResources().getDrawable(R.drawable.btn_grey_circle_border_x32_selector));
            }
            // When there is remark text, the remark is shown and the link reads as modify in dark
            // grey. Without it, the remark view is emptied and hidden and the link reads as add in
            // blue. The link is visible in both cases.
            if (null != bean && !TextUtils.isEmpty(bean.remarksContent)) {
                holder1.tvRemarkDes.setText(bean.remarksContent);
                holder1.tvRemarkDes.setVisibility(View.VISIBLE);
                holder1.tvRemarkModify.setVisibility(View.VISIBLE);
                holder1.tvRemarkModify.setText(AppRes.getString(R.string.remork_modify));
                holder1.tvRemarkModify.setTextColor(AppRes.getColor(R.color.cl_4A4A4A));
            } else {
                holder1.tvRemarkDes.setText("");
                holder1.tvRemarkDes.setVisibility(View.GONE);
                holder1.tvRemarkModify.setVisibility(View.VISIBLE);
                holder1.tvRemarkModify.setText(R.string.add_remark);
                holder1.tvRemarkModify.setTextColor(AppRes.getColor(R.color.cl_0082F5));
            }
            holder1.tvRemarkModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // Sends the remark currently on screen, which is the empty string when the
                        // student has no remark because the else branch above cleared it.
                        String remarkName = holder1.tvRemarkDes.getText().toString();
                        listener.onRemarkModify(remarkName, bean.studentId);
                    }
                }
            });
        }
    }

    /**
     * Holds one row's views. ButterKnife.bind fills its fields from the item view, so every listed
     * id must exist in the row layout.
     */
    class ItemHolder extends HeaderFooterAdapter.ItemViewHolder {
        @BindView(R.id.tvStudentSerialNumber)
        TextView tvStudentSerialNumber;
        @BindView(R.id.tvStudentName)
        TextView tvStudentName;
        @BindView(R.id.imgStudentClassType)
        ImageView imgStudentClassType;
        @BindView(R.id.tvStudentPhoneNumber)
        TextView tvStudentPhoneNumber;
        @BindView(R.id.tvSignStatus)
        TextView tvSignStatus;
        @BindView(R.id.imgSelect)
        ImageView imgSelect;
        @BindView(R.id.tv_remark_des)
        TextView tvRemarkDes;
        @BindView(R.id.tv_remark_modify)
        TextView tvRemarkModify;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Flips isSelect on the row at position, then counts every row that is selected, unsigned
     * (signStatus 1) and unrefunded (signLock 0), and reports that count. For example, with one
     * unsigned row selected and one signed row also flagged, the count is 1. A negative position
     * skips the flip but still recounts.
     */
    public void toggleSelect(int position) {
        if (position >= 0)
            getData().get(position).isSelect = !getData().get(position).isSelect;

        // count selected students that are not signed yet and not refunded
        int selectCount = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect && getData().get(i).signStatus == 1 && getData().get(i).signLock == 0) {
                selectCount++;
            }
        }
        if (null != listener) {
            listener.onSelectedCountChanged(selectCount);
        }
        // Rebinds the toggled row so its checkbox image shows the new flag.
        notifyItemChanged(position);
    }

    public void setOnSignListener(OnSignListener listener) {
        this.listener = listener;
    }

    /**
     * Entering or leaving select mode preselects every unrefunded, unsigned student, clears the
     * flag on all others, then rebinds every row. It does not call onSelectedCountChanged; the
     * listener gets a count only from toggleSelect.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).signLock == 0) {
                if (getData().get(i).signStatus == 1) {
                    getData().get(i).isSelect = true;
                } else {
                    getData().get(i).isSelect = false;
                }
            } else {
                getData().get(i).isSelect = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Callbacks from row taps and selection changes; studentId comes from the tapped row's bean.
     */
    public interface OnSignListener {
        void onSign(long studentId);

        void onRepair(long studentId);

        void onSelectedCountChanged(int currentSelectCount);

        void onRemarkModify(String remarkContent, long idStudent);
    }

    /**
     * Only SIGN_TYPE_SIGN and SIGN_TYPE_REPAIR change the unsigned label, and rows already bound
     * keep their label until they are rebound.
     */
    public void setSignMode(int signMode) {
        this.signMode = signMode;
    }
}
