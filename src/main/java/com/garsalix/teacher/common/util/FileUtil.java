package com.garsalix.teacher.common.util;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Files for images and clips, and folder clean-up.
 */
public class FileUtil {

    /** Recording a clip needs at least this much free space. */
    private static final long MIN_FREE_SPACE = 100L * 1024 * 1024;

    /**
     * Creates a new empty image file named from the current time with the given extension, e.g.
     * "temp_1626500000000.jpg", in the image folder.
     */
    public static File getTempImageFile(Activity activity, String format) {
        // The names come from the millisecond clock, so two calls in the same millisecond give the
        // same file name.
        File file = new File(FilePathManager.getImagePath() + "temp_" + System.currentTimeMillis()
                + "." + format);
        try {
            // A failure is only logged, and the File object is returned either way.
            file.createNewFile();
        } catch (IOException e) {
            MyLogger.e("FileUtil", "create temp image failed: " + e.getMessage());
        }
        return file;
    }

    /**
     * The file a camera capture is written to, named from the current time, e.g.
     * "IMG_1626500000000.jpg"; the file itself is left to the camera.
     */
    public static File createCaptureFile() {
        return new File(FilePathManager.getImagePath() + "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Writes the bitmap as a JPEG into the image folder. Returns null for a null bitmap or when
     * writing fails.
     */
    public static File saveBitmapToLocal(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(FilePathManager.getImagePath() + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // The JPEG is written at quality 90 out of 100. False means the bitmap could not be
            // encoded.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            out.flush();
            return file;
        } catch (IOException e) {
            MyLogger.e("FileUtil", "save bitmap failed: " + e.getMessage());
            return null;
        } finally {
            // This runs on every path, including the early return after a failed compress.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Deletes everything below path. With deleteThisPath the file or folder at path goes as well;
     * a path that is a file is deleted only then. A missing path does nothing.
     */
    public static void deleteFolderFile(String path, boolean deleteThisPath) throws IOException {
        if (path == null || path.length() == 0) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children are always deleted together with their own folder. The first one
                    // that cannot be deleted throws and stops the rest.
                    deleteFolderFile(child.getAbsolutePath(), true);
                }
            }
        }
        // A folder can be deleted only once it is empty, which is why its contents go first.
        if (deleteThisPath && !file.delete()) {
            throw new IOException("cannot delete " + path);
        }
    }

    /**
     * True when the storage that takes recorded clips has at least 100 MB free.
     */
    public static boolean checkFreeSpace() {
        File dir = new File(FilePathManager.getEditVideoPath());
        // getEditVideoPath creates the folder first. getUsableSpace gives 0 for a path that names
        // no partition.
        return dir.getUsableSpace() >= MIN_FREE_SPACE;
    }

    /**
     * A byte count for display: "0B", "512B", "1.50KB", "2.25MB", "1.00GB". Null counts as 0.
     */
    public static String formatFileSize(Long size) {
        long bytes = size == null ? 0 : size;
        // 1023 gives "1023B", and 1024 gives "1.00KB".
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024L * 1024) {
            // Locale.US keeps the decimal point a dot whatever the device locale. For example,
            // 1536 bytes gives "1.50KB".
            return String.format(Locale.US, "%.2fKB", bytes / 1024d);
        } else if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", bytes / (1024d * 1024));
        }
        return String.format(Locale.US, "%.2fGB", bytes / (1024d * 1024 * 1024));
    }
}
