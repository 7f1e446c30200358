/*
 * Plays voice clips through one shared MediaPlayer slot: the lazily created singleton holds at
 * most one player, and playVoice releases the previous one before building the next. Preparation
 * is asynchronous and the player starts itself once prepared; completion, error and a failed setup
 * each release the player before notifying the single listener.
 */
package com.garsalix.teacher.common.util.audiorecord;

import android.media.MediaPlayer;

import com.garsalix.teacher.common.util.MyLogger;

import java.io.IOException;

/**
 * Plays one voice clip at a time; starting a new clip stops the previous one.
 */
public class VoicePlayerUtils {

    /** The clip could not be opened. */
    public static final int ERROR_SOURCE = -1;

    /**
     * Created on first use inside the synchronized getInstance, so racing first calls share one
     * instance.
     */
    private static VoicePlayerUtils instance;

    private MediaPlayer mediaPlayer;
    private VoicePlayerListener listener;

    public interface VoicePlayerListener {
        void onVoicePlayerCompleted();

        /**
         * errorCode is MediaPlayer's "what" code, or {@link #ERROR_SOURCE}.
         */
        void onVoicePlayerError(int errorCode);
    }

    public static synchronized VoicePlayerUtils getInstance() {
        if (instance == null) {
            instance = new VoicePlayerUtils();
        }
        return instance;
    }

    public void setVoicePlayerListener(VoicePlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Plays the file or URL at path.
     */
    public void playVoice(String path) {
        stop();
        MediaPlayer player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
                if (listener != null) {
                    listener.onVoicePlayerCompleted();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stop();
                if (listener != null) {
                    listener.onVoicePlayerError(what);
                }
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // Stored before the data source is set so the catch block's stop releases this player too.
        mediaPlayer = player;
        try {
            player.setDataSource(path);
            // prepareAsync returns at once; playback begins in onPrepared, and a file or URL that
            // fails later arrives at onError.
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            MyLogger.e("VoicePlayerUtils", "cannot play " + path + ": " + e.getMessage());
            stop();
            if (listener != null) {
                listener.onVoicePlayerError(ERROR_SOURCE);
            }
        }
    }

    private void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
