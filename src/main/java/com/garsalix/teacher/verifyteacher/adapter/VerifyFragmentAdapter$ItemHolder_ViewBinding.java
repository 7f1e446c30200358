/*
 * Looks up the grade label, the "more" label, the nested RecyclerView and the more icon of a
 * VerifyFragmentAdapter.ItemHolder and assigns them to its fields. unbind sets them back to null.
 * Build one binding per holder and unbind it at most once.
 */
package com.garsalix.teacher.verifyteacher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class VerifyFragmentAdapter$ItemHolder_ViewBinding implements Unbinder {
    private VerifyFragmentAdapter.ItemHolder target;

    @UiThread
    public VerifyFragmentAdapter$ItemHolder_ViewBinding(VerifyFragmentAdapter.ItemHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing from source or the view is
        // not of the requested type.
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
        target.moreIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_icon, "field 'moreIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyFragmentAdapter.ItemHolder target = this.target;
        // target is cleared on the first call, so any later unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGrade = null;
        target.tvMore = null;
        target.rvItem = null;
        target.moreIcon = null;
    }
}
