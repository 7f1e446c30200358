package com.garsalix.teacher.common.util;

import android.content.Context;

import com.garsalix.teacher.TeacherApplication;

import java.io.File;

/**
 * The app's working folders. Each lies under the app's external files folder, or its internal
 * files folder when external storage is not available, is created on demand and ends with the
 * separator, so a file name can be appended directly.
 */
public class FilePathManager {

    /** Downloaded update packages. */
    public static String getUpdatePath() {
        return getDir("update");
    }

    /** Captured, cropped and compressed images and video covers. */
    public static String getImagePath() {
        return getDir("image");
    }

    /** Clips recorded from a playing video. */
    public static String getEditVideoPath() {
        return getDir("editvideo");
    }

    private static String getDir(String name) {
        Context context = TeacherApplication.getAppContext();
        // getExternalFilesDir gives null when shared storage is unavailable. The internal files
        // folder is used then.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            // The result of mkdirs is not checked, so the same path is returned whether or not the
            // folder could be made.
            dir.mkdirs();
        }
        // The trailing separator lets callers write getImagePath() + "a.jpg".
        return dir.getAbsolutePath() + File.separator;
    }
}
