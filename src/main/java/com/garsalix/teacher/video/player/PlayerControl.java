package com.garsalix.teacher.video.player;

import com.garsalix.teacher.player.base.PlayerController;

/**
 * @Description 播放器控制接口
 */
public interface PlayerControl extends PlayerController {
    /**
     * 获取当前播放的位置
     *
     * @return 当前播放位置
     */
    long getPlayedPosition();

    /**
     * Size of the video in bytes
     */
    long getVideoSize();

    /**
     * Plays again from the given position
     */
    void playFrom(int position);

    /**
     * 释放播放器
     */
    void release();

    /**
     * 播放是否完成
     */
    boolean isCompleted();
}
