/*
 * Runnable posted 100 ms after the cancel dialog is dismissed; it calls KeyboardUtils.n with the
 * held activity.
 */
package com.garsalix.teacher.classapproved.view;

import com.blankj.utilcode.util.KeyboardUtils;

class HideKeyboardAfterDismiss implements Runnable {
	final ClassApprovedActivity activity;

	HideKeyboardAfterDismiss(ClassApprovedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		KeyboardUtils.n(activity);
	}
}
