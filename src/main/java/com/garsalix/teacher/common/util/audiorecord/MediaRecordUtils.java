/*
 * Records an AMR voice clip with the platform MediaRecorder to a path fixed at construction. start
 * configures and starts the recorder, then posts levelSampler on the main looper, which reposts
 * itself every interval while the recording flag holds; stop clears that flag, removes the pending
 * sample, stops and releases the recorder and posts the stop notice. Elapsed-realtime start and
 * stop times, not data size, give the duration.
 */
package com.garsalix.teacher.common.util.audiorecord;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.common.util.AppUtils;
import com.garsalix.teacher.common.util.MyLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Records a compressed voice clip with MediaRecorder into the app's audio cache folder. The level
 * is sampled every 100 ms; callbacks arrive on the main thread.
 */
public class MediaRecordUtils {

    private static final String TAG = "MediaRecordUtils";
    private static final long LEVEL_INTERVAL_MS = 100;

    private final DefaultAudioConfig config;
    private final String audioPath;
    private final List<IAudioCallback> callbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    /**
     * Read by the sampler on the main thread; volatile so a change made on another thread is seen.
     */
    private volatile boolean recording;
    private long startTime;
    private long stopTime;

    private final Runnable levelSampler = new Runnable() {
        @Override
        public void run() {
            MediaRecorder current = recorder;
            if (!recording || current == null) {
                return;
            }
            int amplitude = current.getMaxAmplitude();
            // Peak 1000 gives 20 * log10(1000) = 60 dB and full-scale 32767 about 90 dB; 0 or 1
            // give 0, avoiding log10(0).
            double db = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
            for (IAudioCallback callback : callbacks) {
                callback.voiceDb(db);
            }
            mainHandler.postDelayed(this, LEVEL_INTERVAL_MS);
        }
    };

    public MediaRecordUtils(DefaultAudioConfig config) {
        this.config = config;
        this.audioPath = AppUtils.getMediaFilePath(TeacherApplication.getAppContext());
    }

    public void addCallback(IAudioCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public void start() {
        if (recording) {
            return;
        }
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: source, then output format, then encoder and
            // rate, then file, prepare and start; a call out of order throws
            // IllegalStateException, caught below.
            mediaRecorder.setAudioSource(config.audioSource);
            mediaRecorder.setOutputFormat(config.outputFormat);
            mediaRecorder.setAudioEncoder(config.audioEncoder);
            mediaRecorder.setAudioSamplingRate(config.sampleRate);
            mediaRecorder.setOutputFile(audioPath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            MyLogger.e(TAG, "cannot start recording: " + e.getMessage());
            // A recorder that failed to start is released and the fields are left unchanged, so
            // isRecoding stays false.
            mediaRecorder.release();
            return;
        }
        recorder = mediaRecorder;
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        // Zero marks that no stop has happened yet; getDuration uses the live clock while
        // recording.
        stopTime = 0;
        mainHandler.postDelayed(levelSampler, LEVEL_INTERVAL_MS);
    }

    /**
     * Stops the recording; the file is then complete. Does nothing when idle.
     */
    public void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        stopTime = SystemClock.elapsedRealtime();
        mainHandler.removeCallbacks(levelSampler);
        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no data was captured; the clip is then empty.
            MyLogger.e(TAG, "stop failed: " + e.getMessage());
        }
        mediaRecorder.release();
        // Posted rather than called directly, so the notice is delivered by the main looper even
        // when stop runs elsewhere.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IAudioCallback callback : callbacks) {
                    callback.onRecordStopped();
                }
            }
        });
    }

    public boolean isRecoding() {
        return recording;
    }

    /**
     * Stops a running recording and deletes its file.
     */
    public void delete() {
        stop();
        File file = new File(audioPath);
        if (file.exists() && !file.delete()) {
            MyLogger.e(TAG, "cannot delete " + audioPath);
        }
    }

    public String getAudioPath() {
        return audioPath;
    }

    /**
     * The recorded length in whole seconds, rounded; while recording, the length so far.
     */
    public long getDuration() {
        // Zero before the first start; startTime is kept after stop, so the last clip's length
        // stays readable.
        if (startTime == 0) {
            return 0;
        }
        long end = recording ? SystemClock.elapsedRealtime() : stopTime;
        // Rounded to the nearest second: 2499 ms gives 2, 2500 ms gives 3.
        return Math.round((end - startTime) / 1000d);
    }
}
