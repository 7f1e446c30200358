/*
 * Text input overlay for the player: it counts down the remaining characters as the user types and
 * submits the text as a study record for the current course and video. Construction runs initView,
 * which binds the views, creates the presenter and then calls initData to attach the text, focus
 * and keyboard listeners. Send and close both lead to controller.onRelease. A send does so only
 * after the presenter calls back onResult. While the soft keyboard is up, the text container's
 * bottom margin tracks the keyboard height, so the field stays above it.
 */
package com.garsalix.teacher.player.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.StartPlayVideoPlayBean;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.KeyboardUtils;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.player.base.BasePlayerWidgetView;
import com.garsalix.teacher.video.contract.StudyRecordContract;
import com.garsalix.teacher.video.player.PlayerReleasable;
import com.garsalix.teacher.video.presenter.StudyRecordPresenterImpl;

/**
 * 输入控件
 */

public class InputView extends BasePlayerWidgetView<StartPlayVideoPlayBean, PlayerReleasable> implements StudyRecordContract.RecordCallback {

	/**
	 * 最多输入字数
	 */
	private static final int MAX_WORD_COUNT = 50;
	/**
	 * The five fields below are filled by InputView_ViewBinding when initView binds the layout.
	 */
	@BindView(R.id.btn_multi_msg_send)
	Button btnMultiMsgSend;
	@BindView(R.id.et_multi_msg_input)
	EditText etMultiMsgInput;
	@BindView(R.id.tv_multi_msg_word_count)
	TextView tvMultiMsgWordCount;
	@BindView(R.id.rl_multi_msg_text_container)
	RelativeLayout rlMultiMsgTextContainer;
	/**
	 * Bound only; nothing in this class reads it.
	 */
	@BindView(R.id.rl_root)
	KeyboardSwitchLayout rl_root;
	/**
	 * 学习记录的控制器
	 */
	private StudyRecordPresenterImpl messagePresenter;

	public InputView(Context context) {
		this(context, null);
	}

	public InputView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Starts binding and listener setup in the constructor, so the layout must be inflated by
		// the time initView returns from super.
		initView();
	}

	/**
	 * 关闭按钮与发送按钮的点击
	 */
	@OnClick({R.id.close_input, R.id.btn_multi_msg_send})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.close_input:
			//关闭输入框
			dismissInput();
			// Closing does not wait for a server reply: the overlay is released and the keyboard
			// hidden right away.
			KeyboardUtils.hideKeyboard(etMultiMsgInput);
			break;
		case R.id.btn_multi_msg_send:
			// 发送文本消息
			sendMessage();
			break;
		}
	}

	/**
	 * 创建文字监听器
	 */
	@NonNull
	private TextWatcher createTextWatcher() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Remaining count is 50 minus the current length; 53 characters gives -3, which is
				// shown as "0" below, and typing past 50 is not blocked here.
				int remainWordCount = MAX_WORD_COUNT - (s != null ? s.length() : 0);

				// Send is enabled for any non-empty text, including text made only of spaces.
				btnMultiMsgSend.setEnabled(s != null ? s.length() > 0 : false);

				String showText = remainWordCount >= 0 ? remainWordCount + "" : "0";

				tvMultiMsgWordCount.setText(showText);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		};
	}

	/**
	 * 发送文本消息
	 */
	private void sendMessage() {
		//判断网络情况
		if (!NetworkUtils.isConnected(getContext())) {
			// Without a connection a toast is shown and nothing is sent.
			ToastManager.getInstance().showLongToast(getContext(), AppRes.getString(R.string.no_net));
			return;
		}
		// 输入为空，不发送消息
		if (etMultiMsgInput.getText() == null || etMultiMsgInput.getText().length() <= 0) {
			return;
		}
		// 提交文本的笔记
		messagePresenter.submitStudyRecord(etMultiMsgInput.getText().toString().trim(), 0L,
			data.getCourseId(), 0L, data.getVideoUrl(), "", 0L,"");
	}

	private void dismissInput() {
		// Releasing through the controller is how this overlay goes away; with no controller set,
		// nothing happens.
		if (controller != null) {
			controller.onRelease();
		}
	}

	@Override
	public void onResult(String result) {
		// Runs after the presenter reports a submit, so the keyboard and overlay close only once
		// the record call has answered.
		KeyboardUtils.hideKeyboard(etMultiMsgInput);
		dismissInput();
	}

	@Override
	protected void initData() {
		super.initData();
		etMultiMsgInput.addTextChangedListener(createTextWatcher());
		etMultiMsgInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean focus) {
				// Gaining focus opens the keyboard; losing focus does nothing here.
				if (focus) {
					KeyboardUtils.showKeyboard(etMultiMsgInput);
				}
			}
		});
		// 监听键盘
		KeyboardUtils.SoftKeyBoardListener.setListener((Activity) getContext(), new KeyboardUtils.SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
			@Override
			public void keyBoardShow(int height) {
				// The container is hidden while its margin changes, so the user does not see it
				// jump.
				rlMultiMsgTextContainer.setVisibility(View.INVISIBLE);
				Rect rect = new Rect();
				getWindowVisibleDisplayFrame(rect);
				// Keyboard height is this view's measured height minus the visible frame's height:
				// a 1920-pixel view with a visible frame from 0 to 1100 gives a margin of 820.
				int keyBoardHeight = layout.getMeasuredHeight() - rect.bottom + rect.top;
				// 更新输入框布局位置
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlMultiMsgTextContainer.getLayoutParams();
				layoutParams.bottomMargin = keyBoardHeight;
				rlMultiMsgTextContainer.setLayoutParams(layoutParams);
				rlMultiMsgTextContainer.setVisibility(View.VISIBLE);
			}

			@Override
			public void keyBoardHide(int height) {
				// 更新输入框布局位置
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlMultiMsgTextContainer.getLayoutParams();
				// Dropping the margin back to 0 puts the container at the bottom again once the
				// keyboard is gone.
				layoutParams.bottomMargin = 0;
				rlMultiMsgTextContainer.setLayoutParams(layoutParams);
			}
		});

	}

	@Override
	protected void initView() {
		super.initView();
		// layout is this view itself, because inflate with a root returns that root, so binding
		// runs InputView_ViewBinding with this view as both target and source.
		unbinder = ButterKnife.bind(layout);
		messagePresenter = new StudyRecordPresenterImpl(this);
		initData();

	}

	@Override
	protected View getLayout() {
		// Inflating with this as root attaches the layout's views directly under this view.
		layout = LayoutInflater.from(getContext()).inflate(R.layout.input_view_layout, this);//加载布局
		return layout;
	}
}
