/*
 * Stand-in for the maker's player-widget render-view type (no registry serves that module). The
 * app only passes it to PlayerCallback.attachRenderView and calls nothing on it; TextureRenderView
 * is the one implementation.
 */
package com.lexue.player.widget;

public interface c_2 {
}
