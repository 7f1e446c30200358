/*
 * Plays one video at a time on an IMediaPlayer and tracks two states: mCurrentState, what the
 * player really is, and mTargetState, what the caller last asked for. setVideoPath releases any
 * previous player, builds a new one, hooks its listeners and calls prepareAsync. When preparation
 * finishes, onPrepared applies a pending seek and starts playback if start was requested in the
 * meantime. The render view passes its Surface or SurfaceHolder to the player whenever both exist,
 * whichever of the two comes first, and player events are relayed to the PlayerCallback, which may
 * be null.
 */
package com.garsalix.teacher.player.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.garsalix.teacher.player.base.PlayerCallback;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Video surface driving one IMediaPlayer. setVideoPath opens a player (made by the
 * MediaPlayerFactory, an IjkMediaPlayer without one) and prepares it; start, pause and seekTo
 * given before the player is prepared are applied once it is. The render view (a TextureView or
 * SurfaceView) is shown inside this view and feeds its surface to the player. Player events go to
 * the PlayerCallback.
 */
public class VideoView extends FrameLayout {

    /**
     * Only PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED count as able to play, seek and report
     * time (see isInPlaybackState).
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /** Creates the player for each opened video. */
    public abstract static class MediaPlayerFactory {
        protected abstract IMediaPlayer createPlayer();
    }

    private String videoPath;
    private IMediaPlayer mediaPlayer;
    private MediaPlayerFactory playerFactory;
    private PlayerCallback playerCallback;

    /**
     * mCurrentState follows the player; mTargetState records the last start or pause request so it
     * can be honoured once preparation ends.
     */
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    /**
     * Seek position in ms asked for before the player was prepared; 0 means none is pending.
     */
    private int seekWhenPrepared;
    private int bufferPercentage;

    private View renderView;
    /**
     * The TextureView path fills surface and the SurfaceView path fills surfaceHolder; openVideo
     * hands whichever is set to a new player.
     */
    private Surface surface;
    private SurfaceHolder surfaceHolder;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param attachControls true lets the callback put its own control views into this view
     */
    public void setPlayerCallback(PlayerCallback callback, boolean attachControls) {
        this.playerCallback = callback;
        // Controls are attached only when there is a callback and attachControls is true; a null
        // callback simply turns event reporting off.
        if (callback != null && attachControls) {
            callback.attachToContainer(this);
        }
    }

    public void setPlayerAgent(MediaPlayerFactory factory) {
        this.playerFactory = factory;
    }

    /** Replaces the render view; null only removes the current one. */
    public void setRenderView(View view) {
        // The old view is removed, and its surface is detached from the player and released,
        // before the new view's listeners are set.
        if (renderView != null) {
            removeView(renderView);
            releaseSurface();
        }
        renderView = view;
        if (view == null) {
            return;
        }
        if (view instanceof TextureView) {
            ((TextureView) view).setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    // A surface that arrives after the player exists is attached at once; one that
                    // arrives earlier waits in the field for openVideo.
                    surface = new Surface(texture);
                    if (mediaPlayer != null) {
                        mediaPlayer.setSurface(surface);
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    releaseSurface();
                    // Returning true tells the TextureView it may release the SurfaceTexture
                    // itself, since no more frames are drawn into it.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
        } else if (view instanceof SurfaceView) {
            ((SurfaceView) view).getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    surfaceHolder = holder;
                    if (mediaPlayer != null) {
                        mediaPlayer.setDisplay(holder);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // The holder is cleared so a later openVideo does not hand the player a
                    // destroyed surface.
                    releaseSurface();
                }
            });
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Detaches the output from the player before releasing the Surface, so the player never holds
     * a released one; a SurfaceHolder is only dropped, since its SurfaceView owns it.
     */
    private void releaseSurface() {
        if (mediaPlayer != null) {
            if (surface != null) {
                mediaPlayer.setSurface(null);
            }
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(null);
            }
        }
        if (surface != null) {
            surface.release();
        }
        surface = null;
        surfaceHolder = null;
    }

    public void setVideoPath(String path) {
        videoPath = path;
        // A new path drops any seek still pending for the previous video.
        seekWhenPrepared = 0;
        openVideo();
    }

