/*
 * A two-button confirmation dialog whose text, colours, gravity and visibility flags are stored by
 * setters and applied to the views only in onCreate. Android runs onCreate once, on the dialog's
 * first creation or show, so setters called afterwards no longer change what is displayed. Any
 * text that is null or empty hides its view. Tapping either button dismisses the dialog and then
 * reports LEFT or RIGHT to the registered CustomDialogListener.
 */
package com.garsalix.teacher.common.view.customedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garsalix.teacher.R;

public class CustomDialog extends Dialog {

    /**
     * Callback for button taps; it is called after the dialog has already been dismissed, so a
     * listener that wants to show the dialog again must call show itself.
     */
    public interface CustomDialogListener {
        void onCustomDialogClick(DialogButton dialogButton);
    }

    public enum DialogButton {
        LEFT, RIGHT;
    }

    /**
     * Pending display values that onCreate copies into the views; a null or empty CharSequence
     * hides the matching TextView.
     */
    private CharSequence title;
    private CharSequence message;
    private CharSequence attachedMessage;
    private CharSequence leftButtonText;
    /**
     * Holds a color resource id, not a color value; onCreate resolves it with getColor, and 0
     * leaves the layout's own color.
     */
    private int leftButtonColor;
    private CharSequence rightButtonText;
    private int rightButtonColor;
    /**
     * Gravity values are applied only when greater than zero, so the default 0 keeps the gravity
     * set in the layout.
     */
    private int gravity;
    private int titleGravity;

    /**
     * View references found in onCreate; they stay null until the dialog has been created.
     */
    private TextView titleView;
    private TextView messageView;
    private TextView attachedMessageView;
    private TextView leftButton;
    private TextView rightButton;
    private View centerLine;
    private View bottomLayout;
    private View bottomLine;

    private CustomDialogListener listener;
    /**
     * hideBottom removes the whole button area, while hideRightButton removes only the right
     * button and its divider.
     */
    private boolean hideBottom;
    private boolean hideRightButton;

    /**
     * Returns null until onCreate has run, so callers should use it only after show.
     */
    public TextView getMessageView() {
        return messageView;
    }

    public void setHideBottom(boolean hideBottom) {
        this.hideBottom = hideBottom;
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    protected CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Resource ids of 0 or below are ignored and leave the earlier title in place; otherwise the
     * string is resolved at once and stored through setTitle(CharSequence).
     */
    @Override
    public void setTitle(int titleResId) {
        if (titleResId > 0) {
            setTitle(getContext().getResources().getString(titleResId));
        }
    }

    public void setAttachedMessageRes(int attachedMessageResId) {
        if (attachedMessageResId > 0) {
            setAttachedMessage(getContext().getResources().getString(attachedMessageResId));
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setAttachedMessage(CharSequence message) {
        this.attachedMessage = message;
    }

    public void setCustomDialogListener(CustomDialogListener listener) {
        this.listener = listener;
    }

    public void setLeftButtonTextRes(int leftButtonTextResId) {
        if (leftButtonTextResId > 0) {
            setLeftButtonText(getContext().getResources().getString(leftButtonTextResId));
        }
    }

    public void setLeftButtonText(CharSequence leftButtonText) {
        this.leftButtonText = leftButtonText;
    }

    public void setLeftButtonColor(int leftButtonColor) {
        this.leftButtonColor = leftButtonColor;
    }

    public void setMessageRes(int messageResId) {
        if (messageResId > 0) {
            setMessage(getContext().getResources().getString(messageResId));
        }
    }

    /**
     * Only stores the text; it reaches the TextView on the next onCreate, not straight away.
     */
    public void setMessage(CharSequence message) {
        this.message = message;
    }

    /**
     * Writes the same field as setMessage; because setText receives the CharSequence itself, any
     * spans it carries are kept.
     */
    public void setSpannableMessage(CharSequence message) {
        this.message = message;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTitleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
    }

    /**
     * When true, onCreate hides the right button and the bottom divider even if right button text
     * was set.
     */
    public void setSingleButton(boolean hideRightButton) {
        this.hideRightButton = hideRightButton;
    }

    public void setRightButtonTextRes(int rightButtonTextResId) {
        if (rightButtonTextResId > 0) {
            setRightButtonText(getContext().getResources().getString(rightButtonTextResId));
        }
    }

    public void setRightButtonText(CharSequence rightButtonText) {
        this.rightButtonText = rightButtonText;
    }

    public void setRightButtonColor(int rightButtonColor) {
        this.rightButtonColor = rightButtonColor;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_coustom_dialog_view);
        titleView = (TextView) findViewById(R.id.custom_dialog_title);
        messageView = (TextView) findViewById(R.id.custom_dialog_message);
        attachedMessageView = (TextView) findViewById(R.id.custom_dialog_message_attached);
        centerLine = findViewById(R.id.customer_dialog_center_line);
        bottomLayout = findViewById(R.id.customer_dialog_bottom);
        bottomLine = findViewById(R.id.customer_dialog_bottom_line);
        leftButton = (TextView) findViewById(R.id.customer_dialog_bottom_left);
        rightButton = (TextView) findViewById(R.id.customer_dialog_bottom_right);

        leftButton.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              // The isShowing check skips dismiss when the dialog
                                              // is already gone; the dismiss runs before the
                                              // listener so the callback sees a closed dialog.
                                              if (isShowing()) {
                                                  dismiss();
                                              }

                                              if (listener != null) {
                                                  listener.onCustomDialogClick(DialogButton.LEFT);
                                              }
                                          }
                                      }
        );

        rightButton.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               if (isShowing()) {
                                                   dismiss();
                                               }
                                               if (listener != null) {
                                                   listener.onCustomDialogClick(DialogButton.RIGHT);
                                               }
                                           }
                                       }
        );

        // TextUtils.isEmpty treats null and "" alike, so a title never set and an empty title both
        // collapse the view.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }

        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }


        if (gravity > 0) {
            messageView.setGravity(gravity);
        }
        if (titleGravity > 0) {
            titleView.setGravity(titleGravity);
        }

        if (TextUtils.isEmpty(attachedMessage)) {
            attachedMessageView.setVisibility(View.GONE);
        } else {
            // The attached message is made VISIBLE explicitly, so a layout that starts it hidden
            // still shows it when text is present.
            attachedMessageView.setText(attachedMessage);
            attachedMessageView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(leftButtonText)) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setText(leftButtonText);
        }
        // Only positive ids are resolved; for example, the default 0 skips the getColor lookup
        // entirely.
        if (leftButtonColor > 0) {
            leftButton.setTextColor(getContext().getResources().getColor(leftButtonColor));
        }

        if (TextUtils.isEmpty(rightButtonText)) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setText(rightButtonText);
        }
        if (rightButtonColor > 0) {
            rightButton.setTextColor(getContext().getResources().getColor(rightButtonColor));
        }
        // This runs after the right button text is applied, so it overrides a VISIBLE right
        // button.
        if (hideRightButton) {
            bottomLine.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
        }
        // Hides the center line and the bottom container, which takes both buttons off screen
        // whatever their text.
        if (hideBottom) {
            centerLine.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
