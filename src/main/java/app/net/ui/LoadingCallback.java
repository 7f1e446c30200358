/*
 * Callback base that shows a spinner dialog when c is called and dismisses it in onFinish. The
 * dialog is built once, in the constructor, from the given activity. Touches outside the dialog do
 * not close it. Subclasses supply the rest of the callback behaviour.
 */
package app.net.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

/**
 * 显示loading，请求结束后隐藏。
 */
public abstract class LoadingCallback extends g.i.a.f.e_2 {

    private ProgressDialog progressDialog;

    public LoadingCallback(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        // requestWindowFeature has to run before the dialog's content is created on show, which is
        // why it sits in the constructor.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置ProgressDialog 样式(一个旋转的圆形 ，一个长形进度条)
        progressDialog.setMessage("请求网络中...");
    }

    @Override
    public void c(g.i.a.n.i.e_2<String, ? extends g.i.a.n.i.e_2> request) {
        // The isShowing check keeps repeated calls from showing the dialog twice.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onFinish() {
        // Dismisses only a dialog that is showing, so onFinish is harmless when c never ran.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
