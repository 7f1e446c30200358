/*
 * Runs a dialog pinned to the bottom of the screen that drives voice recording: an operator
 * button, delete and complete buttons, and a running duration label. Button taps change which
 * controls are visible and report to a RecordActionListener. The caller reports playback state
 * back through updatePlayState, which starts or stops a one-second CountDownTimer. Each tick posts
 * a message to TimeHandler, which reads the duration from the AudioRecordUtils given to
 * setAudioRecordUtils and writes it into the label.
 */
package com.garsalix.teacher.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.audiorecord.AudioRecordUtils;
import com.garsalix.teacher.video.util.FormatUtils;

import java.lang.ref.WeakReference;

public class VoiceRecordDialog extends Dialog {

	private AudioRecordUtils audioRecordUtils;
    /**
     * Message code 0, which stopTimer and onTick send as empty messages and which is the only code
     * TimeHandler acts on.
     */
    private final int recordState = 0x0000;
    private LinearLayout timeLayout;
    private TextView durationView;
    private CountDownTimer countDownTimer;
    /**
     * Owned by this instance and created in onCreate. Release drops its pending messages.
     */
    private TimeHandler timeHandler;
    private ImageButton operatorButton;
    private ImageButton deleteButton;
    private ImageButton completeButton;
    private TextView voiceDescView;
    private RecordActionListener actionListener;

    public VoiceRecordDialog(@NonNull Context context) {
        super(context, R.style.DataSheet);
    }

    private void initHandler() {
        timeHandler = new TimeHandler(durationView);
    }

    private void bindClickListeners() {
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Buttons are told apart by view id, and actionListener must be set before any
                // tap. Delete stops the timer before notifying, then returns to the idle layout.
                if (v.getId() == deleteButton.getId()) {
                    stopTimer();
                    actionListener.onDelete();
                    resetView();
                } else if (v.getId() == operatorButton.getId()) {
                    // Start only reveals the recording controls and notifies the listener. The
                    // timer is started later, by updatePlayState(true).
                    timeLayout.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                    completeButton.setVisibility(View.VISIBLE);
                    voiceDescView.setVisibility(View.INVISIBLE);
                    actionListener.onStart();
                } else if (v.getId() == completeButton.getId()) {
                    stopTimer();
                    actionListener.onComplete();
                    // Complete resets only the label to 0:00, so the time row and buttons stay
                    // visible until resetView runs.
                    durationView.setText("0:00");
                }
            }
        };
        operatorButton.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
        completeButton.setOnClickListener(clickListener);
    }

    private void initViews() {
        timeLayout = findViewById(R.id.ll_time);
        durationView = findViewById(R.id.tv_time);
        voiceDescView = findViewById(R.id.tv_voice_desc);
        operatorButton = findViewById(R.id.ibtn_operator);
		deleteButton = findViewById(R.id.ibtn_delete);
		completeButton = findViewById(R.id.ibtn_complete);
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            // Posts one last message so the label refreshes before the timer is cancelled. Nothing
            // happens when no timer is running.
            timeHandler.sendEmptyMessage(0);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void release() {
        stopTimer();
        if (timeHandler != null) {
            // Because this runs after stopTimer, it also drops the refresh message stopTimer just
            // posted if that message is still pending.
            timeHandler.removeCallbacksAndMessages(null);
        }
        dismiss();
    }

    /**
     * Returns the dialog to its idle state and re-enables the operator button that
     * updatePlayState(false) disabled.
     */
    public void resetView() {
        durationView.setText("0:00");
        timeLayout.setVisibility(View.INVISIBLE);
        deleteButton.setVisibility(View.INVISIBLE);
        completeButton.setVisibility(View.INVISIBLE);
        voiceDescView.setVisibility(View.VISIBLE);
        operatorButton.setBackgroundResource(R.drawable.btn_voice_record_selector);
        operatorButton.setEnabled(true);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置window属性
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.x = 0;
        p.y = -1500;
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.horizontalMargin = 0f;
        // The edited attributes take effect only through onWindowAttributesChanged. The dialog
        // sits at the bottom at full width with no padding.
        this.onWindowAttributesChanged(p);
        setCanceledOnTouchOutside(true);
        //设置布局文件
        setContentView(R.layout.view_custom_voice);
        // Order matters here. Views are looked up after setContentView, listeners are bound to
        // those views, and the handler captures durationView, so it must come after initViews.
        initViews();
        bindClickListeners();
        initHandler();
    }

    public void setAudioRecordUtils(AudioRecordUtils audioRecordUtils) {
        this.audioRecordUtils = audioRecordUtils;
    }

    public void setActionListener(RecordActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void updatePlayState(Boolean isPlaying) {
        // The null check skips calls made before the first show, when onCreate has not yet bound
        // the views.
        if (operatorButton != null) {
            if(isPlaying) {
                operatorButton.setBackgroundResource(R.drawable.btn_voice_play_selector);
                operatorButton.setEnabled(true);
                startTimer();
            } else {
                operatorButton.setBackgroundResource(R.drawable.btn_voice_complete_selector);
                operatorButton.setEnabled(false);
                stopTimer();
            }
        }
    }

    public void startTimer() {
        // Any running timer is stopped first, so only one timer ticks at a time.
        if (countDownTimer != null) {
            stopTimer();
        }
        // Ticks every second to refresh the shown duration
        countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onFinish() {
                stopTimer();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                timeHandler.sendEmptyMessage(0);
            }
        }.start();
    }

    @Override
    public void show() {
        super.show();
        // resetView must run after super.show(), because the first show triggers onCreate, which
        // binds the views that resetView touches.
        resetView();
    }

    /**
     * As a non-static inner class, it reads the dialog's audioRecordUtils and durationView fields.
     * It is bound to the looper of the thread that runs onCreate.
     */
    class TimeHandler extends Handler {

		private WeakReference<TextView> viewRef;

		public TimeHandler(TextView view) {
			viewRef = new WeakReference<>(view);
		}

        @Override
        public void handleMessage (Message msg) {
           super.handleMessage(msg);
           if (viewRef.get() == null) {
               return;
           }
           if (msg.what == recordState) {
               if (audioRecordUtils != null && durationView != null) {
                   // Shows the duration plus one: a getDuration() of 4 gives (4 + 1) * 1000 =
                   // 5000, which is passed to formatShortDuration.
                   durationView.setText(FormatUtils.formatShortDuration((int) ((audioRecordUtils.getDuration() + 1) * 1000)));
               }
           }
        }
    }

	public interface RecordActionListener {
	    void onStart();

	    void onDelete();

	    void onComplete();
    }
}
