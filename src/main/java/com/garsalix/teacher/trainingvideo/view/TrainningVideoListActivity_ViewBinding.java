/*
 * Fills TrainningVideoListActivity's three @BindView fields by looking up their ids in a view
 * tree, and clears them again on unbind.
 */
package com.garsalix.teacher.trainingvideo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsalix.teacher.R;

public class TrainningVideoListActivity_ViewBinding implements Unbinder {
	private TrainningVideoListActivity target;

	@UiThread
	public TrainningVideoListActivity_ViewBinding(TrainningVideoListActivity target) {
		// Given only an activity, views are looked up from its window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TrainningVideoListActivity_ViewBinding(TrainningVideoListActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails with the quoted field description if the id is absent or
		// the view has another type.
		target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
		target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
		target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'",
				FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TrainningVideoListActivity target = this.target;
		// target is set to null first, so a second unbind throws instead of clearing the fields
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvCourse = null;
		target.smartRefreshLayout = null;
		target.errorView = null;
	}
}
