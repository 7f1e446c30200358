/*
 * Background task that asks the activity, reached through the dialog listener and then the
 * long-click listener, to download and save the image URL chosen in the dialog.
 */
package com.garsalix.teacher.todaydynamic;

/**
 * 保存图片操作
 */
class SaveImageRunnable implements Runnable {
    final ImageLongClickDialogListener dialogListener;

    SaveImageRunnable(ImageLongClickDialogListener imageLongClickDialogListener) {
        dialogListener = imageLongClickDialogListener;
    }

    @Override
    public void run() {
        dialogListener.listener.activity.downloadAndSaveImage(dialogListener.imageUrl);
    }
}
