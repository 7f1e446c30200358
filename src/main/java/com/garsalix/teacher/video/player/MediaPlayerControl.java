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
     * 播放
     */
    void start2();

    /**
     * 暂停
     */
    void pause();

    /**
     * 设置屏幕模式
     *
     * @param screenMode
     */
    void setScreenMode(int screenMode);

    /**
     * 设置播放定位
     *
     * @param playerposition
     */
    void seekTo(int playerposition);

    /**
     * 设置静音
     *
     * @param isMuted
     */
    void setMuted(boolean isMuted);

    /**
     * 获取当前播放器
     */
    IjkMediaPlayer getMediaPlayer();


}
