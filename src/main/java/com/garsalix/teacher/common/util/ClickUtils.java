/*
 * Two click throttles with a 1000 ms window. One is a static check keyed by view id and shared by
 * every caller. The other is an abstract listener that calls a subclass's onSingleClick only when
 * that listener instance's last accepted click is more than a second old.
 */
package com.garsalix.teacher.common.util;

import android.view.View;

public class ClickUtils {
    /**
     * 检测的时间间隔
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;
    /**
     * 记录上一次点击的控件ID
     */
    private static int lastViewId;

    /**
     * 防止两次连续的点击触发同一控件的点击事件
     *
     * @return true : 两次连续点击的控件不同 或 两次点击的时间间隔大于某一指定值，允许触发点击事件， false : 两次点击的时间间隔小于某一指定值并且是同一控件，不允许触发点击事件
     */
    public static boolean preventRepeatedClick(int viewId) {
        boolean flag = true;
        long curClickTime = System.currentTimeMillis();
        // Rejects only a repeat of the same id within the window. The time and id are stored even
        // when a click is rejected, so same-view clicks at 0, 600 and 1200 ms give true, false,
        // false.
        if (lastViewId != viewId || (curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        lastViewId = viewId;
        lastClickTime = curClickTime;
        return flag;
    }

    public abstract static class SingleClickListener implements View.OnClickListener {
        // 两次点击按钮之间的点击间隔不能少于1000毫秒
        private static final int MIN_CLICK_DELAY_TIME = 1000;
        private long mLastClickTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // The time is updated only when a click is accepted, so clicks at 0, 600 and 1200 ms
            // give run, skip, run.
            if (currentTime - mLastClickTime > MIN_CLICK_DELAY_TIME) {
                onSingleClick(v);
                mLastClickTime = currentTime;
            }
        }

        protected abstract void onSingleClick(View v);
    }


}
