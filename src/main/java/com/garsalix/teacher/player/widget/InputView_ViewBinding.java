/*
 * Wires InputView's layout to its fields and click handler. The constructor looks up each required
 * view by id, casts it and stores it in the target's fields. It points the send button and the
 * close control at the target's onViewClicked through debouncing listeners. unbind reverses all of
 * this and can run only once per binding.
 */
package com.garsalix.teacher.player.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.teacher.R;

public class InputView_ViewBinding implements Unbinder {
	/**
	 * Non-null while the binding is live; unbind sets it to null, and a second unbind detects
	 * that.
	 */
	private InputView target;

	/**
	 * Kept so unbind can detach the click listener; the close control has no field on the target,
	 * so its view is kept only here.
	 */
	private View sendButtonView;

	private View closeInputView;

	@UiThread
	public InputView_ViewBinding(InputView target) {
		// The one-argument form searches the target itself for the views, which works because
		// InputView inflates its layout into itself.
		this(target, target);
	}

	@UiThread
	public InputView_ViewBinding(final InputView target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is absent from source, naming the field or method in the
		// message.
		view = Utils.findRequiredView(source, R.id.btn_multi_msg_send, "field 'btnMultiMsgSend' and method 'onViewClicked'");
		target.btnMultiMsgSend = Utils.castView(view, R.id.btn_multi_msg_send, "field 'btnMultiMsgSend'", Button.class);
		sendButtonView = view;
		// Debouncing keeps rapid repeat clicks from calling onViewClicked more than once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.etMultiMsgInput = Utils.findRequiredViewAsType(source, R.id.et_multi_msg_input, "field 'etMultiMsgInput'", EditText.class);
		target.tvMultiMsgWordCount = Utils.findRequiredViewAsType(source, R.id.tv_multi_msg_word_count, "field 'tvMultiMsgWordCount'", TextView.class);
		target.rlMultiMsgTextContainer = Utils.findRequiredViewAsType(source, R.id.rl_multi_msg_text_container, "field 'rlMultiMsgTextContainer'", RelativeLayout.class);
		target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", KeyboardSwitchLayout.class);
		view = Utils.findRequiredView(source, R.id.close_input, "method 'onViewClicked'");
		closeInputView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		InputView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared first, so any later unbind reaches the exception above.
		this.target = null;

		target.btnMultiMsgSend = null;
		target.etMultiMsgInput = null;
		target.tvMultiMsgWordCount = null;
		target.rlMultiMsgTextContainer = null;
		target.rl_root = null;

		// Listeners are removed as well as the fields cleared, so the detached views no longer
		// call back into the target.
		sendButtonView.setOnClickListener(null);
		sendButtonView = null;
		closeInputView.setOnClickListener(null);
		closeInputView = null;
	}
}
