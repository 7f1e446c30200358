/*
 * JSON callback that keeps a modal spinner up from the start hook until onFinish; neither hook
 * calls the parent's version.
 */
package app.net.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

public abstract class DialogCallback<T> extends JsonCallback<T> {

    private ProgressDialog dialog;

    public DialogCallback(Activity activity) {
        initDialog(activity);
    }

    /**
     * requestWindowFeature must come before the dialog is first shown, which is why setup runs
     * from the constructor.
     */
    private void initDialog(Activity activity){
        dialog = new ProgressDialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //对于这种设置为false的对话框，点击空白不消失，点击返回键还是会消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("请求网络中...");
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void c(g.i.a.n.i.e_2<T, ? extends g.i.a.n.i.e_2> request) {
        // Skips show when the dialog is already up.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

}
