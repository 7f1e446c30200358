/*
 * Stand-in for the maker's image loader configuration (lib.image.loader.config), which no
 * registry serves. It carries the settings that ImageLoader.init turns into Fresco's
 * ImagePipelineConfig: resize on decode, disk cache name and bitmap config. The quality value is
 * kept as given; the stand-in loader never re-encodes images, so nothing reads it.
 */
package lib.image.loader.config;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageConfig {

    private final boolean resizeEnabled;
    private final String cacheName;
    private final Bitmap.Config bitmapConfig;
    private final int quality;

    private ImageConfig(Builder builder) {
        resizeEnabled = builder.resizeEnabled;
        cacheName = builder.cacheName;
        bitmapConfig = builder.bitmapConfig;
        quality = builder.quality;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isResizeEnabled() {
        return resizeEnabled;
    }

    public String getCacheName() {
        return cacheName;
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }

    public static class Builder {
        private boolean resizeEnabled;
        private String cacheName;
        private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        private int quality = 100;

        public Builder setResizeEnabled(boolean resizeEnabled) {
            this.resizeEnabled = resizeEnabled;
            return this;
        }

        public Builder setCacheName(String cacheName) {
            this.cacheName = cacheName;
            return this;
        }

        public Builder setBitmapConfig(Bitmap.Config bitmapConfig) {
            this.bitmapConfig = bitmapConfig;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
