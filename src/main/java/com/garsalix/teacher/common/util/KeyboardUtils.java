/*
 * Shows and hides the soft keyboard for an EditText through InputMethodManager, and detects the
 * keyboard opening and closing from changes in an activity's visible window frame. The listener
 * keeps the last visible height it accepted. On each global layout it compares the new height with
 * that one and reports a change only when the difference exceeds 200 px.
 */
package com.garsalix.teacher.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard control and observation.
 */
public class KeyboardUtils {

    /**
     * Focuses the field and asks for the soft keyboard.
     */
    public static void showKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        // Making the field focusable first lets requestFocus succeed on a field that was not
        // focusable before.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the soft keyboard shown for the field's window.
     */
    public static void hideKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Watches an activity's visible window height: a drop of more than 200 px means the keyboard
     * opened, a rise of more than 200 px that it closed. The change in height is reported.
     */
    public static class SoftKeyBoardListener {

        private static final int MIN_KEYBOARD_HEIGHT = 200;

        private final View rootView;
        private int rootViewVisibleHeight;
        private OnSoftKeyBoardChangeListener listener;

        public interface OnSoftKeyBoardChangeListener {
            void keyBoardShow(int height);

            void keyBoardHide(int height);
        }

        private SoftKeyBoardListener(Activity activity) {
            rootView = activity.getWindow().getDecorView();
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Rect rect = new Rect();
                            rootView.getWindowVisibleDisplayFrame(rect);
                            int visibleHeight = rect.height();
                            // Zero means no height has been recorded yet, so the first layout only
                            // stores the current height and reports nothing.
                            if (rootViewVisibleHeight == 0) {
                                rootViewVisibleHeight = visibleHeight;
                                return;
                            }
                            if (rootViewVisibleHeight == visibleHeight) {
                                return;
                            }
                            // A change of 200 px or less reports nothing and leaves the stored
                            // height as it is. Example: with 1800 stored, a new height of 1000
                            // reports keyBoardShow(800) and stores 1000; a later height of 1900
                            // reports keyBoardHide(900).
                            if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                                if (listener != null) {
                                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                                }
                                rootViewVisibleHeight = visibleHeight;
                            } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                                if (listener != null) {
                                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                                }
                                rootViewVisibleHeight = visibleHeight;
                            }
                        }
                    });
        }

        public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
            // Each call adds a separate layout listener to the decor view, so two calls on one
            // activity give two reports for each change.
            SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
            // The callback is assigned after the layout listener is registered; the null checks in
            // onGlobalLayout cover the case where it is null.
            softKeyBoardListener.listener = listener;
        }
    }
}
