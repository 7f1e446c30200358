/*
 * Binds the four view fields of a class-row holder by id within the row view, and sets them back
 * to null on unbind. Each lookup requires the view to exist with the stated type, or it throws
 * with the field name in the message.
 */
package com.garsalix.teacher.classes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.EduTeacherTitle;

public class ClassAdapter$ItemHolder_ViewBinding implements Unbinder {
	private ClassAdapter.ItemHolder target;

	@UiThread
	public ClassAdapter$ItemHolder_ViewBinding(ClassAdapter.ItemHolder target, View source) {
		this.target = target;

		target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", EduTeacherTitle.class);
		target.mCampusName = Utils.findRequiredViewAsType(source, R.id.campus_name, "field 'mCampusName'", TextView.class);
		target.tv_week_data = Utils.findRequiredViewAsType(source, R.id.tv_week_data, "field 'tv_week_data'", TextView.class);
		target.class_date = Utils.findRequiredViewAsType(source, R.id.class_date, "field 'class_date'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ClassAdapter.ItemHolder target = this.target;
		// Guards against a double unbind, since target is cleared before the fields are.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitle = null;
		target.mCampusName = null;
		target.tv_week_data = null;
		target.class_date = null;
	}
}
