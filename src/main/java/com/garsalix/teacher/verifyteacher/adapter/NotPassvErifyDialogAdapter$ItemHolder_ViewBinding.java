/*
 * Looks up the four row views of a NotPassvErifyDialogAdapter.ItemHolder by resource id, stores
 * them in the holder's fields, and sets them back to null on unbind. The constructor must run
 * before the holder reads those fields. unbind may run only once per binding.
 */
package com.garsalix.teacher.verifyteacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class NotPassvErifyDialogAdapter$ItemHolder_ViewBinding implements Unbinder {
    private NotPassvErifyDialogAdapter.ItemHolder target;

    /**
     * Each lookup throws an exception naming the field when the id is absent from source or the
     * view has another type. A layout change that drops or retypes a view therefore fails here,
     * while the holder is built.
     */
    @UiThread
    public NotPassvErifyDialogAdapter$ItemHolder_ViewBinding(NotPassvErifyDialogAdapter.ItemHolder target,
            View source) {
        this.target = target;

        target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
        target.ivCauseItem = Utils.findRequiredViewAsType(source, R.id.iv_cause_item, "field 'ivCauseItem'", ImageView.class);
        target.rlCauseItem = Utils.findRequiredViewAsType(source, R.id.rl_cause_item, "field 'rlCauseItem'", RelativeLayout.class);
        target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotPassvErifyDialogAdapter.ItemHolder target = this.target;
        // target is nulled just below, so a second unbind reaches this throw instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCause = null;
        target.ivCauseItem = null;
        target.rlCauseItem = null;
        target.itemContainer = null;
    }
}
