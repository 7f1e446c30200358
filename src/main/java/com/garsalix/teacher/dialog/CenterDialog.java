/*
 * Shows a given view in a styled dialog centred on screen. The two-argument constructor delegates
 * to the full one with the x520 dimension as width and wrap-content height. The full constructor
 * sets the content first and then overrides the window's gravity and size.
 */
package com.garsalix.teacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;

public class CenterDialog extends Dialog {

  public CenterDialog(Context context, View view) {
    this(context, context.getResources().getDimensionPixelSize(R.dimen.x520),
        LinearLayout.LayoutParams.WRAP_CONTENT, view);
  }

  /**
   * width and height are pixel sizes or LayoutParams constants such as WRAP_CONTENT.
   */
  public CenterDialog(Context context, int width, int height, View view) {
    super(context, R.style.Get_User_Message_Dialog_Style);
    setContentView(view);

    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.CENTER;
    lp.width = width;
    lp.height = height;
    window.setAttributes(lp);
  }

  public interface ConfirmDialogListener {
    public void onConfirm();

    public void onCancel();
  }
}
