/*
 * Binds NetStatusView's no-network layout and tip text to its fields, and sends clicks on the
 * refresh view to onViewClicked through a debouncing listener. The binding keeps the target and
 * the refresh view so that unbind can clear the fields and detach the listener. After the first
 * unbind the target is null, so a second call throws IllegalStateException.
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

public class NetStatusView_ViewBinding implements Unbinder {
    private NetStatusView target;
    private View refreshView;

    @UiThread
    public NetStatusView_ViewBinding(NetStatusView target) {
        // Uses the target view itself as the root that the child ids are searched in.
        this(target, target);
    }

    @UiThread
    public NetStatusView_ViewBinding(final NetStatusView target, View source) {
        this.target = target;
        target.rlNoNet = Utils.findRequiredViewAsType(source, R.id.rl_no_net, "field 'rlNoNet'", RelativeLayout.class);
        target.tvNetTip = Utils.findRequiredViewAsType(source, R.id.tv_net_tip, "field 'tvNetTip'", TextView.class);
        // findRequiredView throws if the id is absent, so the layout must contain all three ids
        // for binding to succeed.
        View view = Utils.findRequiredView(source, R.id.tv_nonet_refresh, "method 'onViewClicked'");
        this.refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        NetStatusView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rlNoNet = null;
        target.tvNetTip = null;
        this.refreshView.setOnClickListener(null);
        this.refreshView = null;
    }
}
