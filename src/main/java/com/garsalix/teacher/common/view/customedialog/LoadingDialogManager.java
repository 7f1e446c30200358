/*
 * Keeps one process-wide manager that owns at most one modal loading dialog, made of an optional
 * progress indicator and a message. getInstance replaces the stored Context on every call, so a
 * dialog built afterwards uses the latest context. showLoading reuses the existing dialog,
 * showNewLoading always builds a fresh one, and dismissDialog and clearDialog hide it or drop it.
 * Failures while showing or dismissing are caught, and the reference is set to null so the next
 * call starts over.
 */
package com.garsalix.teacher.common.view.customedialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garsalix.teacher.R;

public class LoadingDialogManager {

    private static LoadingDialogManager instance;
    private Context context;
    /**
     * The single dialog being managed; it is null before the first show, after clearDialog, or
     * after an exception.
     */
    private LoadingDialog dialog;
    /**
     * 数据加载窗口
     */
    public class LoadingDialog extends Dialog {
        private TextView messageView;
        private View progressBar;

        public LoadingDialog(Context context, int theme) {
            super(context, theme);
            initView(context);
        }

        public LoadingDialog(Context context) {
            super(context);
            initView(context);
        }
        private void initView(Context context){
            setContentView(R.layout.info_dialog_layout);
            progressBar = findViewById(R.id.loading_progressbar);
            messageView = (TextView) findViewById(R.id.loaded_message_textview);
        }
        /**
         * Hides the progress indicator with GONE, not INVISIBLE, when animationVisible is false,
         * so it takes no space.
         */
        public void setContent(boolean animationVisible ,String message){
            progressBar.setVisibility(animationVisible? View.VISIBLE:View.GONE);
            messageView.setText(message);
        }
    }

    private LoadingDialogManager(Context context){
        this.context = context;
    }

    /**
     * Creates the instance lazily and overwrites its context on every call; a dialog that already
     * exists keeps the context it was built with.
     */
    public static LoadingDialogManager getInstance(Context context){
        if(instance == null){
            instance = new LoadingDialogManager(context);
        }
        instance.context = context;
        return instance;
    }

    /**
     * Keeps the reference after a normal dismiss so showLoading can reuse the same dialog; the
     * reference is cleared only if dismiss throws.
     */
    public void dismissDialog(){
        try {
            if(dialog != null&&dialog.isShowing()){
                dialog.dismiss();
            }
        }catch (Exception e){
            dialog = null;
        }
    }

    /**
     * Forgets the dialog without dismissing it, so a dialog still on screen is no longer reachable
     * through this manager.
     */
    public void clearDialog(){
        dialog = null;
    }

    /**
     * Dismisses and discards any earlier dialog, ignoring errors, then builds a new non-cancelable
     * dialog on the current context; returns null if building or showing fails.
     */
    public Dialog showNewLoading(final boolean animationVisible, final String message){
        try{
            if(dialog != null){
                try{
                    if(dialog.isShowing()){
                        dialog.dismiss();
                    }
                }catch(Exception ex){}
                dialog = null;
            }
            dialog = new LoadingDialog(context,R.style.Dialog);
            dialog.setContent(animationVisible, message);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            return dialog;
        }catch (Throwable e){
            e.printStackTrace();
            dialog = null;
        }
        return null;
    }

    /**
     * Reuses the existing dialog when there is one and only updates its content, so the earlier
     * context stays in use; returns null on failure.
     */
    public LoadingDialog showLoading(final boolean animationVisible, final String message){
        try{
            if(dialog == null){
                dialog = new LoadingDialog(context,R.style.Dialog);
            }
            dialog.setContent(animationVisible, message);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            return dialog;
        }catch (Throwable e){
            e.printStackTrace();
            dialog = null;
        }
        return null;
    }
}
