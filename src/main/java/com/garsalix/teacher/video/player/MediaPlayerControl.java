package com.garsalix.teacher.video.player;

import com.garsalix.teacher.player.base.PlayerController;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 播放器控制接口
 */
public interface MediaPlayerControl extends PlayerController {

    /**
     * 获取当前播放时间
     */
    int getCurrentPosition();

    /**
     * 获取总播放时长
     */
    int getDuration();

    /**
     * 是否正在播放
     */
    boolean isPlaying();

    /**
     * 是否准备完毕
     */
    boolean isPrepared();

    /**
     * 获取缓冲百分比
     */
    int getBufferPercentage();

    /**
     * Plays from the given position
     */
    void playFrom(int position);

    /**
     * Toggles play and pause
     */
    void togglePlay();

    /**
     * Toggles full screen and half screen
     */
    void onFullScreenClick();

    /**
     * 设置播放定位
     *
     * @param playerposition
     */
    void seekTo(int playerposition);

    /**
     * Enables or disables seek dragging (off while recording)
     *
     * @param enabled
     */
    void setDraggingEnabled(boolean enabled);

    /**
     * 获取当前播放器
     */
    IjkMediaPlayer getMediaPlayer();


}
