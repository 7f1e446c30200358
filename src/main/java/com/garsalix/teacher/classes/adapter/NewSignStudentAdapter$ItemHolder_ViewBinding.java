/*
 * Looks up each view of a sign-in row holder by its resource id and stores it in the holder's
 * matching field, then clears those fields again on unbind. The constructor must run on the UI
 * thread before the holder is bound to data. Unbind may run only once per binding, because a
 * second call finds no target and throws.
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

public class NewSignStudentAdapter$ItemHolder_ViewBinding implements Unbinder {
	/**
	 * Holder whose fields are filled; unbind sets it to null, which is how a repeated unbind is
	 * detected.
	 */
	private NewSignStudentAdapter.ItemHolder target;

	@UiThread
	public NewSignStudentAdapter$ItemHolder_ViewBinding(NewSignStudentAdapter.ItemHolder target, View source) {
		this.target = target;

		// Each lookup is required: a missing id or a view of another type fails here instead of
		// leaving a null field, and the quoted name labels the field in that failure.
		target.tvStudentSerialNumber = Utils.findRequiredViewAsType(source, R.id.tvStudentSerialNumber, "field 'tvStudentSerialNumber'", TextView.class);
		target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
		target.imgStudentClassType = Utils.findRequiredViewAsType(source, R.id.imgStudentClassType, "field 'imgStudentClassType'", ImageView.class);
		target.tvStudentPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvStudentPhoneNumber, "field 'tvStudentPhoneNumber'", TextView.class);
		target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tvSignStatus, "field 'tvSignStatus'", TextView.class);
		target.imgSelect = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
		target.tvRemarkDes = Utils.findRequiredViewAsType(source, R.id.tv_remark_des, "field 'tvRemarkDes'", TextView.class);
		target.tvRemarkModify = Utils.findRequiredViewAsType(source, R.id.tv_remark_modify, "field 'tvRemarkModify'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewSignStudentAdapter.ItemHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvStudentSerialNumber = null;
		target.tvStudentName = null;
		target.imgStudentClassType = null;
		target.tvStudentPhoneNumber = null;
		target.tvSignStatus = null;
		target.imgSelect = null;
		target.tvRemarkDes = null;
		target.tvRemarkModify = null;
	}
}
