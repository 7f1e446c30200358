/*
 * Holds the fixed microphone, mono and 16-bit PCM recording settings; only the sample rate varies,
 * 16000 Hz by default or chosen by a subclass.
 */
package com.garsalix.teacher.common.util.audiorecord;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * Recording settings: microphone input, mono, 16-bit PCM at 16 kHz.
 */
public class AudioConfig {

    public final int audioSource = MediaRecorder.AudioSource.MIC;
    public final int sampleRate;
    public final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    public final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    public AudioConfig() {
        this(16000);
    }

    protected AudioConfig(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
