/*
 * Sizes and fills a MsgView badge through its RelativeLayout params, either as a fixed square or
 * as a dot, a one-digit circle, a wider pill or a "99+" pill chosen from a count. Both methods
 * return at once for a null view. Otherwise they need the view's layout params to be
 * RelativeLayout.LayoutParams, or the cast throws.
 */
package com.garsalix.teacher.common.view.tab.tablayout.util;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.garsalix.teacher.common.view.tab.tablayout.widget.MsgView;

public class MsgViewUtils {

    /**
     * 设置消息大小
     */
    public static void setViewSize(MsgView msgView, int rawWidth) {
        if (msgView == null) {
            return;
        }

        // Width and height both take rawWidth, giving a square badge.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        params.width = rawWidth;
        params.height = rawWidth;
        msgView.setLayoutParams(params);
    }

    /**
     * 设置消息角标
     * @param tipView MsgView控件
     * @param num   角标的数字
     */
    public static void setMsgNumber(MsgView tipView, int num) {
        if (tipView == null) {
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tipView.getLayoutParams();
        // All sizes below are dp scaled by density; for example, at density 2 the 18dp height
        // becomes 36px and the 6dp padding becomes 12px.
        DisplayMetrics dm = tipView.getResources().getDisplayMetrics();

        // Every non-null call makes the badge visible, including a count of 0.
        tipView.setVisibility(View.VISIBLE);

        // Zero or a negative count shows a 5dp dot with no stroke and no text.
        if (num <= 0) {//圆点,设置默认宽高
            tipView.setStrokeWidth(0);
            tipView.setText("");
            params.width = (int) (5 * dm.density);
            params.height = (int) (5 * dm.density);
            tipView.setLayoutParams(params);
        } else {
            params.height = (int) (18 * dm.density);//数字的话高度不变
            // A count of 1 to 9 fits an 18dp square; 10 to 99 wraps its content with 6dp side
            // padding; 100 or more shows "99+" in the same wrapped pill.
            if (num > 0 && num < 10) {//个位数,宽高相同
                params.width = (int) (18 * dm.density);
                tipView.setPadding(0, 0, 0, 0);
                tipView.setText(num + "");
            } else if (num > 9 && num < 100) {
                params.width = params.WRAP_CONTENT;
                tipView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                tipView.setText(num + "");
            } else {
                params.width = params.WRAP_CONTENT;
                tipView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                tipView.setText("99+");
            }
            tipView.setLayoutParams(params);
        }
    }

}
