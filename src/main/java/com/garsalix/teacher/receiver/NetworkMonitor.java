/*
 * Listens for connectivity broadcasts and classifies the current network as wifi (0), mobile (1)
 * or none (-1) through NetworkUtils. It posts a NetStateChangedEvent on the default EventBus only
 * when that type differs from the last one seen. State is kept in static fields, so it carries
 * across receiver instances within the process. Each type also stores the time of its last change,
 * so repeated broadcasts within the same second for that type are skipped.
 */
package com.garsalix.teacher.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.garsalix.teacher.common.util.MyLogger;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.eventbus.netstatechange.NetStateChangedEvent;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络状态监听
 */
public class NetworkMonitor extends BroadcastReceiver {

    private static final String TAG = "NetworkMonitor";

    /**
     * Time of the last switch to each type, in the digit form from getCurrentTime; all start at 0.
     */
    private static long wifiTime;
    private static long mobileTime;
    private static long noNetworkTime;

    // 0、 wifi ；1 手机网络，-1 代表当前没网
    private static int lastNetState = 0;

    /**
     * 获取当前系统时间
     *
     * @return long 时间戳
     */
    public long getCurrentTime() {
        // Formats the current time as digits and parses them as a long, so the value changes at
        // most once per second; onReceive only compares these for equality and never subtracts
        // them.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
        return Long.valueOf(sdf.format(new Date()));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //判断网络状态是否改变
        boolean isChange = false;
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            long currentTime = getCurrentTime();
            int netType = NetworkUtils.getNetWorkState(context);
            // Any type other than 0 or 1 is compared against the no-network time, but then matches
            // no branch below and posts nothing.
            long lastTypeTime = netType == 0 ? wifiTime : (netType == 1 ? mobileTime : noNetworkTime);
            //不加限制每次系统广播都会做网络状态检测
            if (currentTime != lastTypeTime) {
                // Because lastNetState starts at 0, a first broadcast that reports wifi posts no
                // event.
                if (netType == 0 && lastNetState != 0) {
                    isChange = true;
                    wifiTime = currentTime;
                    lastNetState = netType;
                    MyLogger.i(TAG, "wifi" + currentTime);
                } else if (netType == 1 && lastNetState != 1) {
                    isChange = true;
                    mobileTime = currentTime;
                    lastNetState = netType;
                    MyLogger.i(TAG, "数据网络" + currentTime);
                } else if (netType == -1 && lastNetState != -1) {
                    isChange = true;
                    noNetworkTime = currentTime;
                    lastNetState = netType;
                    MyLogger.i(TAG, "无网络" + currentTime);
                }
                //网络状态改变通知页面刷新
                if (isChange) {
                    NetStateChangedEvent.Builder build = new NetStateChangedEvent.Builder();
                    // The event carries the new type, just copied into lastNetState, and uses this
                    // class's simple name as its key.
                    build.setEventKey(NetworkMonitor.class.getSimpleName()).setNetType(lastNetState);
                    EventBus.getDefault().post(build.builde());
                }
            }
        }
    }
}
