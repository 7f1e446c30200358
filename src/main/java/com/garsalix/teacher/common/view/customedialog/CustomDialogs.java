/*
 * Builds the app's dialogs through static factory methods. Each method inflates a layout or
 * constructs a dialog class, connects its buttons to the caller's listener, usually shows it, and
 * returns it. Many methods first check whether the Context is an Activity that is already
 * finishing; if so they return null without creating anything, so callers must null-check. The
 * bottom-sheet dialogs (approval, refund and record dialogs) share one sequence: inflate, create a
 * Dialog with the DataSheet style, pin the window to the bottom at full width and a fixed height,
 * set the slide animation, show, then enable cancel on outside touch. The share dialogs are
 * returned without being shown, and the two progress methods show only when asked.
 */
package com.garsalix.teacher.common.view.customedialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.approval.adapter.ApprovedRecordAdapter;
import com.garsalix.teacher.bean.classapproved.ClassApprovedRecordBean;
import com.garsalix.teacher.bean.verifyteacher.ReasonTypeBean;
import com.garsalix.teacher.calendar.dialog.CalendarFilterDialog;
import com.garsalix.teacher.classapproved.view.ClassApprovedActivity;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.DigitUtils;
import com.garsalix.teacher.common.util.ViewUtility;
import com.garsalix.teacher.common.view.share.CustomSharedView;
import com.garsalix.teacher.common.view.widget.FixedWidthDialog;
import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.config.CommonSpUtil;
import com.garsalix.teacher.dialog.CenterDialog;
import com.garsalix.teacher.refundaudit.view.RefunAuditListFragment;
import com.garsalix.teacher.verifyteacher.widget.ConfirmDialog;
import com.garsalix.teacher.verifyteacher.widget.NotPassReasonDialog;
import com.umeng.socialize.media.UMImage;

import java.util.List;

/**
 * 使用 各种样式的dialog， 采用工厂的模式进行生成
 */
public class CustomDialogs {

    /**
     * Shows a two-button ConfirmDialog with the given title and button labels. The listener is
     * handed to the dialog unchanged, so when it fires is decided inside ConfirmDialog.
     */
    public static Dialog showConfirmDialog(Context context, String title, String cancelText, String confirmText, ConfirmDialog.ButtonClickListener clickListener) {
        // A finishing Activity gets no dialog: the method returns null before constructing one,
        // and callers must handle that null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        ConfirmDialog dialog = new ConfirmDialog(context, R.style.Custome_Dialog_Style);
        dialog.setCancelText(cancelText);
        dialog.setConfirmText(confirmText);
        dialog.setButtonClickListener(clickListener);
        dialog.setTitle(title);
        dialog.show();
        return dialog;
    }

    /**
     * Shows the update prompt inside a FixedWidthDialog whose width comes from the x720 dimension;
     * layoutId is passed through to that dialog together with the inflated view. The single flag
     * isCanceledTouchOutside controls three things: back-key cancel, outside-touch cancel, and
     * whether the close icon is visible. With false, the update button is the only control shown
     * for leaving.
     */
    public static Dialog showAppUpdateDialog(Context context, int layoutId, String cancelText, boolean isCanceledTouchOutside, CustomDialog.CustomDialogListener customDialogListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_app_update_layout, null, false);
        final Dialog dialog = new FixedWidthDialog(context, context.getResources().getDimensionPixelSize(R.dimen.x720), layoutId, view);
        dialog.setCancelable(isCanceledTouchOutside);
        dialog.setCanceledOnTouchOutside(isCanceledTouchOutside);

