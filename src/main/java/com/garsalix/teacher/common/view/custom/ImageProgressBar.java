/*
 * Spins its image around its centre once per second, linearly and without end, but only while the
 * view is attached and shown on screen. Attaching and each visibility change of the view or an
 * ancestor re-check isShown in updateAnimation, which starts or clears the rotation; detaching
 * always clears it.
 */
package com.garsalix.teacher.common.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * Indeterminate progress indicator made of an image (its src, set in the layout) that spins
 * while the view is shown.
 */
public class ImageProgressBar extends ImageView {

    private final RotateAnimation rotation;

    public ImageProgressBar(Context context) {
        this(context, null);
    }

    public ImageProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before detaching so an off-screen view keeps no running animation.
        clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        if (rotation == null) {
            // Called from the super constructor before the animation exists.
            return;
        }
        if (isShown()) {
            // Skips restarting when the rotation is already attached, so repeated visibility
            // events do not snap it back to 0 degrees.
            if (getAnimation() == null) {
                startAnimation(rotation);
            }
        } else {
            clearAnimation();
        }
    }
}
