/*
 * Connects the class detail screen's fields to its layout views and sends taps on the back view to
 * onViewClicked, then undoes both on unbind. The one-argument constructor searches the window's
 * decor view, so it must run after setContentView has placed the layout.
 */
package com.garsalix.teacher.classes.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;
import com.garsalix.teacher.common.view.tab.tablayout.CommonTabLayout;

public class ClassDetailActivity_ViewBinding implements Unbinder {
	private ClassDetailActivity target;

	/**
	 * Kept so that unbind can remove the click listener set on it.
	 */
	private View backView;

	@UiThread
	public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
		this.target = target;

		View view;
		target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", RelativeLayout.class);
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", EduTeacherTitle.class);
		target.mClassDate = Utils.findRequiredViewAsType(source, R.id.class_date, "field 'mClassDate'", TextView.class);
		target.mCampusName = Utils.findRequiredViewAsType(source, R.id.campus_name, "field 'mCampusName'", TextView.class);
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CommonTabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
		// The back view is looked up without a type check because only its click is used. Its
		// listener is debounced, so rapid repeated taps are collapsed before they reach
		// onViewClicked.
		view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ClassDetailActivity target = this.target;
		// A second unbind finds target null and throws before it reaches backView.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRootView = null;
		target.mTitle = null;
		target.mClassDate = null;
		target.mCampusName = null;
		target.mTabLayout = null;
		target.mViewPager = null;

		backView.setOnClickListener(null);
		backView = null;
	}
}
