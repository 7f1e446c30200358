/*
 * Stand-in for Piasy BigImageViewer's com.github.piasy.biv.view.BigImageView (no registry serves
 * it): a FrameLayout holding one ImageView that fits the image into the view.
 */
package com.github.piasy.biv.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BigImageView extends FrameLayout {

    private final ImageView imageView;

    public BigImageView(Context context) {
        this(context, null);
    }

    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Plain ImageView with no pinch zoom or tiled decoding, unlike the library's subsampling
        // view.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the image at uri (a file or content URI). */
    public void showImage(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            // decoded here, as the viewer's own loader does, rather than through a content resolver
            imageView.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        } else {
            imageView.setImageURI(uri);
        }
    }
}
