/*
 * A process-wide singleton that holds debug state: a switch for the floating debug overlay, a
 * bounded list of recent network responses, and an accelerometer shake trigger. initNetLogger
 * first installs an HttpLogger on HttpManager, whose response callback feeds addNetLog, and then
 * initializes HttpManager. The network log list is static, so whatever reads it sees the entries
 * addNetLog appends. The shake path is gated by isShakeEnabled, which returns false, so no sensor
 * listener is registered.
 */
package com.garsalix.teacher.devtool;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;

import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.common.util.AppUtils;
import com.garsalix.teacher.common.util.DateTimeUtils;
import com.garsalix.teacher.config.EnvironmentConfig;
import com.garsalix.teacher.debug.model.DebugNetLogInfo;
import com.garsalix.teacher.debug.view.AppDebugActivity;
import com.garsalix.teacher.debug.view.DebugFloatView;

import okhttp3.Request;

import app.net.ui.HttpLogger;
import net.garrobex.HttpManager;

import java.util.ArrayList;

public class DebugManager {
    /**
     * Gates showDebugData; while false, resumes in ActivityTracker show nothing.
     */
    public static boolean logEnabled = false;
    /**
     * Set once registration is attempted, so a second call never adds another listener.
     */
    public static boolean sensorRegistered = false;
    /**
     * Created lazily on the first logged response and capped at 16 entries by addNetLog.
     */
    public static ArrayList<DebugNetLogInfo> netLogs;
    /**
     * Compared against the scaled movement computed in onSensorChanged, not against raw
     * acceleration.
     */
    private final int shakeThreshold = 800;
    /**
     * Used both as the minimum gap between processed events and as the divisor when scaling
     * movement.
     */
    private final int shakeIntervalMillis = 100;

    public static DebugManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Shake detection is turned off.
     */
    private boolean isShakeEnabled() {
        return false;
    }

    private void registerShakeSensor(final Context context) {
        if (isShakeEnabled()) {
            if (!DebugManager.sensorRegistered) {
                // The flag is set before the sensor checks, so a device without a sensor manager
                // or accelerometer is not retried.
                DebugManager.sensorRegistered = true;
                SensorManager sensorMgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                if (sensorMgr != null) {
                    Sensor accelerometerSensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                    if (accelerometerSensor != null) {
                        SensorEventListener listener = new SensorEventListener() {
                            private long lastTime = 0;
                            private float lastX = 0;
                            private float lastY = 0;
                            private float lastZ = 0;
                            @Override
                            public void onSensorChanged(SensorEvent event) {
                                long currTime = System.currentTimeMillis();
                                // Events arriving within 100 ms of the last processed one are
                                // dropped, which also leaves the stored x, y, z untouched.
                                if (currTime - lastTime < shakeIntervalMillis) {
                                    return;
                                }
                                lastTime = currTime;
                                float x = event.values[0];
                                float y = event.values[1];
                                float z = event.values[2];
                                float deltaX = x - lastX;
                                float deltaY = y - lastY;
                                float deltaZ = z - lastZ;
                                lastX = x;
                                lastY = y;
                                lastZ = z;

                                double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
                                // The distance is divided by the fixed 100 ms interval and
                                // multiplied by 1000, so it must reach 80 to trigger; for a change
                                // of (3, 4, 0) the distance is 5, giving 50, which is below 800.
                                double actualThreshold = distance / shakeIntervalMillis * 1000;
                                if (actualThreshold >= shakeThreshold) {
                                    AppDebugActivity.start(context);
                                }
                            }

                            @Override
                            public void onAccuracyChanged(Sensor sensor, int accuracy) {

                            }
                        };
                        sensorMgr.registerListener(listener, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
                    }
                }
            }
        }
    }

    private DebugManager() {
    }

    public void hideFloatingWindow() {
        DebugFloatView.getInstance(TeacherApplication.getAppContext()).hide();
    }

    /**
     * 初始化网络请求日志记录
     */
    public void initNetLogger() {
        // Uses the application context because the listener may outlive any single activity.
        registerShakeSensor(TeacherApplication.getAppContext());
        // The logger is set before init is called on HttpManager.
        HttpManager.getInstance().setLogger(new HttpLogger() {
            @Override
            public void log(String message) {
            }

            @Override
            public void logResponse(int code, Request response, String message) {
                // Only response callbacks are recorded; plain log messages are discarded.
                addNetLog(code, response, message);
            }
        });

        HttpManager.getInstance().init((Application) TeacherApplication.getAppContext(), AppUtils.getRequestHeader(), EnvironmentConfig.IS_DEBUG_BUILD);
    }

    /**
     * Synchronized on the singleton so concurrent response callbacks cannot interleave the trim
     * and the add.
     */
    private synchronized void addNetLog(int responseCode, Request response, String message) {
        // A response without a request is not recorded at all.
        if (response == null) {
            return;
        }

        String url = response.url().toString();

        if (netLogs == null) {
            netLogs = new ArrayList<>(16);
        }
        // Once 16 entries exist, the oldest is removed before each add, so the list stays at 16
        // with the newest last.
        if (netLogs.size() > 15) {
            netLogs.remove(0);
        }
        DebugNetLogInfo netLogInfo = new DebugNetLogInfo();
        netLogInfo.code = responseCode;
        netLogInfo.time = DateTimeUtils.getCurrentTimeStr(System.currentTimeMillis());
        netLogInfo.url = url;
        netLogInfo.message = message;
        // Any code other than 200, including other 2xx codes, is flagged as an error.
        netLogInfo.isError = responseCode != 200;
        netLogs.add(netLogInfo);
    }

    public void showDebugData(String logTag) {
        // Both the switch and a non-empty tag are needed; otherwise the overlay is left as it is.
        if (logEnabled && !TextUtils.isEmpty(logTag)) {
            DebugFloatView debugFloatView = DebugFloatView.getInstance(TeacherApplication.getAppContext());
            debugFloatView.show();
            debugFloatView.setData(logTag);
        }
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * creates exactly one instance.
     */
    private static class SingletonHolder {
        public static DebugManager INSTANCE = new DebugManager();
    }
}
