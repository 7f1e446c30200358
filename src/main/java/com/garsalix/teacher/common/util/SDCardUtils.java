package com.garsalix.teacher.common.util;

import android.os.Environment;

/**
 * External storage paths.
 */
public class SDCardUtils {

    /**
     * The root of the primary external storage, without a trailing separator, e.g.
     * "/storage/emulated/0".
     */
    public static String getFirstExtraPath() {
        // This may be emulated internal storage rather than a removable card.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
