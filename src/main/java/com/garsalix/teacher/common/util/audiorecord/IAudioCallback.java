package com.garsalix.teacher.common.util.audiorecord;

/**
 * Told about a running recording.
 */
public interface IAudioCallback {

    /**
     * The current input level in decibels, reported while recording.
     */
    void voiceDb(double db);

    /**
     * The recording has stopped and its file is complete.
     */
    void onRecordStopped();
}
