/*
 * Stand-in for Umeng share's com.umeng.socialize.media.UMImage (no registry serves Umeng share):
 * an image to share, from a bitmap or a URL.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    private Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, String url) {
        super(url);
    }

    public Bitmap asBitmap() {
        return bitmap;
    }
}
