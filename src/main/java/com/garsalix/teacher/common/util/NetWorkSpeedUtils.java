/*
 * Measures the app's received-byte rate on a daemon Timer thread. Each tick compares the uid's
 * TrafficStats receive count and the wall-clock time with the previous sample, converts the
 * difference to KB per second and posts the text to the given Handler. startShowNetSpeed resets
 * the baseline and restarts the timer; release stops it.
 */
package com.garsalix.teacher.common.util;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Measures the app's download speed once a second and sends it to the handler as message 100
 * whose obj is the text, e.g. "128 kb/s".
 */
public class NetWorkSpeedUtils {

    public static final int MSG_NET_SPEED = 100;
    private static final long PERIOD_MS = 1000;

    private final Context context;
    private final Handler handler;
    private Timer timer;
    private long lastTotalRxBytes;
    private long lastTimeStamp;

    public NetWorkSpeedUtils(Context context, Handler handler) {
        // Only the application context is kept, so this object does not hold an activity alive.
        this.context = context.getApplicationContext();
        this.handler = handler;
    }

    public void startShowNetSpeed() {
        // Any earlier timer is cancelled first, so repeated starts do not leave two timers sending
        // messages.
        release();
        lastTotalRxBytes = getTotalRxBytes();
        lastTimeStamp = System.currentTimeMillis();
        timer = new Timer("net-speed", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showNetSpeed();
            }
        }, PERIOD_MS, PERIOD_MS);
    }

    /**
     * Stops measuring. A sample already running may still deliver one message.
     */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showNetSpeed() {
        long nowTotalRxBytes = getTotalRxBytes();
        long nowTimeStamp = System.currentTimeMillis();
        // At least 1 ms, so the division cannot be by zero when the clock has not moved or went
        // backwards. Example: 262144 bytes in 2000 ms gives 262144*1000/2000/1024 = 128.
        long elapsed = Math.max(1, nowTimeStamp - lastTimeStamp);
        // A receive counter that went down counts as 0 bytes instead of giving a negative speed.
        long speed = Math.max(0, nowTotalRxBytes - lastTotalRxBytes) * 1000 / elapsed / 1024;
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        Message msg = handler.obtainMessage(MSG_NET_SPEED, String.format(Locale.US, "%d kb/s", speed));
        handler.sendMessage(msg);
    }

    private long getTotalRxBytes() {
        long bytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
        // An unsupported counter reads as 0 on every sample, so the reported speed stays 0.
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes;
    }
}
