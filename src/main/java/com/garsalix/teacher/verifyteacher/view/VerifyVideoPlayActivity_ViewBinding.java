/*
 * Binds the four views of VerifyVideoPlayActivity by id into its fields and clears them again on
 * unbind. Each lookup fails with a message naming the field when the view is missing or has
 * another class. The one-argument constructor searches the window's decor view, so the content
 * view must be set before binding.
 */
package com.garsalix.teacher.verifyteacher.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.player.view.VideoViewControl;
import com.garsalix.teacher.verifyteacher.widget.VerifyVideoResultView;
import com.garsalix.teacher.verifyteacher.widget.VerifyVideoView;

public class VerifyVideoPlayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, so a second unbind throws
     * IllegalStateException.
     */
    private VerifyVideoPlayActivity activity;

    @UiThread
    public VerifyVideoPlayActivity_ViewBinding(VerifyVideoPlayActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public VerifyVideoPlayActivity_ViewBinding(VerifyVideoPlayActivity activity, View view) {
        this.activity = activity;
        activity.videoPaly = Utils.findRequiredViewAsType(view, R.id.video_paly, "field 'videoPaly'", VideoViewControl.class);
        activity.defaultError = Utils.findRequiredViewAsType(view, R.id.default_error, "field 'defaultError'", RelativeLayout.class);
        activity.rlVerifyContainer = Utils.findRequiredViewAsType(view, R.id.rl_verify_container, "field 'rlVerifyContainer'", VerifyVideoView.class);
        activity.rlVerifyResultContainer = Utils.findRequiredViewAsType(view, R.id.verify_result_container, "field 'rlVerifyResultContainer'", VerifyVideoResultView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyVideoPlayActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Afterwards, any code reading the activity's view fields sees null, which is why the
        // activity releases its player before unbinding.
        this.activity = null;
        activity.videoPaly = null;
        activity.defaultError = null;
        activity.rlVerifyContainer = null;
        activity.rlVerifyResultContainer = null;
    }
}
