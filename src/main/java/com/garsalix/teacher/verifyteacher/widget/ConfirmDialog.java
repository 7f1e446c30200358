/*
 * Shows a dialog with an optional title and up to two text buttons. setTitle, setCancelText and
 * setConfirmText (directly or through setRightTextRes) only store values, and onCreate reads them
 * once, hiding the title or a button when its text is empty. A button tap dismisses the dialog and
 * then reports LEFT or RIGHT to the registered ButtonClickListener, so the texts and the listener
 * should be set before the first show.
 */
package com.garsalix.teacher.verifyteacher.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garsalix.teacher.R;

/**
 * 有标题和左右按钮的对话框
 */
public class ConfirmDialog extends Dialog {

    /**
     * Tells the listener which button was tapped: LEFT is the button filled from setCancelText,
     * RIGHT the one filled from setConfirmText.
     */
    public enum ButtonType {LEFT,RIGHT}
    private TextView titleView;


    private TextView leftButton;

    private TextView rightButton;

    private ButtonClickListener listener;

    private CharSequence leftText;

    private CharSequence rightText;

    public ConfirmDialog(Context context) {
        super(context);
    }

    protected ConfirmDialog(Context context, boolean cancelable,
                         DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public void setButtonClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public void setCancelText(CharSequence leftText) {
        this.leftText = leftText;
    }

    public void setRightTextRes(int rightTextRes) {
        // Only a positive id is resolved; 0 or a negative value leaves earlier confirm text
        // unchanged, e.g. setRightTextRes(0) after setConfirmText("OK") still shows "OK".
        if(rightTextRes > 0) {
            setConfirmText(getContext().getResources().getString(rightTextRes));
        }
    }

    public void setConfirmText(CharSequence rightText) {
        this.rightText = rightText;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_verify_video_dialog_view);
        titleView = this.findViewById(R.id.custom_dialog_title);
        leftButton = this.findViewById(R.id.customer_dialog_bottom_left);
        rightButton = this.findViewById(R.id.customer_dialog_bottom_right);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener runs with this dialog already
                // closed, so it can open another dialog without stacking.
                if (isShowing()) {
                    dismiss();
                }
                if (listener!=null){
                    listener.onButtonClick(ButtonType.LEFT);
                }
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
                if (listener!=null){
                    listener.onButtonClick(ButtonType.RIGHT);
                }
            }
        });
        // TextUtils.isEmpty treats null and "" alike, so a title that was never set hides the
        // title view instead of leaving an empty row.
        if(TextUtils.isEmpty(title)){
            titleView.setVisibility(View.GONE);
        }else {
            titleView.setText(title);
        }
        if (TextUtils.isEmpty(leftText)){
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setText(leftText);
        }
        if (TextUtils.isEmpty(rightText)){
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setText(rightText);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Kept here instead of being passed to Dialog.setTitle, so it fills the layout's title view
     * and not a window title.
     */
    private CharSequence title;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Takes effect only before onCreate runs; a call once the dialog exists does not update
        // titleView.
        this.title = title;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface ButtonClickListener {
        void onButtonClick(ButtonType buttonType);
    }
}
