/*
 * Wires the activity's three @BindView fields to views looked up by id under a root view; unbind
 * clears them again. A second unbind throws because target is set to null on the first call.
 */
package com.garsalix.teacher.classapproved.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class ClassApprovedActivity_ViewBinding implements Unbinder {
	private ClassApprovedActivity target;

	@UiThread
	public ClassApprovedActivity_ViewBinding(ClassApprovedActivity target) {
		// Uses the window's decor view as the search root, so the activity's content must be set
		// before this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ClassApprovedActivity_ViewBinding(ClassApprovedActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, naming the field, if the id is missing or the view is not
		// of the given type.
		target.rvCourse = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvCourse'", RecyclerView.class);
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'",
				SmartRefreshLayout.class);
		target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ClassApprovedActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvCourse = null;
		target.smartRefreshLayout = null;
		target.errorView = null;
	}
}