    /**
     * Does nothing without a path; otherwise it sets the player up in this order: listeners, data
     * source, output surface, then prepareAsync, which leaves mCurrentState at PREPARING until
     * onPrepared.
     */
    private void openVideo() {
        if (videoPath == null) {
            return;
        }
        // A new video never keeps the previous player; the wanted state (e.g. playing) stays.
        release(false);
        mediaPlayer = playerFactory != null ? playerFactory.createPlayer() : new IjkMediaPlayer();
        // Reset so the new video does not report the old one's buffering.
        bufferPercentage = 0;
        mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                mCurrentState = STATE_PREPARED;
                if (playerCallback != null) {
                    playerCallback.onReady();
                }
                // seekTo now finds the player prepared, so it seeks and clears the pending value;
                // 0 means nothing was pending.
                if (seekWhenPrepared != 0) {
                    seekTo(seekWhenPrepared);
                }
                // Plays only if start was called during preparation and no pause came after it,
                // since pause sets the target to PAUSED.
                if (mTargetState == STATE_PLAYING) {
                    start();
                }
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
                if (playerCallback != null) {
                    playerCallback.onVideoSizeChanged(mp, width, height);
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                mCurrentState = STATE_PLAYBACK_COMPLETED;
                // Both states become COMPLETED, which isInPlaybackState still accepts, so start
                // and seekTo still reach the player after the end.
                mTargetState = STATE_PLAYBACK_COMPLETED;
                if (playerCallback != null) {
                    playerCallback.onPlayStateChanged(false);
                    playerCallback.onCompletion();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                mCurrentState = STATE_ERROR;
                // Both states become ERROR, so isInPlaybackState is false until setVideoPath opens
                // a new player; returning true marks the error handled.
                mTargetState = STATE_ERROR;
                if (playerCallback != null) {
                    playerCallback.onPlayerError(mp, what, extra);
                    playerCallback.onPlayerFault();
                }
                return true;
            }
        });
        mediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                if (playerCallback != null) {
                    // Rendering start and buffering end both report onPlayStart, buffering start
                    // reports onBufferStart, and every other code is ignored but still marked
                    // handled.
                    if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
                            || what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        playerCallback.onPlayStart();
                    } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        playerCallback.onBufferStart();
                    }
                }
                return true;
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                // The listener only stores the value; getBufferPercentage reads it.
                bufferPercentage = percent;
            }
        });
        mediaPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(IMediaPlayer mp) {
                if (playerCallback != null) {
                    // The position is read from the player when the seek completes and narrowed
                    // from long to int ms.
                    playerCallback.onSeekComplete((int) mp.getCurrentPosition());
                }
            }
        });
        try {
            mediaPlayer.setDataSource(videoPath);
            // Whichever output already exists is attached now; an output created later is attached
            // by the render view listeners.
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            } else if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.prepareAsync();
            mCurrentState = STATE_PREPARING;
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // A failure to set the source or to prepare is reported like a player error, with
            // MEDIA_ERROR_UNKNOWN and extra 0; the player object stays assigned until the next
            // release.
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            if (playerCallback != null) {
                playerCallback.onPlayerError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                playerCallback.onPlayerFault();
            }
        }
    }

    /**
     * True for PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED while a player is present; IDLE,
     * PREPARING and ERROR are excluded.
     */
    private boolean isInPlaybackState() {
        return mediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE
                && mCurrentState != STATE_PREPARING;
    }

    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            mCurrentState = STATE_PLAYING;
            if (playerCallback != null) {
                playerCallback.onPlayStateChanged(true);
            }
        }
        // The target is set even when the player is not ready yet, so onPrepared starts playback
        // later.
        mTargetState = STATE_PLAYING;
    }

    public void pause() {
        // A pause reaches the player only while it is actually playing, but the target always
        // becomes PAUSED, which cancels a start requested before preparation ended.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
            if (playerCallback != null) {
                playerCallback.onPlayStateChanged(false);
            }
        }
        mTargetState = STATE_PAUSED;
    }

    public void togglePlayPause() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            // Example: seekTo(5000) during PREPARING stores 5000 and onPrepared replays it; once
            // the player is prepared the seek goes straight to it and any pending value is
            // cleared.
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    /** Duration in ms; 0 until the player is prepared. */
    public int getDuration() {
        return isInPlaybackState() ? (int) mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    public int getBufferPercentage() {
        // Reports the last buffering value of the current player, and 0 after release.
        return mediaPlayer != null ? bufferPercentage : 0;
    }

    public boolean isPrepared() {
        return isInPlaybackState();
    }

    public boolean isInErrorState() {
        return mCurrentState == STATE_ERROR;
    }

    public boolean isCompleted() {
        return mCurrentState == STATE_PLAYBACK_COMPLETED;
    }

    /**
     * Returns one of the STATE_ codes above, for example 3 while a start is pending or playback is
     * running.
     */
    public int getmTargetState() {
        return mTargetState;
    }

    /** The current player when it is an IjkMediaPlayer (for its speed setting), else null. */
    public IjkMediaPlayer getPlayer() {
        return mediaPlayer instanceof IjkMediaPlayer ? (IjkMediaPlayer) mediaPlayer : null;
    }

    /**
     * Releases the player.
     *
     * @param clearTargetState true also forgets the wanted state (e.g. play once prepared)
     */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            // reset runs before release; both happen only when a player exists, so a second call
            // finds mediaPlayer null and does nothing.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            mCurrentState = STATE_IDLE;
            // openVideo passes false, so a start asked for before switching videos still applies
            // to the new one.
            if (clearTargetState) {
                mTargetState = STATE_IDLE;
            }
        }
    }
}
