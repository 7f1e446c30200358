package com.garsalix.teacher;

import android.content.ContentResolver;
import android.webkit.WebIconDatabase;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: Robolectric has no WebView provider behind the (deprecated) icon database that
 * the web screens open, so it gets one that keeps no icons.
 */
@Implements(WebIconDatabase.class)
public class ShadowWebIconDatabase {

    /**
     * Every method is a no-op, so opening, requesting, retaining or releasing icons succeeds and
     * no IconListener is ever called back.
     */
    private static final WebIconDatabase NONE = new WebIconDatabase() {
        @Override
        public void open(String path) {
        }

        @Override
        public void close() {
        }

        @Override
        public void removeAllIcons() {
        }

        @Override
        public void requestIconForPageUrl(String url, IconListener listener) {
        }

        @Override
        public void bulkRequestIconForPageUrl(ContentResolver cr, String where, IconListener listener) {
        }

        @Override
        public void retainIconForPageUrl(String url) {
        }

        @Override
        public void releaseIconForPageUrl(String url) {
        }
    };

    @Implementation
    protected static WebIconDatabase getInstance() {
        // One shared stateless instance serves every caller, so no icons carry over between
        // screens or tests.
        return NONE;
    }
}
