package com.garsalix.teacher.video.player;

import com.garsalix.teacher.player.base.PlayerController;

/**
 * 播放器状态接口
 */
public interface PlayerStateListener extends PlayerController {

    /**
     * 视频播放完成
     */
    void onCompleted();

    /**
     * 视频播放出错
     */
    void onError2();

}
