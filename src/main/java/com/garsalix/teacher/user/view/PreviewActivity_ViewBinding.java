/*
 * ButterKnife view binding for PreviewActivity: it finds the pager and counter views by id,
 * assigns them to the activity's fields, and sets them back to null on unbind.
 */
package com.garsalix.teacher.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class PreviewActivity_ViewBinding implements Unbinder {
	private PreviewActivity target;

	@UiThread
	public PreviewActivity_ViewBinding(PreviewActivity target) {
		// Searches the whole window, using the decor view as the root.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PreviewActivity_ViewBinding(PreviewActivity target, View source) {
		this.target = target;

		// A required lookup throws, naming the field, if the id is missing or the view has a
		// different type.
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
		target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PreviewActivity target = this.target;
		// Calling unbind a second time throws instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mViewPager = null;
		target.tv_count = null;
	}
}