        TextView tvContent = (TextView) view.findViewById(R.id.tvUpdateContent);
        TextView tvBtnUpdate = (TextView) view.findViewById(R.id.tvBtnUpdate);
        // The update button reports CustomDialog.DialogButton.LEFT and does not dismiss the
        // dialog, so closing it after an update click is left to the listener. A null listener
        // makes the button do nothing.
        tvBtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customDialogListener != null) {
                    customDialogListener.onCustomDialogClick(CustomDialog.DialogButton.LEFT);
                }
            }
        });

        // The cancelText argument is written into the content text view, not onto a button. Null
        // or empty text sets an empty string, which clears any text the layout defines.
        if (!TextUtils.isEmpty(cancelText)) {
            tvContent.setText(cancelText);
        } else {
            tvContent.setText("");
        }

        // The close icon is hidden unless the dialog is cancelable, matching the setCancelable
        // call above.
        ImageView imageClose = (ImageView) view.findViewById(R.id.imageClose);
        if (isCanceledTouchOutside) {
            imageClose.setVisibility(View.VISIBLE);
        } else {
            imageClose.setVisibility(View.GONE);
        }
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing through the icon also stores false under the preference key
                // app_update_dialog_show in the default preferences via CommonSpUtil. It uses the
                // application context, so the write does not depend on the dialog's Context.
                dialog.dismiss();
                CommonSpUtil.putDefault(TeacherApplication.getAppContext(), "app_update_dialog_show", false);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 审批-同意弹出框
     */
    public static Dialog showApproveDialog(Context context, ClassApprovedActivity.ApprovedNoteListener approvedNoteListener) {
        // Approval bottom sheet. The close icon and the tv_checkbox_canel view only dismiss. The
        // tv_checkbox_agree view passes the typed note to the listener, if one is given, and then
        // dismisses, so the listener runs while the dialog is still showing.
        RelativeLayout root = (RelativeLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dialog_approved_agree_layout, null);
        final Dialog dialog = new Dialog(context, R.style.DataSheet);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // lp is the window's own attributes object. The edits to it take effect only when it is
        // handed back through setAttributes after the views are wired.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = (int) AppRes.getDimension(R.dimen.y730);

        TextView apporveView = (TextView) root.findViewById(R.id.tv_checkbox_canel);

        ImageView ivClose = (ImageView) root.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        apporveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final EditText etContent = (EditText) root.findViewById(R.id.et_note_desc_content);

        TextView tvAgree = (TextView) root.findViewById(R.id.tv_checkbox_agree);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (approvedNoteListener != null) {
                    // The note may be an empty string when nothing was typed; it is never null
                    // because getText().toString() is used.
                    approvedNoteListener.onNote(etContent.getText().toString());
                }
                dialog.dismiss();

            }
        });

        final TextView tvNums = (TextView) root.findViewById(R.id.tv_note_desc_count);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on every change, for example 15 typed characters show
                // "15/200". Before the first edit the counter keeps whatever text the layout gives
                // it.
                tvNums.setText(String.format("%s/200", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // LengthFilter caps input at 200 characters, including pasted text, so the counter can
        // never read above 200/200.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});


        // Pushes the bottom gravity, full width and y730 height set on lp above. Without this call
        // the window keeps its style defaults.
        window.setAttributes(lp);
        dialog.getWindow().setWindowAnimations(com.garsalix.teacher.R.style.DataSheetAnimation);
        dialog.show();
        // Outside-touch cancel is enabled after show(); the close controls dismiss regardless of
        // this flag.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * 审批-拒绝弹出框
     */
    public static Dialog showCancelDialog(Context context, ClassApprovedActivity.ApprovedNoteListener approvedNoteListener) {
        // Rejection bottom sheet, wired the same way as the approval sheet but inflated from the
        // rejection layout. Its confirming control is still tv_checkbox_agree, which passes the
        // reason text to the listener, while tv_checkbox_canel and the close icon only dismiss.
        RelativeLayout root = (RelativeLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dialog_approved_canel_layout, null);
        final Dialog dialog = new Dialog(context, R.style.DataSheet);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = (int) AppRes.getDimension(R.dimen.y730);

        TextView cancelView = (TextView) root.findViewById(R.id.tv_checkbox_canel);

        ImageView ivClose = (ImageView) root.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final EditText etContent = (EditText) root.findViewById(R.id.et_note_desc_content);

        TextView tvAgree = (TextView) root.findViewById(R.id.tv_checkbox_agree);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (approvedNoteListener != null) {
                    approvedNoteListener.onNote(etContent.getText().toString());
                }
                dialog.dismiss();

            }
        });

        final TextView tvNums = (TextView) root.findViewById(R.id.tv_note_desc_count);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same 200-character counter as the approval sheet; it is tied to the LengthFilter
                // set below, so changing one limit means changing both.
                tvNums.setText(String.format("%s/200", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});


        window.setAttributes(lp);
        dialog.getWindow().setWindowAnimations(com.garsalix.teacher.R.style.DataSheetAnimation);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * 审批--修改记录弹出框
     */
    public static Dialog showApprovedRecordsDialog(Context context, List<ClassApprovedRecordBean.ValueBean> recordBeanList) {
        // Bottom sheet listing change records through ApprovedRecordAdapter, with a taller y1010
        // height. Here the window attributes are applied immediately, before the views are wired.
        RelativeLayout root = (RelativeLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dialog_approved_records_layout, null);
        final Dialog dialog = new Dialog(context, R.style.DataSheet);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = (int) AppRes.getDimension(R.dimen.y1010);
        window.setAttributes(lp);

        final RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.rv_list);
        ApprovedRecordAdapter approvedRecordAdapter = new ApprovedRecordAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(approvedRecordAdapter);

        ImageView ivClose = (ImageView) root.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final FrameLayout errorContainer = (FrameLayout) root.findViewById(R.id.error_container);//数据错误显示容器
        final TextView errorTextView = (TextView) root.findViewById(R.id.tv_erroe_desc);

        // A null or empty list shows the error container and its text and hides the list, and the
        // adapter receives no records. Any non-empty list is handed to the adapter and the list is
        // shown.
        if (recordBeanList == null || recordBeanList.size() == 0) {
            errorContainer.setVisibility(View.VISIBLE);
            errorTextView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            errorContainer.setVisibility(View.GONE);
            errorTextView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            approvedRecordAdapter.setRecords(recordBeanList);
        }

        dialog.getWindow().setWindowAnimations(com.garsalix.teacher.R.style.DataSheetAnimation);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * @param title    对话框标题
     * @param cancel   取消
     * @param confirm  确认
     */
    public static Dialog showTitledConfirmDialog(Context context, String title, String cancel, String confirm, final ConfirmDialog.ButtonClickListener listener) {

        // Same construction as showConfirmDialog: same style, the same four setters, and shown at
        // once. It returns null for a finishing Activity.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        final ConfirmDialog dialog = new ConfirmDialog(context, R.style.Custome_Dialog_Style);
        dialog.setCancelText(cancel);
        dialog.setConfirmText(confirm);
        dialog.setButtonClickListener(listener);
        dialog.setTitle(title);
        dialog.show();
        return dialog;
    }

    /**
     * Returns a share dialog without showing it, with channels off (full = false). The caller must
     * call show().
     */
    public static Dialog showShareDialog(Context context, String title, String text, String imageUrl, UMImage image, CustomSharedView.ShareContentType shareContentType) {
        return createShareDialog(context, title, text, imageUrl, image, shareContentType, false);
    }

    /**
     * Same as showShareDialog but with full = true, which is passed to
     * CustomSharedView.setUseChannels.
     */
    public static Dialog showShareDialogFull(Context context, String title, String text, String imageUrl, UMImage image, CustomSharedView.ShareContentType shareContentType) {
        return createShareDialog(context, title, text, imageUrl, image, shareContentType, true);
    }

    /**
     * Builds, but does not show, a bottom-anchored share dialog. The share data goes to the
     * CustomSharedView in the inflated layout before the dialog is created.
     */
    public static Dialog createShareDialog(Context context, String title, String text, String imageUrl, UMImage image, CustomSharedView.ShareContentType shareContentType, boolean full) {
        LinearLayout root = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dialog_shared_view, null);
        CustomSharedView viewById = (CustomSharedView) root.findViewById(R.id.dialog_custom_shared_view);
        viewById.setUseChannels(full);
        viewById.setShareData(title, text, imageUrl, image, shareContentType);
        root.setMinimumWidth(10000);

        final Dialog selectDialog = new Dialog(context, R.style.DataSheet);
        // wl is the window's attribute object, so these edits stay in place until the dialog is
        // shown; onWindowAttributesChanged passes them on to the window.
        final WindowManager.LayoutParams wl = selectDialog.getWindow().getAttributes();
        wl.x = 0;
        wl.y = -1000;
        wl.gravity = Gravity.BOTTOM;
        wl.width = 80;
        selectDialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setContentView(root);
        // 为CustomSharedView设置父Dialog用于关闭Dialog
        viewById.setParentDialog(selectDialog);

        return selectDialog;
    }


    /**
     * @param title     选项提示窗标题
     * @param hint      弹出框标题
     * @param cancel    取消
     * @param confirm   确认
     */
    public static Dialog showOptionDialog(Context context, boolean isCancel, String title, String hint, String cancel, String confirm, String select, final CalendarFilterDialog.OnConfirmListener listener) {

        // Opens a CalendarFilterDialog, mapping the arguments by position: title goes to
        // setStartDate, hint to setEndDate, isCancel to setSelectingStart, select to
        // setFeedbackType, and cancel/confirm to the left/right buttons. It returns null for a
        // finishing Activity.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        final CalendarFilterDialog dialog = new CalendarFilterDialog(context, R.style.Custome_Dialog_Style);
        dialog.setLeftButtonText(cancel);
        dialog.setRightButtonText(confirm);
        dialog.setOnConfirmListener(listener);
        dialog.setStartDate(title);
        dialog.setEndDate(hint);
        dialog.setSelectingStart(isCancel);
        dialog.setFeedbackType(select);
        dialog.show();
        return dialog;
    }

    /**
     * Consent dialog in a CenterDialog that ignores outside touches. The listener is called
     * without a null check, so it must not be null. Agree calls onConfirm and then dismisses.
     * Disagree only calls onCancel and leaves the dialog open, so the caller decides whether to
     * close it.
     */
    public static Dialog showPrivacyDialog(Context context, final CenterDialog.ConfirmDialogListener listener) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_get_user_message, null, false);
        final Dialog dialog = new CenterDialog(context, view);
        dialog.setCanceledOnTouchOutside(false);

        TextView textContent = (TextView) view.findViewById(R.id.text_content);

        textContent.setHighlightColor(AppRes.getColor(android.R.color.transparent));// 去除点击后的背景色
        SpannableStringBuilder builder = new SpannableStringBuilder("您在使用星辰示例在线课堂平台运营团队服务之前请认真阅读并充分理解“用户协议”和“隐私协议”各条款（未成年人应在法定监护人陪同下阅读），" +
                "使用我们的服务时，可能会收集、存储、使用您的相关信息，包括但不限于姓名、电话、地区、出生日期、性别等，您可以阅读《用户协议》和《隐私协议》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。");

        // Each ClickableSpan opens the matching agreement page in the web view screen. It turns
        // off the underline that ClickableSpan draws by default, so the only link styling is the
        // blue ForegroundColorSpan.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ViewUtility.skipToWebViewActivity(context, "用户协议", ApiUrls.REGISTRATION_AGREEMENT_URL);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);  //让点击事件无下划线
            }
        };
        // The span offsets are fixed numbers, not searched in the text. "《用户协议》" is 6 characters
        // long, so this span covers 123 to 129. If the sentence changes, the 123 start must be
        // recounted or the link will cover the wrong characters.
        builder.setSpan(clickableSpan1, 123, 123 + "《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan color1 = new ForegroundColorSpan(AppRes.getColor(R.color.cl_ff0099ff));
        builder.setSpan(color1, 123, 123 + "《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ViewUtility.skipToWebViewActivity(context, "隐私协议", ApiUrls.PRIVACY_PAGE_URL);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);  //让点击事件无下划线
            }
        };
        // The second span starts after the first link plus the one-character "和": 123 + 6 + 1 =
        // 130, and it ends at 130 + 6 = 136. It depends on the same fixed start as the first span.
        builder.setSpan(clickableSpan2, 123 + "《用户协议》".length() + "和".length(), 123 + "《用户协议》".length() + "和".length() + "《隐私协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan color2 = new ForegroundColorSpan(AppRes.getColor(R.color.cl_ff0099ff));
        builder.setSpan(color2, 123 + "《用户协议》".length() + "和".length(), 123 + "《用户协议》".length() + "和".length() + "《隐私协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the styled text
        // shows but the links do not respond.
        textContent.setMovementMethod(LinkMovementMethod.getInstance());
        textContent.setText(builder);

        View btnAgree = view.findViewById(R.id.agreed);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });
        View btnDisagree = view.findViewById(R.id.disagreed);
        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Identifies which action row was picked, with CANCEL_ITEM as the catch-all.
     */
    public enum ActionItem {
        FIRST_ITEM,
        SECOND_ITEM,
        THIRD_ITEM,
        FOURTH_ITEM,
        CANCEL_ITEM;

        /**
         * Maps 0 to 3 to the four items in order. Every other index, including negatives and 4 or
         * more, maps to CANCEL_ITEM; for example fromIndex(2) gives THIRD_ITEM and fromIndex(7)
         * gives CANCEL_ITEM.
         */
        public static ActionItem fromIndex(int index) {
            switch (index) {
                case 0:
                    return FIRST_ITEM;
                case 1:
                    return SECOND_ITEM;
                case 2:
                    return THIRD_ITEM;
                case 3:
                    return FOURTH_ITEM;
                default:
                    return CANCEL_ITEM;
            }
        }
    }

    /**
     * Callback that receives the ActionItem chosen from an action list.
     */
    public interface ActionItemListener {
        void onItemSelected(ActionItem title);
    }

    /**
     * @param title         对话框标题
     * @param titleGravity  对话框标题对齐方式
     * @param leftText      左边按钮
     * @param leftColor     左边按钮颜色
     * @param rightText     右边按钮
     * @param rightColor    右边按钮颜色
     * @param listener 回调
     */
    public static CustomDialog showCustomDialog(Context context, String title, int titleGravity, String leftText, int leftColor, String rightText, int rightColor, final CustomDialog.CustomDialogListener listener) {
        // Two-button CustomDialog with a title, its alignment and per-button colours. It returns
        // null for a finishing Activity.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        // The title gravity is set after the title text, just before show().
        final CustomDialog dialog = new CustomDialog(context, R.style.Custome_Dialog_Style);
        dialog.setLeftButtonText(leftText);
        dialog.setLeftButtonColor(leftColor);
        dialog.setRightButtonText(rightText);
        dialog.setRightButtonColor(rightColor);
        dialog.setCustomDialogListener(listener); //设置dialog 监听
        dialog.setTitle(title); //设置标题
        dialog.setTitleGravity(titleGravity); //设置标题的对齐方式
        dialog.show();

        return dialog;

    }

    /**
     * Single-button message dialog with a custom button colour. canCancel sets back-key cancel and
     * outside-touch cancel together, so false leaves the single button as the way out.
     */
    public static CustomDialog showCustomDialogWithOption(Context context, String message, String leftText, int leftColor, boolean canCancel, final CustomDialog.CustomDialogListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        final CustomDialog dialog = new CustomDialog(context, R.style.Custome_Dialog_Style);
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel);

        dialog.setMessage(message);
        dialog.setLeftButtonText(leftText);
        dialog.setLeftButtonColor(leftColor);
        // Single-button mode is set, so only the left button's text and colour are configured.
        dialog.setSingleButton(true);
        dialog.setCustomDialogListener(listener); //设置dialog 监听

        dialog.show();

        return dialog;

    }


    /**
     * Two-button message dialog with no title. Button colours are not set here, so CustomDialog's
     * own defaults apply.
     */
    public static CustomDialog showSimpleCustomDialog(Context context, String message, String leftText, String rightText, final CustomDialog.CustomDialogListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        final CustomDialog dialog = new CustomDialog(context, R.style.Custome_Dialog_Style);
        dialog.setMessage(message);
        dialog.setLeftButtonText(leftText);
        dialog.setRightButtonText(rightText);
        dialog.setCustomDialogListener(listener); //设置dialog 监听
        dialog.show();

        return dialog;

    }

    /**
     * Same as showCustomDialogWithOption except the button colour is not set.
     */
    public static CustomDialog showCheckableCustomDialog(Context context, String message, String leftText, boolean canCancel, final CustomDialog.CustomDialogListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        final CustomDialog dialog = new CustomDialog(context, R.style.Custome_Dialog_Style);
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel);

        dialog.setMessage(message);
        dialog.setLeftButtonText(leftText);
        dialog.setSingleButton(true);
        dialog.setCustomDialogListener(listener); //设置dialog 监听

        dialog.show();

        return dialog;

    }


    /**
     * Shows a NotPassReasonDialog in the DataSheet style. The selection listener is attached
     * before the reason list is supplied and before show(), so it is in place by the time the list
     * is loaded.
     */
    public static Dialog showReasonDialog(Context context, List<ReasonTypeBean.ValueBean> reasontypes, NotPassReasonDialog.ReasonSelectListener reasonCallBack) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        final NotPassReasonDialog dialog = new NotPassReasonDialog(context, R.style.DataSheet);
        dialog.setSelectListener(reasonCallBack);
        dialog.setReasonTypes(reasontypes);
        dialog.show();


        return dialog;

    }

    /**
     * 进度条的提示框
     *
     * @param context      实例
     * @param msg          进度信息
     * @param cancelable   是否可以按“后退键”取消，对于有些操作是不允许取消的
     * @param isShowing    是创建后立马显示，还是由外部控制
     */
    public static Dialog showProgressDialog(Context context, String msg, boolean cancelable, boolean isShowing) {

        // Builds a loading dialog from dialog_progress_view with the Dialog style. cancelable
        // controls both back-key and outside-touch cancel. It returns null for a finishing
        // Activity.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        LinearLayout view = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_progress_view, null);
        TextView tv = (TextView) view.findViewById(R.id.dialog_progress_textview);
        // With a null or empty msg the layout's own text in the progress view is kept.
        if (!TextUtils.isEmpty(msg)) {
            tv.setText(msg);
        }
        Dialog loadingDialog = new Dialog(context, R.style.Dialog);// 创建自定义样式dialog

        loadingDialog.setCancelable(cancelable);// 可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        // The content is laid out with MATCH_PARENT in both directions, so the progress view fills
        // the dialog window.
        loadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        //由外面调用
        if (isShowing){
            // When isShowing is false the dialog is only built; the caller must call show() later
            // and keep the returned reference to dismiss it.
            loadingDialog.show();
        }
        return loadingDialog;
    }


    /**
     * ProgressSpinner的提示框
     *
     * @param context      实例
     * @param title        进度标题
     * @param msg          进度信息
     * @param cancelable   是否可以按“后退键”取消，对于有些操作是不允许取消的
     * @param isShowing    是创建后立马显示，还是由外部控制
     */
    public static ProgressDialog showProgressSpinner(Context context, String title, String msg, boolean cancelable, boolean isShowing) {

        // Platform ProgressDialog with a spinner, title and message. cancelable is applied with
        // setCancelable only, and the dialog is shown only when isShowing is true. It returns null
        // for a finishing Activity.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        ProgressDialog m_Dialog = new ProgressDialog(context);
        m_Dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        m_Dialog.setTitle(title);
        m_Dialog.setMessage(msg);
        m_Dialog.setIndeterminate(false);
        m_Dialog.setCancelable(cancelable);

        if (isShowing)
            m_Dialog.show();

        return m_Dialog;
    }


    /**
     * Bottom picker with capture and gallery buttons. It needs an Activity rather than a plain
     * Context.
     */
    public static Dialog showPhotoSelectDialog(final Activity mContent, final View.OnClickListener item_click) {

        LinearLayout root = (LinearLayout) ((LayoutInflater) mContent
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.view_custom_selectview, null);
        View container = root.findViewById(R.id.view_custom_selector_container);
        root.setMinimumWidth(10000);
        final Dialog selectDialog = new Dialog(mContent, R.style.DataSheet);

        // One shared listener serves the cancel, first and second buttons. It forwards the clicked
        // view to item_click and then dismisses if still showing, so item_click must tell the
        // buttons apart by view id.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                item_click.onClick(v);
                if (selectDialog.isShowing()) {
                    selectDialog.dismiss();
                }
            }
        };

        // The share row and its divider are hidden, leaving only the two photo options and cancel.
        Button share = (Button) container.findViewById(R.id.view_custom_selector_share);
        share.setVisibility(View.GONE);
        View shareLine = container.findViewById(R.id.view_custom_selector_share_line);
        shareLine.setVisibility(View.GONE);

        View message = container.findViewById(R.id.view_custom_selector_cancle);
        message.setOnClickListener(listener);

        Button firstButton = (Button) container.findViewById(R.id.view_custom_selector_first);
        firstButton.setOnClickListener(listener);
        firstButton.setText(R.string.text_capture);
        firstButton.setBackgroundResource(R.drawable.top_white_selector);

        Button secondButton = (Button) container.findViewById(R.id.view_custom_selector_second);
        secondButton.setText(R.string.text_picture);
        secondButton.setOnClickListener(listener);
        final WindowManager.LayoutParams wl = selectDialog.getWindow()
                .getAttributes();
        wl.x = 0;
        wl.y = -1000;
        wl.gravity = Gravity.BOTTOM;
        wl.width = 80;
        selectDialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setContentView(root);

        selectDialog.show();
        return selectDialog;
    }

    /**
     * Bottom picker that shows logoutTitle on the share button and makes that row and its divider
     * visible. Clicks go through the same forwarding listener pattern as the photo picker.
     */
    public static Dialog showLogoutDialog(final Context mContent, String logoutTitle, String logoutText, final View.OnClickListener item_click) {

        LinearLayout root = (LinearLayout) ((LayoutInflater) mContent
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.view_custom_logout_dialog_selectview, null);
        View container = root.findViewById(R.id.view_custom_selector_container);
        root.setMinimumWidth(10000);
        final Dialog selectDialog = new Dialog(mContent, R.style.DataSheet);

        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                item_click.onClick(v);
                if (selectDialog.isShowing()) {
                    selectDialog.dismiss();
                }
            }
        };

        Button share = (Button) container.findViewById(R.id.view_custom_selector_share);
        share.setText(logoutTitle);
        share.setVisibility(View.VISIBLE);
        View shareLine = container.findViewById(R.id.view_custom_selector_share_line);
        shareLine.setVisibility(View.VISIBLE);

        View message = container.findViewById(R.id.view_custom_selector_cancle);
        message.setOnClickListener(listener);

        View firstButton = container.findViewById(R.id.view_custom_selector_first);
        firstButton.setOnClickListener(listener);

        // The view looked up here is view_custom_selector_first, so logoutText and the forwarding
        // listener are applied to that view.
        Button secondButton = (Button) container.findViewById(R.id.view_custom_selector_first);
        secondButton.setText(logoutText);
        secondButton.setOnClickListener(listener);
        final WindowManager.LayoutParams wl = selectDialog.getWindow()
                .getAttributes();
        wl.x = 0;
        wl.y = -1000;
        wl.gravity = Gravity.BOTTOM;
        wl.width = 80;
        selectDialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setContentView(root);

        selectDialog.show();
        return selectDialog;
    }


    /**
     * 退款审批 -- 审核通过弹出框
     */
    public static Dialog showRefundAuditSuccessDialog(Context context,
                                                      String refundCourseDay,
                                                      String studentPay,
                                                      String enterPay,
                                                      String xueZaPay,
                                                      String isRefundClass,
                                                      final RefunAuditListFragment.ReasonCallback reasonCallback) {
        // Refund-approval bottom sheet, height y830. It shows the refund lessons, the three fee
        // amounts and the leave-class flag, and passes the typed note to reasonCallback when the
        // agree view is tapped. It does not check for a finishing Activity.
        RelativeLayout root = (RelativeLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dialog_refund_audit_succ_layout, null);
        final Dialog dialog = new Dialog(context, R.style.DataSheet);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = (int) AppRes.getDimension(R.dimen.y830);

        TextView apporveView = (TextView) root.findViewById(R.id.tv_checkbox_canel);

        ImageView ivClose = (ImageView) root.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        apporveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final EditText etContent = (EditText) root.findViewById(R.id.et_note_desc_content);

        //退款课时
        TextView tv_refund_course = (TextView) root.findViewById(R.id.tv_refund_course);
        SpannableStringBuilder builderCourse = new SpannableStringBuilder();
        builderCourse.append(AppRes.getString(R.string.refund_course_count));
        int index = builderCourse.length();
        ForegroundColorSpan redforegroundColorSpan = new ForegroundColorSpan(AppRes.getColor(R.color.cl_E73422));
        // The lesson count is appended in red followed by "节" only when present. For example "3"
        // gives the label, then a red "3", then "节"; an empty value leaves just the label.
        if (!TextUtils.isEmpty(refundCourseDay)) {
            builderCourse.append(refundCourseDay);
            builderCourse.setSpan(redforegroundColorSpan, index, builderCourse.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builderCourse.append("节");
        }
        tv_refund_course.setText(builderCourse);

        //退款金额
        TextView tv_refund_money = (TextView) root.findViewById(R.id.tv_reality_refund);
        SpannableStringBuilder builderMoney = new SpannableStringBuilder();
        builderMoney.append("学费（");
        if (!TextUtils.isEmpty(studentPay)) {
            int index1 = builderMoney.length();
            // Each fee is formatted by DigitUtils.getPointDigit and coloured red only if
            // non-empty. The surrounding labels are always appended, so an empty studentPay still
            // gives "学费（元）".
            builderMoney.append(DigitUtils.getPointDigit(studentPay, 0, false));
            builderMoney.setSpan(new ForegroundColorSpan(AppRes.getColor(R.color.cl_E73422)), index1, builderMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builderMoney.append("元）  报名费（");
        if (!TextUtils.isEmpty(enterPay)) {
            int index2 = builderMoney.length();
            builderMoney.append(DigitUtils.getPointDigit(enterPay, 0, false));
            builderMoney.setSpan(new ForegroundColorSpan(AppRes.getColor(R.color.cl_E73422)), index2, builderMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builderMoney.append("元）  学杂费（");
        if (!TextUtils.isEmpty(xueZaPay)) {
            int index3 = builderMoney.length();
            builderMoney.append(DigitUtils.getPointDigit(xueZaPay, 0, false));
            builderMoney.setSpan(new ForegroundColorSpan(AppRes.getColor(R.color.cl_E73422)), index3, builderMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builderMoney.append("元）");
        tv_refund_money.setText(builderMoney);

        //是否退班
        TextView tv_yesorno_refund = (TextView) root.findViewById(R.id.tv_yesorno_refund);
        // A null or empty isRefundClass leaves the text view as the layout defines it. "0" shows
        // 否, and any other non-empty value shows 是, both in red.
        if (!TextUtils.isEmpty(isRefundClass)) {
            SpannableStringBuilder builderisRefund = new SpannableStringBuilder();
            builderisRefund.append("是否退班：");
            int isrefundindex = builderisRefund.length();
            if("0".equals(isRefundClass)){
                builderisRefund.append("否");
                builderisRefund.setSpan(redforegroundColorSpan, isrefundindex, builderisRefund.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else{
                builderisRefund.append("是");
                builderisRefund.setSpan(redforegroundColorSpan, isrefundindex, builderisRefund.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tv_yesorno_refund.setText(builderisRefund);
        }

        TextView tvAgree = (TextView) root.findViewById(R.id.tv_checkbox_agree);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reasonCallback != null) {
                    reasonCallback.onReasonSelected(etContent.getText().toString());
                }
                dialog.dismiss();
            }
        });

        final TextView tvNums = (TextView) root.findViewById(R.id.tv_note_desc_count);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter and the LengthFilter below share a 100-character limit, half the
                // approval sheets' 200.
                tvNums.setText(String.format("%s/100", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});


        window.setAttributes(lp);
        dialog.getWindow().setWindowAnimations(com.garsalix.teacher.R.style.DataSheetAnimation);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }


    /**
     * 退款审核-拒绝弹出框
     */
    public static Dialog showRefundCancelDialog(Context context, final RefunAuditListFragment.ReasonCallback reasonCallback) {
        // Refund-rejection bottom sheet, built the same way as the approval rejection sheet but
        // with a 100-character reason limit. tv_checkbox_agree sends the reason to reasonCallback,
        // if given, before dismissing.
        RelativeLayout root = (RelativeLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dialog_refund_canel_layout, null);
        final Dialog dialog = new Dialog(context, R.style.DataSheet);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = (int) AppRes.getDimension(R.dimen.y730);

        TextView cancelView = (TextView) root.findViewById(R.id.tv_checkbox_canel);

        ImageView ivClose = (ImageView) root.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final EditText etContent = (EditText) root.findViewById(R.id.et_note_desc_content);

        TextView tvAgree = (TextView) root.findViewById(R.id.tv_checkbox_agree);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reasonCallback != null) {
                    reasonCallback.onReasonSelected(etContent.getText().toString());
                }
                dialog.dismiss();

            }
        });

        final TextView tvNums = (TextView) root.findViewById(R.id.tv_note_desc_count);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvNums.setText(String.format("%s/100", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});


        window.setAttributes(lp);
        dialog.getWindow().setWindowAnimations(com.garsalix.teacher.R.style.DataSheetAnimation);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * 图文混排的  Dialog
     */
    public static CustomDialog showSpannableDialog(Context context,  SpannableString message, String leftText, String rightText, final CustomDialog.CustomDialogListener clickListener) {

        // Two-button CustomDialog whose message is already styled text. The message is set through
        // setSpannableMessage, not setMessage, and the method returns null for a finishing
        // Activity.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        final CustomDialog dialog = new CustomDialog(context, R.style.Custome_Dialog_Style);
        dialog.setLeftButtonText(leftText);
        dialog.setRightButtonText(rightText);
        dialog.setCustomDialogListener(clickListener);
        dialog.setSpannableMessage(message);
        dialog.show();

        return dialog;
    }

    /**
     * 图文混排的  Dialog 带 title
     */
    public static CustomDialog showTitledSpannableDialog(Context context, SpannableStringBuilder title, SpannableStringBuilder message, String leftText, String rightText, final CustomDialog.CustomDialogListener clickListener) {

        // Two-button dialog whose title and message are SpannableStringBuilders, passed to
        // setTitle and setMessage so their spans reach the dialog.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        final CustomDialog dialog = new CustomDialog(context, R.style.Custome_Dialog_Style);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setLeftButtonText(leftText);
        dialog.setRightButtonText(rightText);
        dialog.setCustomDialogListener(clickListener);
        dialog.show();

        return dialog;
    }

    /**
     * Titled single-button dialog. Cancel behaviour is left at CustomDialog's defaults because
     * setCancelable is not called here.
     */
    public static CustomDialog showTitledCheckableDialog(Context context, String title, String message, final String leftText, final CustomDialog.CustomDialogListener clickListener) {

        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        final CustomDialog dialog = new CustomDialog(context, R.style.Custome_Dialog_Style);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setLeftButtonText(leftText);
        dialog.setSingleButton(true);
        dialog.setCustomDialogListener(clickListener);
        dialog.show();

        return dialog;
    }


    /**
     * Titled two-button dialog with a plain-text message and no colour overrides.
     */
    public static CustomDialog showTitledThreeFieldDialog(Context context, String title, String message, final String leftText, String rightText, final CustomDialog.CustomDialogListener clickListener) {

        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        final CustomDialog dialog = new CustomDialog(context, R.style.Custome_Dialog_Style);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setLeftButtonText(leftText);
        dialog.setRightButtonText(rightText);
        dialog.setCustomDialogListener(clickListener);
        dialog.show();

        return dialog;
    }



    /**
     * Titled two-button dialog that adds attachMessage through setAttachedMessage beneath the main
     * message. Otherwise it matches showTitledThreeFieldDialog.
     */
    public static CustomDialog showTitledFourFieldDialog(Context context, String title, String message, String attachMessage,final String leftText, String rightText, final CustomDialog.CustomDialogListener clickListener) {

        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        final CustomDialog dialog = new CustomDialog(context, R.style.Custome_Dialog_Style);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setAttachedMessage(attachMessage);
        dialog.setLeftButtonText(leftText);
        dialog.setRightButtonText(rightText);
        dialog.setCustomDialogListener(clickListener);
        dialog.show();

        return dialog;
    }

}
