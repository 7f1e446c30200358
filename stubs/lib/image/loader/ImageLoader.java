/*
 * Stand-in for the maker's Fresco-based image loader (lib.image.loader), which no registry serves.
 * The app used it under eight names; this is the one class, with one set of builder members:
 * {@code ImageLoader.with(context).placeholder(..).failureImage(..).load(url).into(view)}.
 *
 * <p>Choice made in init: it calls Fresco.initialize with the given fetcher and config. That
 * needs Fresco's native loader (SoLoader), which fails under Robolectric (no native library
 * directory). In that case only the Java part of Fresco is set up (ImagePipelineFactory and the
 * SimpleDraweeView controller supplier, so that the app's SimpleDraweeViews can still be built)
 * and the loader sets images itself: resources with setImageResource, URLs downloaded over
 * HttpURLConnection on a worker thread and decoded with BitmapFactory, then set on the main
 * thread. With native Fresco, into(SimpleDraweeView) hands the request to Fresco
 * (GenericDraweeHierarchy for placeholder, failure, retry, rounding and background), and
 * asBitmap fetches through the Fresco pipeline.
 */
package lib.image.loader;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.internal.Supplier;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.UriUtil;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.github.piasy.biv.view.BigImageView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.image.loader.config.ImageConfig;
import lib.net.fetcher.NetworkFetcher;

public class ImageLoader {

    /** Called with the decoded image, or without one when the load fails. */
    public interface BitmapCallback {
        void onFailure();

        void onSuccess(Bitmap bitmap);
    }

