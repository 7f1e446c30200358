package com.garsalix.teacher.common.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reading, scaling, compressing and straightening images on disk.
 */
public class ImageUtils {

    /** Longest side a compressed upload image keeps. */
    private static final int MAX_UPLOAD_SIDE = 1920;

    /**
     * Told when the straightened image has been written.
     */
    public interface RotateImage {
        void finishRotate(File file);
    }

    /**
     * Decodes the file at path, or returns null when it is missing or not an image.
     */
    public static Bitmap readBitMap(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of 4 but has no alpha, so transparency is lost.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the bitmap into file as a JPEG at full quality; false when writing fails.
     */
    public static boolean storeImage(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return false;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 is used, so re-encoding loses as little as JPEG allows. When compress
            // gives false, the file may hold a partial image.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return written;
        } catch (IOException e) {
            MyLogger.e("ImageUtils", "store image failed: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Scales the image at srcPath down by powers of two until it fits within maxWidth x maxHeight
     * and writes it to dstPath as a JPEG; srcPath and dstPath may be the same file.
     */
    public static void compressImage(String srcPath, String dstPath, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        // For a missing or non-image file the bounds stay -1 and the sample size stays 1. The
        // second decode then gives null and nothing is written.
        BitmapFactory.decodeFile(srcPath, options);
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight,
                maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        // For example, 4000x3000 within 1920x1080 decodes at sample size 4, giving 1000x750.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap != null) {
            // The source is fully decoded before dstPath is opened for writing, which is why both
            // may name the same file.
            storeImage(bitmap, new File(dstPath));
        }
    }

    /**
     * Decodes the image at path with its longest side at most 1920 px and lowers the JPEG quality
     * until the encoded image is at most maxSizeMb megabytes. Returns the compressed image, or
     * null when path is not an image.
     */
    public static Bitmap compressImage(String path, int maxSizeMb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight,
                MAX_UPLOAD_SIDE, MAX_UPLOAD_SIDE);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // A limit below 1 counts as 1 MB. A limit of 2 allows 2,097,152 bytes.
        long maxBytes = Math.max(1, maxSizeMb) * 1024L * 1024L;
        int quality = 100;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        // Quality steps down 100, 90, and so on to 10, then stops. The result can therefore still
        // exceed the limit.
        while (stream.size() > maxBytes && quality > 10) {
            quality -= 10;
            stream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        // When no lower quality was needed, the decoded bitmap is returned as it is.
        if (quality == 100) {
            return bitmap;
        }
        byte[] bytes = stream.toByteArray();
        // Decoding the lowered JPEG makes the returned pixels match the lower quality. If that
        // decode fails, the full-quality bitmap is returned.
        Bitmap compressed = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return compressed != null ? compressed : bitmap;
    }

    /**
     * Turns the image in srcFile upright as its EXIF orientation says and writes it to dstFile,
     * then calls back with dstFile. An image without rotation is copied when the files differ.
     */
    public static void fixImageRotate(Activity activity, File srcFile, File dstFile, RotateImage rotateImage) {
        // The degree is 0 when there is no EXIF orientation or it cannot be read.
        int degree = readPictureDegree(srcFile.getAbsolutePath());
        if (degree != 0) {
            Bitmap bitmap = readBitMap(srcFile.getAbsolutePath());
            if (bitmap != null) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                // For 90 and 270 degrees the result takes swapped width and height. With filter
                // true the rotated pixels are smoothed.
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                // When the source cannot be decoded, nothing is written, but the callback below
                // still runs.
                storeImage(rotated, dstFile);
            }
        } else if (!srcFile.equals(dstFile)) {
            copyFile(srcFile, dstFile);
        }
        if (rotateImage != null) {
            // The callback runs on the calling thread, after any writing is done.
            rotateImage.finishRotate(dstFile);
        }
    }

    private static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Mirrored orientations fall through to 0 and are left unchanged.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static int calculateInSampleSize(int width, int height, int maxWidth, int maxHeight) {
        int inSampleSize = 1;
        // A limit of 0 or less means no scaling.
        if (maxWidth <= 0 || maxHeight <= 0) {
            return inSampleSize;
        }
        // Integer division is used, so 3841 px at sample size 2 counts as 1920 and fits.
        while (width / inSampleSize > maxWidth || height / inSampleSize > maxHeight) {
            // Only powers of two are used, since the decoder applies inSampleSize in powers of
            // two.
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    private static void copyFile(File srcFile, File dstFile) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(srcFile);
            out = new FileOutputStream(dstFile);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            MyLogger.e("ImageUtils", "copy image failed: " + e.getMessage());
        } finally {
            // closeQuietly swallows its own failure, so the output stream is closed even when
            // closing the input fails.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
