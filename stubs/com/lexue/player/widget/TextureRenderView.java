/*
 * Stand-in for the maker's player-widget TextureRenderView: a TextureView that the app's VideoView
 * adds as its render view and takes the player's surface from.
 */
package com.lexue.player.widget;

import android.content.Context;
import android.view.TextureView;

public class TextureRenderView extends TextureView implements c_2 {

    public TextureRenderView(Context context) {
        super(context);
    }
}
