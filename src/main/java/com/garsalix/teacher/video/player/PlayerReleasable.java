/*
 * Adds a single onRelease hook to a player controller.
 */
package com.garsalix.teacher.video.player;

import com.garsalix.teacher.player.base.PlayerController;

public interface PlayerReleasable extends PlayerController {
    void onRelease();
}
