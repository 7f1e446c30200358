/*
 * Stand-in for Blankj AndroidUtilCode's com.blankj.utilcode.util.KeyboardUtils (the support-library
 * "utilcode" builds are not served), with the member name the app calls: n = hideSoftInput.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    /** Hides the soft input of the activity's window. */
    public static void n(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
