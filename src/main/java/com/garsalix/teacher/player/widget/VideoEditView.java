/*
 * Player overlay with close, modify and share actions for a video. Each click arrives at
 * onViewClicked, which hands close and modify to the controller field inherited from
 * BasePlayerWidgetView. Share instead fetches a bitmap asynchronously and opens a share dialog
 * built from it.
 */
package com.garsalix.teacher.player.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.customedialog.CustomDialogs;
import com.garsalix.teacher.common.view.share.CustomSharedView;
import com.garsalix.teacher.player.base.BasePlayerWidgetView;
import com.garsalix.teacher.video.player.PlayerLifecycle;
import com.umeng.socialize.media.UMImage;

import lib.image.loader.ImageLoader;

public class VideoEditView extends BasePlayerWidgetView<Object,PlayerLifecycle> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_modification)
    RelativeLayout rlModification;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;

    public VideoEditView(Context context) {
        super(context);
    }

    public VideoEditView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public VideoEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
    }

    @Override
    protected View getLayout() {
        // Inflates with this view as the root, so the layout's children attach directly here; the
        // result is also kept in the inherited layout field.
        layout = LayoutInflater.from(context).inflate(R.layout.video_edit_layout,this);
        return layout;
    }

    /**
     * One handler serves all three ids; each controller call is skipped while no controller is
     * set, so clicks before one is assigned do nothing.
     */
    @OnClick({R.id.iv_close, R.id.rl_modification, R.id.rl_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if(controller != null){
                    controller.close();
                }
                break;
            case R.id.rl_modification:
                if(controller != null){
                    // The modification action only pauses playback through the controller; no
                    // editing screen is opened here.
                    controller.onPause();
                }
                break;
            case R.id.rl_share:
                shareVideo();
                break;
                default:
        }
    }

    /**
     * 分享
     */
    private void shareVideo() {
        // Loading is asynchronous: the dialog opens only inside onSuccess once the bitmap arrives,
        // and a failed load shows nothing.
        ImageLoader.with(getContext()).load("").asBitmap(new ImageLoader.BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bmp) {
                // Wraps the loaded bitmap as the share image; the dialog is built and shown in one
                // step with the wap content type.
                UMImage image = new UMImage(getContext(), bmp);
                CustomDialogs.showShareDialog(getContext(), "", "", "", image, CustomSharedView.ShareContentType.wap).show();
            }

            @Override
            public void onFailure() {

            }
        });
    }
}
