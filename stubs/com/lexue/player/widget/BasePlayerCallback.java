/*
 * Stand-in for the maker's player-widget BasePlayerCallback: the player events and control-view
 * hooks that the app's VideoView calls and its controllers implement (via PlayerCallback).
 */
package com.lexue.player.widget;

import android.view.ViewGroup;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface BasePlayerCallback {

    void onReady();

    void onPlayStart();

    void onBufferStart();

    void onPlayerFault();

    void setEnabled(boolean enabled);

    void onSeekComplete(int position);

    void onCompletion();

    void onPlayerError(IMediaPlayer player, int what, int extra);

    void onVideoSizeChanged();

    void hide();

    void show();

    void onPlayStateChanged(boolean isPlaying);

    boolean isShowing();

    void attachToContainer(ViewGroup container);

    void attachRenderView(c_2 renderView);
}
