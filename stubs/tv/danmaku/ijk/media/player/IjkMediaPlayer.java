/*
 * Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer, including the custom
 * Startrecord/Stoprecord pair of the app's player build (no registry serves ijkplayer). It decodes
 * nothing: it keeps the player state (data source, prepared / playing / paused, position and
 * duration) on a clock, calls the listeners the video view sets on the main thread, and "records"
 * by copying the data source into the requested file.
 */
package tv.danmaku.ijk.media.player;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Long> options = new HashMap<>();

    private String dataSource;
    private boolean prepared;
    private boolean playing;
    private boolean recording;
    private long position;
    private long startedAt;
    private long duration;
    private float speed = 1f;
    private int videoWidth;
    private int videoHeight;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            playing = false;
            position = duration;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(IjkMediaPlayer.this);
            }
        }
    };

    /**
     * Options are only stored in this map and nothing reads them, unlike ijkplayer, which passes
     * each option to its native player.
     */
    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    /**
     * Both surface setters have empty bodies here, so no frame is ever drawn, unlike ijkplayer,
     * which renders into the given holder or surface.
     */
    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        // Preparing here runs on the main thread, and a source that is not a local file is
        // reported prepared without being opened, with duration 0 and no video size, whereas
        // ijkplayer opens and probes the stream.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dataSource == null) {
                    return;
                }
                File file = localFile();
                if (file != null && !file.isFile()) {
                    if (onErrorListener != null) {
                        onErrorListener.onError(IjkMediaPlayer.this, MEDIA_ERROR_UNKNOWN, 0);
                    }
                    return;
                }
                readMetadata();
                prepared = true;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(IjkMediaPlayer.this);
                }
                if (onVideoSizeChangedListener != null && videoWidth > 0 && videoHeight > 0) {
                    onVideoSizeChangedListener.onVideoSizeChanged(IjkMediaPlayer.this, videoWidth, videoHeight, 1, 1);
                }
                if (onBufferingUpdateListener != null) {
                    onBufferingUpdateListener.onBufferingUpdate(IjkMediaPlayer.this, 100);
                }
            }
        });
    }

    /** Duration and size come from the file's metadata when the source is a local file. */
    private void readMetadata() {
        File file = localFile();
        if (file == null) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            videoWidth = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            // unreadable metadata: duration stays unknown (0)
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private File localFile() {
        if (dataSource == null) {
            return null;
        }
        Uri uri = Uri.parse(dataSource);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return new File(dataSource);
        }
        return "file".equals(scheme) ? new File(uri.getPath()) : null;
    }

    @Override
    public void start() throws IllegalStateException {
        if (!prepared || playing) {
            return;
        }
        if (duration > 0 && position >= duration) {
            position = 0;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        // Rendering start is reported on every start here, resumes after pause included, while
        // ijkplayer reports it when the first frame is shown.
        if (onInfoListener != null) {
            onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        if (playing && duration > 0) {
            handler.postDelayed(completion, Math.max(0, (long) ((duration - position) / speed)));
        }
    }

    /** Playback speed: the position runs at speed times the clock. */
    public void setSpeed(float speed) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.speed = speed > 0 ? speed : 1f;
        scheduleCompletion();
    }

    @Override
    public void pause() throws IllegalStateException {
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    /**
     * Empty here, so the screen is not kept on, unlike ijkplayer, which keeps it on through the
     * surface holder while playing.
     */
    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        long target = Math.max(0, msec);
        if (duration > 0) {
            target = Math.min(target, duration);
        }
        position = target;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        // Seek completion is posted at once, since nothing is decoded, whereas ijkplayer reports
        // it after its native seek finishes.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete(IjkMediaPlayer.this);
                }
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) {
            return position;
        }
        long now = position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return duration > 0 ? Math.min(now, duration) : now;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void release() {
        reset();
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
        onErrorListener = null;
        onInfoListener = null;
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        dataSource = null;
        prepared = false;
        playing = false;
        recording = false;
        position = 0;
        duration = 0;
        videoWidth = 0;
        videoHeight = 0;
    }

    /**
     * Starts recording the playing stream into path. The stand-in copies the data source (a local
     * file or a URL) into the file. Returns 0 on success, a negative value on failure.
     */
    public int Startrecord(String path) {
        if (dataSource == null || path == null) {
            return -1;
        }
        File local = localFile();
        try (InputStream in = local != null ? new FileInputStream(local) : new URL(dataSource).openStream();
             OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return -2;
        }
        recording = true;
        return 0;
    }

    /** Ends the recording started by Startrecord. Returns 0, or -1 when none is running. */
    public int Stoprecord() {
        if (!recording) {
            return -1;
        }
        recording = false;
        return 0;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
