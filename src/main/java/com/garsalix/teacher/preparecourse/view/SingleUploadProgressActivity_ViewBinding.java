/*
 * Binds the activity's thirteen @BindView fields to views found by id and clears them again on
 * unbind. Each field is resolved with Utils.findRequiredViewAsType, whose error message names the
 * field when a view is absent or has the wrong type. The activity keeps the Unbinder from
 * ButterKnife.bind and calls unbind in onDestroy.
 */
package com.garsalix.teacher.preparecourse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

public class SingleUploadProgressActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private SingleUploadProgressActivity target;

    @UiThread
    public SingleUploadProgressActivity_ViewBinding(SingleUploadProgressActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleUploadProgressActivity_ViewBinding(SingleUploadProgressActivity target, View source) {
        this.target = target;

        // Each lookup throws at once, naming the field, if the layout lacks the id or the view is
        // of another type.
        target.headBar = Utils.findRequiredViewAsType(source, R.id.headBar, "field 'headBar'", CommonHeadBar.class);
        target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.iv_checkStaus = Utils.findRequiredViewAsType(source, R.id.iv_checkStaus, "field 'iv_checkStaus'", ImageView.class);
        target.cover_video = Utils.findRequiredViewAsType(source, R.id.cover_video, "field 'cover_video'", SimpleDraweeView.class);
        target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        target.tv_videoName = Utils.findRequiredViewAsType(source, R.id.tv_videoName, "field 'tv_videoName'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.tv_uploadStatus = Utils.findRequiredViewAsType(source, R.id.tv_uploadStatus, "field 'tv_uploadStatus'", TextView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
        target.shader = Utils.findRequiredViewAsType(source, R.id.shader, "field 'shader'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleUploadProgressActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because the first call nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views once it is destroyed.
        target.headBar = null;
        target.tv_edit = null;
        target.tv_cancel = null;
        target.tv_delete = null;
        target.iv_checkStaus = null;
        target.cover_video = null;
        target.tv_duration = null;
        target.tv_videoName = null;
        target.progress = null;
        target.tv_uploadStatus = null;
        target.tv_size = null;
        target.item_layout = null;
        target.shader = null;
    }
}