    /** True once Fresco.initialize has worked, native part included. */
    private static boolean sFrescoReady;
    private static boolean sPipelineReady;
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "ImageLoader");
        t.setDaemon(true);
        return t;
    });
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /** The URL last requested for each view, so that a late result never lands on a reused view. */
    private static final Map<ImageView, String> sRequests = new WeakHashMap<>();

    private final Context context;
    private int placeholderRes;
    private int failureRes;
    private int retryRes;
    private boolean roundAsCircle;
    private int cornerRadiusDp;
    private int cornerColor = Color.TRANSPARENT;
    private Integer backgroundColor;
    private int displayMode = -1;
    private String url;
    private int resourceId;

    private ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Sets up Fresco.
     *
     * @param memoryCachePercent share of the heap (percent) given to the decoded-bitmap cache
     */
    public static void init(Context context, int memoryCachePercent, NetworkFetcher fetcher, ImageConfig config) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final int maxCacheSize = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() * memoryCachePercent / 100);
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(app)
                .setNetworkFetcher(fetcher)
                .setBitmapsConfig(config.getBitmapConfig())
                .setDownsampleEnabled(config.isResizeEnabled())
                .setResizeAndRotateEnabledForNetwork(config.isResizeEnabled())
                .setBitmapMemoryCacheParamsSupplier(new Supplier<MemoryCacheParams>() {
                    @Override
                    public MemoryCacheParams get() {
                        return new MemoryCacheParams(maxCacheSize, 256, maxCacheSize / 4, Integer.MAX_VALUE, Integer.MAX_VALUE);
                    }
                });
        if (config.getCacheName() != null) {
            builder.setMainDiskCacheConfig(DiskCacheConfig.newBuilder(app).setBaseDirectoryName(config.getCacheName()).build());
        }
        ImagePipelineConfig pipelineConfig = builder.build();
        try {
            Fresco.initialize(app, pipelineConfig);
            sFrescoReady = true;
        } catch (RuntimeException | LinkageError e) {
            // SoLoader could not start (no native libraries, e.g. under Robolectric).
            sFrescoReady = false;
            ImagePipelineFactory.initialize(pipelineConfig);
            SimpleDraweeView.initialize(new PipelineDraweeControllerBuilderSupplier(app));
        }
        sPipelineReady = true;
    }

    public static void clearMemoryCache() {
        if (sPipelineReady) {
            Fresco.getImagePipeline().clearMemoryCaches();
        }
    }

    public static void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            clearMemoryCache();
        }
    }

    /** Shows a local file or a URL in a BigImageView. */
    public static void showBigImage(BigImageView view, String path) {
        if (path == null) {
            return;
        }
        view.showImage(path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path));
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader placeholder(int resId) {
        placeholderRes = resId;
        return this;
    }

    /** Placeholder, and whether the image is cut to a circle. */
    public ImageLoader placeholder(int resId, boolean roundAsCircle) {
        placeholderRes = resId;
        this.roundAsCircle = roundAsCircle;
        return this;
    }

    public ImageLoader failureImage(int resId) {
        failureRes = resId;
        return this;
    }

    /** Failure image, and whether the image is cut to a circle. */
    public ImageLoader failureImage(int resId, boolean roundAsCircle) {
        failureRes = resId;
        this.roundAsCircle = roundAsCircle;
        return this;
    }

    /** Image shown after a failed load; a tap on it retries (Fresco only). */
    public ImageLoader retryImage(int resId) {
        retryRes = resId;
        return this;
    }

    /**
     * Rounds the corners.
     *
     * @param radiusDp corner radius in dp
     * @param color    colour painted over the cut corners; transparent leaves them see-through
     */
    public ImageLoader roundedCorners(int radiusDp, int color) {
        cornerRadiusDp = radiusDp;
        cornerColor = color;
        return this;
    }

    /** Colour drawn behind the image. */
    public ImageLoader backgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** Scale type by its android:scaleType index (1 fitXY ... 5 center, 6 centerCrop, 7 centerInside). */
    public ImageLoader displayMode(int mode) {
        displayMode = mode;
        return this;
    }

    public ImageLoader load(String url) {
        this.url = url;
        resourceId = 0;
        return this;
    }

    public ImageLoader loadResource(int resId) {
        resourceId = resId;
        url = null;
        return this;
    }

    public void into(SimpleDraweeView view) {
        if (!sFrescoReady) {
            into((ImageView) view);
            return;
        }
        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        if (placeholderRes != 0) {
            hierarchy.setPlaceholderImage(placeholderRes);
        }
        if (failureRes != 0) {
            hierarchy.setFailureImage(failureRes);
        }
        if (retryRes != 0) {
            hierarchy.setRetryImage(retryRes);
        }
        if (backgroundColor != null) {
            hierarchy.setBackgroundImage(new ColorDrawable(backgroundColor));
        }
        RoundingParams rounding = null;
        if (roundAsCircle) {
            rounding = RoundingParams.asCircle();
        } else if (cornerRadiusDp > 0) {
            rounding = RoundingParams.fromCornersRadius(dpToPx(cornerRadiusDp));
        }
        if (rounding != null && Color.alpha(cornerColor) != 0) {
            rounding.setOverlayColor(cornerColor);
        }
        if (rounding != null) {
            hierarchy.setRoundingParams(rounding);
        }
        ScalingUtils.ScaleType scaleType = frescoScaleType(displayMode);
        if (scaleType != null) {
            hierarchy.setActualImageScaleType(scaleType);
        }
        Uri uri = resourceId != 0 ? UriUtil.getUriForResourceId(resourceId) : Uri.parse(url == null ? "" : url);
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setTapToRetryEnabled(retryRes != 0)
                .setOldController(view.getController())
                .build());
    }

    public void into(final ImageView view) {
        if (backgroundColor != null) {
            view.setBackgroundColor(backgroundColor);
        }
        ImageView.ScaleType scaleType = imageViewScaleType(displayMode);
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        if (resourceId != 0) {
            sRequests.remove(view);
            view.setImageResource(resourceId);
            return;
        }
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
        final String requested = url;
        sRequests.put(view, requested);
        final int fallbackRes = failureRes != 0 ? failureRes : retryRes;
        sExecutor.execute(() -> {
            final Bitmap bitmap = download(requested);
            sMainHandler.post(() -> {
                if (!isSame(requested, sRequests.get(view))) {
                    return;
                }
                sRequests.remove(view);
                if (bitmap != null) {
                    view.setImageDrawable(shaped(bitmap));
                } else if (fallbackRes != 0) {
                    view.setImageResource(fallbackRes);
                }
            });
        });
    }

    /** Loads the URL as a Bitmap and hands it to the callback on the main thread. */
    public void asBitmap(final BitmapCallback callback) {
        final String requested = url;
        if (sFrescoReady && requested != null) {
            DataSource<CloseableReference<CloseableImage>> source = Fresco.getImagePipeline()
                    .fetchDecodedImage(ImageRequest.fromUri(requested), context);
            source.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    // Fresco recycles its bitmap after this call, so the callback gets a copy.
                    Bitmap copy = bitmap == null ? null : bitmap.copy(bitmap.getConfig(), false);
                    if (copy != null) {
                        callback.onSuccess(copy);
                    } else {
                        callback.onFailure();
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    callback.onFailure();
                }
            }, UiThreadImmediateExecutorService.getInstance());
            return;
        }
        sExecutor.execute(() -> {
            final Bitmap bitmap = download(requested);
            sMainHandler.post(() -> {
                if (bitmap != null) {
                    callback.onSuccess(bitmap);
                } else {
                    callback.onFailure();
                }
            });
        });
    }

    private android.graphics.drawable.Drawable shaped(Bitmap bitmap) {
        if (!roundAsCircle && cornerRadiusDp <= 0) {
            return new android.graphics.drawable.BitmapDrawable(context.getResources(), bitmap);
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        if (roundAsCircle) {
            drawable.setCircular(true);
        } else {
            drawable.setCornerRadius(dpToPx(cornerRadiusDp));
        }
        return drawable;
    }

    /** Downloads and decodes an http(s), file or local path; null on any failure. */
    private static Bitmap download(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try {
            if (url.startsWith("/")) {
                return BitmapFactory.decodeFile(url);
            }
            Uri uri = Uri.parse(url);
            if ("file".equals(uri.getScheme())) {
                return BitmapFactory.decodeFile(uri.getPath());
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    return null;
                }
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isSame(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private float dpToPx(int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    private static ScalingUtils.ScaleType frescoScaleType(int mode) {
        switch (mode) {
            case 1: return ScalingUtils.ScaleType.FIT_XY;
            case 2: return ScalingUtils.ScaleType.FIT_START;
            case 3: return ScalingUtils.ScaleType.FIT_CENTER;
            case 4: return ScalingUtils.ScaleType.FIT_END;
            case 5: return ScalingUtils.ScaleType.CENTER;
            case 6: return ScalingUtils.ScaleType.CENTER_CROP;
            case 7: return ScalingUtils.ScaleType.CENTER_INSIDE;
            default: return null;
        }
    }

    private static ImageView.ScaleType imageViewScaleType(int mode) {
        switch (mode) {
            case 1: return ImageView.ScaleType.FIT_XY;
            case 2: return ImageView.ScaleType.FIT_START;
            case 3: return ImageView.ScaleType.FIT_CENTER;
            case 4: return ImageView.ScaleType.FIT_END;
            case 5: return ImageView.ScaleType.CENTER;
            case 6: return ImageView.ScaleType.CENTER_CROP;
            case 7: return ImageView.ScaleType.CENTER_INSIDE;
            default: return null;
        }
    }
}
