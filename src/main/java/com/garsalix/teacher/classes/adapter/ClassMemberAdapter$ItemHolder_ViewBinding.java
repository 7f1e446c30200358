/*
 * Binds the five view fields of a member-row holder by id within the row view, and sets them to
 * null on unbind. Each lookup throws, naming the field, if the view is absent or of another type.
 * A second unbind throws because target is already null.
 */
package com.garsalix.teacher.classes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class ClassMemberAdapter$ItemHolder_ViewBinding implements Unbinder {
	private ClassMemberAdapter.ItemHolder target;

	@UiThread
	public ClassMemberAdapter$ItemHolder_ViewBinding(ClassMemberAdapter.ItemHolder target, View source) {
		this.target = target;

		target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
		target.mMemberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'mMemberName'", TextView.class);
		target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", ImageView.class);
		target.mStudentNum = Utils.findRequiredViewAsType(source, R.id.student_num, "field 'mStudentNum'", TextView.class);
		target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ClassMemberAdapter.ItemHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivHead = null;
		target.mMemberName = null;
		target.mType = null;
		target.mStudentNum = null;
		target.tvNum = null;
	}
}
