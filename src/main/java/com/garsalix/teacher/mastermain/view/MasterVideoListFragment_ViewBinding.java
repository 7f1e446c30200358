/*
 * Fills four view fields of a MasterVideoListFragment from its inflated layout, checking both id
 * and type, and clears them again in unbind. The constructor fails if any id is missing or the
 * view has the wrong type.
 */
package com.garsalix.teacher.mastermain.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

@SuppressWarnings("unchecked")
public class MasterVideoListFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, so a second call throws IllegalStateException instead of clearing again.
     */
    private MasterVideoListFragment target;
    
    @UiThread
    public MasterVideoListFragment_ViewBinding(MasterVideoListFragment target, View source) {
        this.target = target;
        
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", FrameLayout.class);
        target.commonHeadBar = Utils.findRequiredViewAsType(source, R.id.headBar, "field 'commonHeadBar'", CommonHeadBar.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the fields can still be cleared after this.target is set to null.
        MasterVideoListFragment target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
            
        this.target = null;
        target.rvCourse = null;
        target.smartRefreshLayout = null;
        target.errorView = null;
        target.commonHeadBar = null;
    }
}
