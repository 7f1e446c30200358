/*
 * Runnable posted 100 ms after the approve dialog is dismissed; it calls KeyboardUtils.n with the
 * held activity.
 */
package com.garsalix.teacher.classapproved.view;

import com.blankj.utilcode.util.KeyboardUtils;

class HideKeyboardRunnable implements Runnable {
	final ClassApprovedActivity activity;

	HideKeyboardRunnable(ClassApprovedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		KeyboardUtils.n(activity);
	}
}
