/*
 * Lets a reviewer pick a rejection reason from a list and either submit it or ask to write one.
 * setReasonTypes supplies the list and preselects the first entry's name. onCreate, run on first
 * show, hands that list to the RecyclerView adapter, and each row tap marks that row and records
 * its name as the pending reason. Commit and edit both dismiss the dialog and then call the
 * ReasonSelectListener, with commit passing the current reason; the close icon only dismisses.
 */
package com.garsalix.teacher.verifyteacher.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.ReasonTypeBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter.OnItemClickListener2;
import com.garsalix.teacher.verifyteacher.adapter.NotPassvErifyDialogAdapter;

import java.util.List;

/**
 * 审核不通过原因对话框
 */
public class NotPassReasonDialog extends Dialog {

    private TextView titleView;

    private RecyclerView reasonList;

    private NotPassvErifyDialogAdapter adapter;

    private ReasonSelectListener listener;

    private ImageView closeButton;

    private TextView editButton;

    private TextView commitButton;

    private List<ReasonTypeBean.ValueBean> reasonTypes;

    /**
     * Starts as "" so a commit without setReasonTypes ever being called sends an empty string
     * instead of null.
     */
    private String selectedReason = "";

    public NotPassReasonDialog(Context context) {
        super(context);
    }

    protected NotPassReasonDialog(Context context, boolean cancelable,
                                  DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public NotPassReasonDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Only this constructor reshapes the window: no decor padding, full screen width, and
        // anchored to the bottom edge, centered horizontally.
        Window window = getWindow();
        window.getDecorView()
                .setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public void setSelectListener(ReasonSelectListener listener) {
        this.listener = listener;
    }

    public void setReasonTypes(List<ReasonTypeBean.ValueBean> reasonTypes) {
        this.reasonTypes = reasonTypes;
        // The list must hold at least one entry, since an empty list throws
        // IndexOutOfBoundsException here. With entries A and B, committing without any tap sends
        // A's name.
        selectedReason = reasonTypes.get(0).getReasonTypeName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_verify_video_not_pass_dialog_view);
        titleView = this.findViewById(R.id.custom_dialog_title);
        reasonList = this.findViewById(R.id.rv_not_pass_verify);
        editButton = this.findViewById(R.id.tv_edit);
        commitButton = this.findViewById(R.id.tv_not_pass_verify_commit);
        closeButton = this.findViewById(R.id.iv_close);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onCommitReason(selectedReason);
                }
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onEditReason();
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Closes without any listener callback, so neither a commit nor an edit is
               // reported.
               dismiss();
            }
        });
        reasonList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NotPassvErifyDialogAdapter();
        reasonList.setAdapter(adapter);
        // reasonTypes is read only here, so setReasonTypes must come before the first show; later
        // calls change selectedReason but not the rows shown.
        adapter.setData(reasonTypes);
        adapter.setOnItemClickListener(new OnItemClickListener2<ReasonTypeBean.ValueBean>() {
            @Override
            public void onItemClick(View view, int position, ReasonTypeBean.ValueBean data) {
                // Each tap replaces the previous choice, so a commit sends a single reason name:
                // that of the last row tapped.
                adapter.setSelectedPosition(position);
                selectedReason = data.getReasonTypeName();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    public interface ReasonSelectListener {
        /**
         * 编辑原因
         */
        void onEditReason();

        void onCommitReason(String reason);
    }

}
