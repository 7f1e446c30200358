package com.garsalix.teacher.common.util;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows bundled drawables in Fresco views through "res" scheme URIs.
 */
public class FrescoLoader {

    /**
     * Shows the drawable through the view's own controller. No animation is started.
     */
    public static void loadImage(SimpleDraweeView view, int resId) {
        view.setImageURI(getResUri(resId));
    }

    /**
     * Shows an animated drawable that starts playing as soon as it is loaded.
     */
    public static void loadGifImage(SimpleDraweeView view, int resId) {
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(getResUri(resId))
                .setAutoPlayAnimations(true)
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }

    private static Uri getResUri(int resId) {
        // Fresco reads the drawable id from the path of a "res" URI, so the path is the id as
        // decimal text.
        return new Uri.Builder().scheme("res").path(String.valueOf(resId)).build();
    }
}
