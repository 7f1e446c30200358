/*
 * Handles long presses on the activity's WebView: for an image or linked image it stores the URL
 * on the activity and shows a save/cancel dialog whose listener carries that URL.
 */
package com.garsalix.teacher.todaydynamic;

import android.view.View;
import android.webkit.WebView;

import com.garsalix.teacher.common.view.customedialog.CustomDialogs;

/**
 * 图片长按事件监听器
 */
class ImageLongClickListener implements View.OnLongClickListener {
    final TodayDynamicWebActivity activity;

    ImageLongClickListener(TodayDynamicWebActivity todayDynamicWebActivity) {
        activity = todayDynamicWebActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        WebView.HitTestResult result = activity.webView.getHitTestResult();
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            final String imageUrl = result.getExtra();
            activity.imageUrl = imageUrl;
            CustomDialogs.showSimpleCustomDialog(activity, "保存图片", "保存", "取消", new ImageLongClickDialogListener(this, imageUrl)).show();
        }
        // Always reports the press as consumed, even when nothing but text was hit.
        return true;
    }



}
