/*
 * Lets a reviewer type the reason a video did not pass and submit it. A text watcher enables the
 * commit button only while the box holds text, and it shows how many of the 80 characters are
 * left. Input filters drop emoji-like symbols and punctuation and cap the length. A commit click,
 * when online, asks the presenter to save the id, 0 and the reason. The presenter answers through
 * showSaveResult, which posts refresh events on success and closes the screen a second later. If a
 * commit was attempted, onDestroy also posts a play-info event.
 */
package com.garsalix.teacher.verifyteacher.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsalix.teacher.R;
import com.garsalix.teacher.bean.verifyteacher.VerifyVideoSave;
import com.garsalix.teacher.common.base.BaseActivity;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.eventbus.verifyevent.RefreshVerifyViewEvent;
import com.garsalix.teacher.eventbus.verifyevent.VerifyVideoPlayInfoEvent;
import com.garsalix.teacher.verifyteacher.contract.VerifyVideoSaveContract;
import com.garsalix.teacher.verify.presenter.NotPassVerifyPresenterImpl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class NotPassVerifyEditActivity extends BaseActivity implements VerifyVideoSaveContract.VerifyVideoSaveView {
	/**
	 * Used both by the LengthFilter and by the remaining-count label, so the cap and the counter
	 * agree.
	 */
	private static final int MAX_CAUSE_LENGTH = 80;
	private static final String EXTRA_VIDEO_ID = "videoId";
	private static final String EXTRA_VERIFY_STATUS = "verifyStatus";
	private long videoId;
	@BindView(R.id.edit_cause)
	EditText editCause;
	@BindView(R.id.tv_commit)
	TextView tvCommit;
	@BindView(R.id.tv_limit)
	TextView tv_limit;
	private Unbinder unbinder;
	private VerifyVideoSaveContract.VerifyVideoSavePresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.verify_not_pass_edit_layout);
		unbinder = ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		// Falls back to 0 when the intent carries no id.
		videoId = getIntent().getLongExtra(EXTRA_VIDEO_ID, 0);
		presenter = new NotPassVerifyPresenterImpl(this);
		// Starts disabled because the box starts empty; afterTextChanged turns it on once any text
		// is present.
		tvCommit.setEnabled(false);
		editCause.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String text = s.toString();
				boolean isEmpty = TextUtils.isEmpty(text);
				if (isEmpty) {
					tvCommit.setEnabled(false);
				}else{
					tvCommit.setEnabled(true);
				}
				// Clamped at zero: 75 characters shows 5, and any length above 80 shows 0 rather
				// than a negative count.
				int remainedLength = (MAX_CAUSE_LENGTH - text.length()) < 0 ? 0 : (MAX_CAUSE_LENGTH - text.length());
				// Appending "" turns the int into text; setText with a bare int would be read as a
				// string resource id.
				tv_limit.setText(remainedLength + "");
			}
		});
		setInputFilters(editCause);
	}

	/**
	 * Set on the first commit click, even if the device is offline, and read in onDestroy.
	 */
	private boolean submitted;

	/**
	 * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, as Android requires for
	 * starting an activity from such a context.
	 */
	public static void start(Context context, long videoId, int verifyStatus) {
		Intent intent = new Intent(context, NotPassVerifyEditActivity.class)
				.putExtra(EXTRA_VIDEO_ID, videoId)
				.putExtra(EXTRA_VERIFY_STATUS, verifyStatus);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * 设置输入过滤：禁止表情和特殊字符，并限制长度
	 * <p>
	 *
	 * @param editText 输入框
	 */
	public static void setInputFilters(final EditText editText) {
		// A null view is ignored; otherwise the filters below replace any the view had and run in
		// array order.
		if (editText == null) {
			return;
		}
		//使用Lambda表达式
		editText.setFilters(new InputFilter[]{
				(source, start, end, dest, dstart, dend) -> {
					// One surrogate (half of a supplementary character such as most emoji) or
					// "other symbol" character rejects the whole inserted chunk; returning ""
					// discards the insertion, and null keeps it as typed.
					for (int i = start; i < end; i++) {
						int type = Character.getType(source.charAt(i));
						if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
							return "";
						}
					}
					return null;
				},
				(source, start, end, dest, dstart, dend) -> {
					// Character class of ASCII and full-width punctuation; one match anywhere in
					// the inserted text drops all of it, so pasting "ab!c" inserts nothing.
					String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~@#￥%……&*（）——+|{}【】‘；：”“'、？]";
					Pattern pattern = Pattern.compile(speChat);
					Matcher matcher = pattern.matcher(source.toString());
					if (matcher.find()) {
						return "";
					}
					return null;
				},
				new InputFilter.LengthFilter(MAX_CAUSE_LENGTH)
		});
	}

	@Override
	public void showSaveResult(VerifyVideoSave videoSave) {
		// Closes the loading dialog opened in onViewClicked before the result is looked at.
		hideDialogLoading();
		if (videoSave != null) {
			// Code 0 counts as success: the button is disabled to block a second submit, and
			// events keyed to VerifyFragment and "VerifyMoreActivity" are posted so those lists
			// reload.
			if (videoSave.code == 0 || videoSave.code == 0) {
				tvCommit.setEnabled(false);
				RefreshVerifyViewEvent refreshVerifyViewEvent = new RefreshVerifyViewEvent.Builder().setEventKey(VerifyFragment.EVENT_KEY).build();
				EventBus.getDefault().post(refreshVerifyViewEvent);
				RefreshVerifyViewEvent refreshVerifyViewEvent1 = new RefreshVerifyViewEvent.Builder().setEventKey("VerifyMoreActivity").build();
				EventBus.getDefault().post(refreshVerifyViewEvent1);
			}
			// Runs for any non-null result, success or not, closing the screen after 1000 ms; a
			// null result leaves the screen open.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			},1000);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After a submit attempt, tells the screen keyed "VerifyVideoPlayActivity" to refresh its
		// info.
		if (submitted) {
			VerifyVideoPlayInfoEvent verifyVideoPlayInfoEvent = new VerifyVideoPlayInfoEvent.Builder().setEventKey("VerifyVideoPlayActivity").build();
			EventBus.getDefault().post(verifyVideoPlayInfoEvent);
		}
		EventBus.getDefault().unregister(this);
		// Clears the bound view fields; nothing may touch them after this.
		unbinder.unbind();
	}

	@OnClick({R.id.tv_commit})
	public void onViewClicked(View view) {
		int id = view.getId();
		if (id == R.id.tv_commit) {
			// Set before the network check, so an offline attempt also counts as submitted.
			submitted = true;
			String causeStr = editCause.getText().toString();
			if (NetworkUtils.isConnected(this)) {
				showDialogLoading();
				// Sends the video id, 0 and the typed reason; the reply comes back in
				// showSaveResult.
				presenter.saveVideoProgress(videoId, 0, causeStr);
			} else {
				// Offline: shows only a toast, with no request and no loading dialog.
				ToastManager.getInstance().showToastCenter(this,R.string.no_internet_available);
			}
		}
	}
}
