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
     * 获取视频总时长
     *
     * @return 视频总时长
     */
    long getTotalDuration();

    /**
     * 设置播放速度
     *
     * @param videoSpeed 播放速度
     */
    void setVideoSpeed(int videoSpeed);

    /**
     * 释放播放器
     */
    void release();

    /**
     * 播放是否完成
     */
    boolean isCompleted();
}
