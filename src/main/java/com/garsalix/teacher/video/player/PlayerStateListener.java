package com.garsalix.teacher.video.player;

import com.garsalix.teacher.player.base.PlayerController;

/**
 * 播放器状态接口
 */
public interface PlayerStateListener extends PlayerController {

    /**
     * Back button in portrait
     */
    void onBackClick();

    /**
     * Back button in landscape (leaves full screen)
     */
    void onRotateClick();

}
