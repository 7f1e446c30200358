/*
 * Button that counts down once per second after a start, staying disabled while counting and
 * re-enabling at zero, and reports each remaining second to a CountDownListener. start and
 * startWithSeconds first ask the listener's canStart, then startTimer schedules a TimerTask on the
 * Timer. Each tick posts to the Activity's UI thread, where remainingSeconds is read and
 * decremented. stopCountDown, reset and detaching cancel the task, and detaching also cancels the
 * Timer, which startTimer then recreates.
 */
package com.garsalix.teacher.common.view.codebutton;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 验证码计时按钮控件
 */

public class VerificationCodeView extends Button
{
    public interface CountDownListener
    {
        boolean canStart();

        void onCountDown(int remainSeconds);

        void stop();
    }

    /**
     * 验证码总时长，默认60秒
     */
    private int totalSeconds = 60;

    /**
     * 是否正在倒计时
     */
    private boolean started;

    /**
     * 所在页面Activity
     */
    private Activity activity;

    /**
     * 剩余秒数
     */
    private int remainingSeconds = 0;

    TimerTask countDownTask = null;

    /**
     * A single Timer is shared by every start while the view stays attached. Each start schedules
     * a new task on it, and the previous task is never replaced.
     */
    Timer timer = new Timer();

    private CountDownListener countDownListener;

    private void startTimer()
    {
        remainingSeconds = totalSeconds;
        countDownTask = new TimerTask()
        {
            @Override
            public void run()
            {
                // Views may only be touched on the UI thread, so each tick runs there through the
                // Activity stored by start.
                activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (remainingSeconds <= 0)
                        {
                            setEnabled(true);
                            if (countDownListener!=null) {
                                countDownListener.stop();
                            }
                            countDownTask.cancel();
                            started = false;
                        }
                        else
                        {
                            setEnabled(false);
                            if (countDownListener!=null) {
                                countDownListener.onCountDown(remainingSeconds);
                            }
                        }
                        remainingSeconds--;
                    }
                });
            }
        };
        // Decrementing before the first tick shifts every report down by one: with 60, ticks
        // report 59 down to 1, and the tick that finds 0 re-enables the button and calls stop,
        // about 59 seconds after start.
        remainingSeconds--;
        if (timer == null)
        {
            timer = new Timer();
        }
        timer.schedule(countDownTask, 0, 1000);
    }

    public void stopCountDown(){
        if (countDownTask == null) {
            return;
        }
        started = false;
        countDownTask.cancel();
        this.setEnabled(true);
    }


    public boolean getIsStart(){
        return started;
    }

    public CountDownListener getOnCountDownListener()
    {
        return countDownListener;
    }

    public void start(Activity activity)
    {
        if (countDownListener != null)
        {
            // Only the listener's answer decides whether to start; without a listener, started
            // keeps its previous value.
            started = countDownListener.canStart();
        }

        if (!started)
        {
            return;
        }

        this.activity = activity;
        startTimer();
    }

    public void startWithSeconds(Activity activity, int seconds)
    {
        if (countDownListener != null)
        {
            started = countDownListener.canStart();
        }

        if (!started)
        {
            return;
        }

        // The new length stays in totalSeconds and also applies to later calls to start.
        totalSeconds = seconds;
        this.activity = activity;
        startTimer();
    }

    /**
     * Unlike stopCountDown, this also refills remainingSeconds and calls the listener's stop, but
     * it leaves started unchanged.
     */
    public void reset()
    {
        if (countDownTask == null)
        {
            return;
        }

        countDownTask.cancel();
        this.setEnabled(true);
        remainingSeconds = totalSeconds;
        if (countDownListener!=null) {
            countDownListener.stop();
        }
    }

    public void setOnCountDownListener(CountDownListener countDownListener)
    {
        this.countDownListener = countDownListener;
    }

    public VerificationCodeView(Context context, AttributeSet attrs)
    {

        super(context, attrs);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

    }

    public VerificationCodeView(Context context)
    {
        super(context);

    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopCountDown();
        if (timer != null)
        {
            timer.cancel();
            // A cancelled java.util.Timer rejects new tasks, so nulling it lets startTimer build a
            // fresh one on the next start.
            timer = null;
        }
    }


}
