package com.garsalix.teacher.common.util.audiorecord;

import android.media.MediaRecorder;

/**
 * Settings for a compressed voice clip: AMR narrow-band, which records at 8 kHz.
 */
public class DefaultAudioConfig extends AudioConfig {

    /**
     * MediaRecordUtils reads only the source, these two fields and the sample rate; the inherited
     * PCM format and channel settings are not used there.
     */
    public final int outputFormat = MediaRecorder.OutputFormat.AMR_NB;
    public final int audioEncoder = MediaRecorder.AudioEncoder.AMR_NB;

    public DefaultAudioConfig() {
        super(8000);
    }
}
