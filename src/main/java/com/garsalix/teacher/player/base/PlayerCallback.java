package com.garsalix.teacher.player.base;

import com.lexue.player.widget.BasePlayerCallback;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface PlayerCallback extends BasePlayerCallback {

    /**
     * 切换全屏/半屏
     *
     * @param isFullScreen
     */
    public void onOrientationChanged(boolean isFullScreen);

    /**
     * 视频尺寸发生变化
     *
     * @param mediaPlayer
     * @param width
     * @param height
     */
    public void onVideoSizeChanged(IMediaPlayer mediaPlayer, int width, int height);
}
