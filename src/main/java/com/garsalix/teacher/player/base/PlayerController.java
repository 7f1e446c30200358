package com.garsalix.teacher.player.base;

/**
 * Controller type that player widgets are bound to.
 */
public interface PlayerController {

}
