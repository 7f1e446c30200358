/*
 * Connects VideoEditView to its inflated layout. It puts the title text and the two action rows
 * into the view's fields. It attaches debounced click listeners to the modification, share and
 * close views, all forwarding to onViewClicked. The clicked views are kept here so unbind can
 * detach their listeners and release both the target's fields and its own. Every lookup is
 * required, so binding must follow inflation and fails when an id is absent.
 */
package com.garsalix.teacher.player.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class VideoEditView_ViewBinding implements Unbinder {
    private VideoEditView target;

    private View viewClose;

    private View viewModification;

    private View viewShare;

    @UiThread
    public VideoEditView_ViewBinding(VideoEditView target) {
        // Uses the view itself as the source, so ids are searched in the view's own hierarchy.
        this(target, target);
    }

    @UiThread
    public VideoEditView_ViewBinding(final VideoEditView target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The same found view fills rlModification and receives the click listener; it is also
        // kept in viewModification so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.rl_modification, "field 'rlModification' and method 'onViewClicked'");
        target.rlModification = Utils.castView(view, R.id.rl_modification, "field 'rlModification'", RelativeLayout.class);
        viewModification = view;
        // Debounced so several taps in quick succession reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
        target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close icon has no field on the view, so it is only kept here for clearing its
        // listener later.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoEditView target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was nulled by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlModification = null;
        target.rlShare = null;

        // Listeners are removed so the views stop referring to the target after unbinding.
        viewModification.setOnClickListener(null);
        viewModification = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
