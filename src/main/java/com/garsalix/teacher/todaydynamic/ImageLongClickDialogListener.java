/*
 * Reacts to the save dialog's buttons: only the left (save) button starts a new thread running
 * SaveImageRunnable, which reads the listener and URL held here.
 */
package com.garsalix.teacher.todaydynamic;

import com.garsalix.teacher.common.view.customedialog.CustomDialog;

/**
 * 弹窗按钮事件
 */
class ImageLongClickDialogListener implements CustomDialog.CustomDialogListener {
    final ImageLongClickListener listener;
    final String imageUrl;

    ImageLongClickDialogListener(ImageLongClickListener imageLongClickListener, String url) {
        listener = imageLongClickListener;
        imageUrl = url;
    }

    @Override
    public void onCustomDialogClick(CustomDialog.DialogButton button) {
        if (button == CustomDialog.DialogButton.LEFT) { //如果点击了保存
            // Runs the download off the UI thread; any other button does nothing.
            new Thread(new SaveImageRunnable(this)).start();
        }
    }


}
