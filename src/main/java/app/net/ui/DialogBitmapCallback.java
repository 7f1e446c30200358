/*
 * Shows a spinner dialog over the given Activity while a bitmap request runs and dismisses it when
 * the request finishes; subclasses supply the result handling.
 */
package app.net.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.Window;

public abstract class DialogBitmapCallback extends g.i.a.f.b {

    private ProgressDialog dialog;

    public DialogBitmapCallback(Activity activity) {
        // Fixed values 1000 and 1000 go to the same two-int parent constructor that BitmapCallback
        // feeds with maxWidth and maxHeight.
        super(1000, 1000);
        dialog = new ProgressDialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //对于这种设置为false的对话框，点击空白不消失，点击返回键还是会消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("请求网络中...");
    }

    @Override
    public void onFinish() {
        // Dismisses only a visible dialog, so a repeated finish does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void c(g.i.a.n.i.e_2<Bitmap, ? extends g.i.a.n.i.e_2> request) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

}
