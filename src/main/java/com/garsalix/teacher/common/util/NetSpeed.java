package com.garsalix.teacher.common.util;

import android.net.TrafficStats;
import android.os.SystemClock;

/**
 * Samples an app's network throughput from TrafficStats.
 */
public class NetSpeed {

    private static long lastTotalBytes;
    private static long lastTimeStamp;

    /**
     * The speed in KB/s of the bytes the uid received and sent since the previous call. The first
     * call, an unsupported counter or a call within the same millisecond gives 0.
     */
    public static synchronized long getNetSpeed(int uid) {
        long rx = TrafficStats.getUidRxBytes(uid);
        long tx = TrafficStats.getUidTxBytes(uid);
        if (rx == TrafficStats.UNSUPPORTED || tx == TrafficStats.UNSUPPORTED) {
            return 0;
        }
        long totalBytes = rx + tx;
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes.
        long now = SystemClock.elapsedRealtime();
        long speed = 0;
        // If the counters went down, the speed is 0, but the new totals still become the baseline.
        if (lastTimeStamp > 0 && now > lastTimeStamp && totalBytes >= lastTotalBytes) {
            // Multiplying before dividing keeps millisecond precision: 512,000 bytes over 2000 ms
            // gives 250 KB/s.
            speed = (totalBytes - lastTotalBytes) * 1000 / (now - lastTimeStamp) / 1024;
        }
        lastTotalBytes = totalBytes;
        lastTimeStamp = now;
        return speed;
    }
}
