/*
 * Adds close, onResume and onPause hooks to a player controller.
 */
package com.garsalix.teacher.video.player;

import com.garsalix.teacher.player.base.PlayerController;

public interface PlayerLifecycle extends PlayerController {
    void close();

    void onResume();

    void onPause();
}
