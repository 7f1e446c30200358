/*
 * Captures 16-bit mono PCM from an AudioRecord on a background thread and writes it behind a WAV
 * header to the path fixed at construction, overwriting any earlier take. startRecordAndFile
 * starts the thread, writeRecording loops while the shared volatile flag holds, and
 * stopRecordAndFile clears the flag and joins. Callbacks run on the recording thread: one level
 * per buffer read, then one stop notice. The byte count the loop keeps feeds both the header and
 * getDuration.
 */
package com.garsalix.teacher.common.util.audiorecord;

import android.media.AudioRecord;

import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.common.util.AppUtils;
import com.garsalix.teacher.common.util.MyLogger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Records the microphone into a WAV file in the app's audio cache folder. Recording runs on its
 * own thread; {@link #stopRecordAndFile()} returns once the file is complete.
 */
public class AudioRecordUtils {

    private static final String TAG = "AudioRecordUtils";
    private static final int WAV_HEADER_SIZE = 44;

    private final AudioConfig config;
    private final String audioPath;
    private final List<IAudioCallback> callbacks = new ArrayList<>();
    /**
     * Set before the thread starts and read by its loop; volatile so a clear made from another
     * thread ends the loop.
     */
    private volatile boolean recording;
    private Thread recordThread;
    private long dataBytes;

    public AudioRecordUtils(AudioConfig config) {
        this.config = config;
        this.audioPath = AppUtils.getAudioFilePath(TeacherApplication.getAppContext());
    }

    public void addCallback(IAudioCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public void startRecordAndFile() {
        if (recording) {
            return;
        }
        // The floor of 2048 bytes also covers the negative error codes getMinBufferSize can
        // return.
        final int bufferSize = Math.max(AudioRecord.getMinBufferSize(config.sampleRate,
                config.channelConfig, config.audioFormat), 2048);
        final AudioRecord audioRecord = new AudioRecord(config.audioSource, config.sampleRate,
                config.channelConfig, config.audioFormat, bufferSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            MyLogger.e(TAG, "microphone not available");
            return;
        }
        // The flag is raised before the thread starts, otherwise its loop could see false and end
        // at once.
        recording = true;
        dataBytes = 0;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                writeRecording(audioRecord, bufferSize);
            }
        }, TAG);
        audioRecord.startRecording();
        recordThread.start();
    }

    /**
     * Stops the recording and waits until the WAV file is complete. Does nothing when idle.
     */
    public void stopRecordAndFile() {
        Thread thread = recordThread;
        recording = false;
        // Skips the join when called from the recording thread itself, for example from
        // onRecordStopped, which would otherwise wait on itself forever.
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        recordThread = null;
    }

    public boolean isRecoding() {
        return recording;
    }

    /**
     * Stops a running recording and deletes its file.
     */
    public void delete() {
        stopRecordAndFile();
        File file = new File(audioPath);
        if (file.exists() && !file.delete()) {
            MyLogger.e(TAG, "cannot delete " + audioPath);
        }
    }

    public String getAudioPath() {
        return audioPath;
    }

    /**
     * The recorded length in seconds, e.g. 2.5.
     */
    public double getDuration() {
        // 16-bit mono means two bytes per sample: at 16000 Hz, 80000 data bytes give 80000 / 32000
        // = 2.5 seconds.
        return dataBytes / (double) (config.sampleRate * 2);
    }

    private void writeRecording(AudioRecord audioRecord, int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        RandomAccessFile out = null;
        try {
            out = new RandomAccessFile(audioPath, "rw");
            out.setLength(0);
            // Reserves room for the header, whose sizes are known only after the loop; it is
            // filled in by the seek below.
            out.write(new byte[WAV_HEADER_SIZE]);
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                    dataBytes += read;
                    double db = calculateDb(buffer, read);
                    for (IAudioCallback callback : callbacks) {
                        callback.voiceDb(db);
                    }
                } else if (read < 0) {
                    break;
                }
            }
            out.seek(0);
            out.write(wavHeader(dataBytes));
        } catch (IOException e) {
            MyLogger.e(TAG, "recording failed: " + e.getMessage());
        } finally {
            // Clearing the flag here also makes isRecoding report false after a read or write
            // failure.
            recording = false;
            try {
                // An IllegalStateException from stop is ignored so release, close and the stop
                // callbacks still run.
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            for (IAudioCallback callback : callbacks) {
                callback.onRecordStopped();
            }
        }
    }

    /**
     * The level of 16-bit little-endian samples in decibels: 10 * log10 of the mean square.
     */
    private static double calculateDb(byte[] buffer, int length) {
        long sum = 0;
        int samples = length / 2;
        for (int i = 0; i + 1 < length; i += 2) {
            // Low byte masked to 0..255, high byte sign-extended by the shift; e.g. bytes 0x18,
            // 0xFC give 0xFC18 = -1000.
            short sample = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
            sum += sample * sample;
        }
        // Silence or an empty buffer returns 0 instead of log10(0), which is negative infinity.
        if (samples == 0 || sum == 0) {
            return 0;
        }
        // Each sample at amplitude 1000 gives a mean square of 1,000,000, so 10 * 6 = 60 dB;
        // full-scale 32767 gives about 90 dB.
        return 10 * Math.log10(sum / (double) samples);
    }

    private byte[] wavHeader(long dataLength) {
        int channels = 1;
        int bitsPerSample = 16;
        // At 16000 Hz this is 16000 * 1 * 16 / 8 = 32000 bytes per second.
        long byteRate = (long) config.sampleRate * channels * bitsPerSample / 8;
        // The RIFF size counts everything after its own 8 bytes: the 36 remaining header bytes
        // plus the data.
        long riffLength = dataLength + 36;
        byte[] header = new byte[WAV_HEADER_SIZE];
        putAscii(header, 0, "RIFF");
        putInt(header, 4, riffLength);
        putAscii(header, 8, "WAVE");
        putAscii(header, 12, "fmt ");
        putInt(header, 16, 16);
        putShort(header, 20, 1);
        putShort(header, 22, channels);
        putInt(header, 24, config.sampleRate);
        putInt(header, 28, byteRate);
        putShort(header, 32, channels * bitsPerSample / 8);
        putShort(header, 34, bitsPerSample);
        putAscii(header, 36, "data");
        putInt(header, 40, dataLength);
        return header;
    }

    private static void putAscii(byte[] target, int offset, String text) {
        for (int i = 0; i < text.length(); i++) {
            target[offset + i] = (byte) text.charAt(i);
        }
    }

    private static void putInt(byte[] target, int offset, long value) {
        target[offset] = (byte) (value & 0xff);
        target[offset + 1] = (byte) ((value >> 8) & 0xff);
        target[offset + 2] = (byte) ((value >> 16) & 0xff);
        target[offset + 3] = (byte) ((value >> 24) & 0xff);
    }

    private static void putShort(byte[] target, int offset, int value) {
        target[offset] = (byte) (value & 0xff);
        target[offset + 1] = (byte) ((value >> 8) & 0xff);
    }
}
