/*
 * Overlay that reacts to network and playback states: it shows a no-network panel, a mobile-data
 * tip giving the video's size, or hides itself. Every state goes through updateStatus, which first
 * makes the view visible, maps the status string to a number and then hides, shows tips, releases
 * the player or restores the play position. checkNetworkState turns NetworkUtils' reading into a
 * status, and the refresh button rechecks, right away or after three seconds. The player is
 * reached through the PlayerControl controller, and each action does nothing while it is null.
 */
package com.garsalix.teacher.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.player.base.BasePlayerWidgetView;
import com.garsalix.teacher.video.player.PlayerControl;
import com.garsalix.teacher.video.util.FormatUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NetStatusView extends BasePlayerWidgetView<Object, PlayerControl> {

    private static final String TAG = NetStatusView.class.getSimpleName();

    @BindView(R.id.rl_no_net)
    RelativeLayout rlNoNet;
    @BindView(R.id.tv_net_tip)
    TextView tvNetTip;

    public NetStatusView(Context context) {
        super(context);
    }

    public NetStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 获取视频大小
     */
    private long getVideoSize() {
        // Returns 0 when no controller is set, which leaves the mobile-data tip text unchanged.
        if (controller != null) {
            long totalDuration = controller.getVideoSize();

            return totalDuration;
        }
        return 0;
    }

    /**
     * 关闭视频
     */
    private void pauseVideo() {
        if (controller != null) {
            // Releasing the player is how playback stops when the network is lost.
            controller.release();
        }
    }

    @Override
    protected View getLayout() {
        //加载布局
        layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.video_play_net_tip_layout, this, true);

        return layout;
    }

    public void checkNetworkState() {
        //得到网络连接信息
        int status = NetworkUtils.getNetWorkState(context);
        // Only -1, 0 and 1 lead to a status; any other reading leaves the view as it is.
        if (-1 == status) {
            //无网络
            updateStatus("no_net");
        }
        if (status == 0) {
            //使用Wi-Fi
            updateStatus("video_wifi");
        }
        if (1 == status) {
            //使用4G,显示提示框
            updateStatus("video_4g");
        }
    }

    /**
     * 隐藏所有提示内容
     */
    private void hideTipViews() {
        ViewUtils.goneView(rlNoNet,tvNetTip);
    }

    /**
     * 记录播放进度
     */
    private void recordPlayPosition() {
        // Replays from the current position, so playback resumes where it was once the network
        // allows.
        if (controller != null) {

            //得到播放的位置
            int playPosition = (int) controller.getPlayedPosition();
            MyLogger.d(TAG, "开始播放时的播放位置：：" + playPosition);
            //保存播放进度
            controller.playFrom(playPosition);
        }
    }

    public void hide() {
        ViewUtils.goneView(this);
    }

    public void show() {
        ViewUtils.visibleView(this);
    }

    @OnClick(R.id.tv_nonet_refresh)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nonet_refresh:
                // Loading hides the view, so the panel goes away while the network is rechecked.
                updateStatus(VideoStatusType.LOADING);

                //判断是否联网
                if (!NetworkUtils.isConnected(context)) {
                    //延时3秒判断
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkNetworkState();
                        }
                    }, 3000);
                } else {
                    checkNetworkState();
                }
                break;
        }
    }

    public void updateStatus(String videoStatusType) {
        // Shown before the status is read, so an unknown string, video_complet or video_stop
        // leaves the view visible with its current content.
        show();

        MyLogger.d(TAG, "当前的网络状态：：" + videoStatusType);

        int state = -1;
        switch (videoStatusType) {
            case VideoStatusType.NORMAL:

                state = 0;
                break;
            case VideoStatusType.LOADING:

                state = 1;
                break;
            case VideoStatusType.NO_NET:

                state = 2;
                break;
            case VideoStatusType.VIDEO_COMPLET:

                state = 3;
                break;
            case VideoStatusType.VIDEO_STOP:

                state = 4;
                break;
            case VideoStatusType.VIDEO_WIFI:

                state = 5;
                break;
            case VideoStatusType.VIDEO_4G:

                state = 6;
                break;
        }

        // 0 hides everything; 1 hides the view; 2 shows the no-network panel and releases the
        // player; 5 hides and resumes; 6 shows the data tip and resumes.
        switch (state) {
            case 0:
                hideTipViews();
                hide();
                break;
            case 1:
                hide();
                break;
            case 2:
                //隐藏网络提示内容，显示无网络内容
                hideTipViews();
                ViewUtils.visibleView(rlNoNet);
                pauseVideo();
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                hide();
                //记录播放进度
                recordPlayPosition();
                break;
            case 6:
                //隐藏其他提示内容
                hideTipViews();
                //显示4G网络请条
                ViewUtils.visibleView(tvNetTip);

                //得到4g,显示当前视频的流量是多少
                //得到总的时长大小
                double mbSize = FormatUtils.bytesToMb(getVideoSize());

                // Size bands: 0.05 MB shows "0.1M", 512.3 MB shows "512.30M" and 2048 MB shows
                // "2.00G"; exactly 0.1, or 0 and below, leaves the text as it was.
                if(mbSize<0.1&&mbSize>0){

                    tvNetTip.setText(AppRes.getString(R.string.net_tip)+"0.1M流量");
                }else if(mbSize>0.1&&mbSize<1024){

                    String oneSize = String.format("%.2f", mbSize);

                    tvNetTip.setText(AppRes.getString(R.string.net_tip)+oneSize+"M流量");
                }else if(mbSize>=1024){

                    String oneSize = String.format("%.2f", mbSize / 1024);

                    tvNetTip.setText(AppRes.getString(R.string.net_tip)+oneSize+"G流量");
                }


                // The tip hides itself after 3000 ms; the null check covers the field being
                // cleared in the meantime.
                tvNetTip.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tvNetTip != null) {
                            tvNetTip.setVisibility(GONE);
                        }
                    }
                }, 3000);
                //记录播放进度
                recordPlayPosition();
                break;
        }
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface VideoStatusType {
        String NORMAL = "normal";
        String LOADING = "loading";
        String NO_NET = "no_net";
        String VIDEO_4G = "video_4g";
        String VIDEO_WIFI = "video_wifi";
        String VIDEO_STOP = "video_stop";
        String VIDEO_COMPLET = "video_complet";
    }

}
