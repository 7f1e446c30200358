package com.garsalix.teacher.common.util;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Null-safe helpers for showing, hiding and filling views. A null view is skipped.
 */
public class ViewUtils {

    /**
     * Each method accepts any number of views, including none.
     */
    public static void visibleView(View... views) {
        applyVisibility(View.VISIBLE, views);
    }

    public static void inVisibleView(View... views) {
        applyVisibility(View.INVISIBLE, views);
    }

    public static void goneView(View... views) {
        applyVisibility(View.GONE, views);
    }

    /**
     * Shows the view when visible is true, otherwise removes it from the layout (GONE).
     */
    public static void setVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A null text is shown as an empty string.
     */
    public static void setText(TextView textView, CharSequence text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
    }

    /**
     * Applies the colour resource colorRes to every given text view.
     */
    public static void setTextColor(int colorRes, TextView... textViews) {
        // An explicit null array is ignored, as are null elements.
        if (textViews == null) {
            return;
        }
        for (TextView textView : textViews) {
            if (textView != null) {
                // The resource is resolved separately for each view, through that view's own
                // context.
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
            }
        }
    }

    /**
     * The size is in pixels, as read from a dimension attribute.
     */
    public static void setTextSize(TextView textView, int sizePx) {
        if (textView != null) {
            // COMPLEX_UNIT_PX stops the size being scaled again by density and font scale, which
            // the default sp unit would do.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        }
    }

    public static void setBackground(View view, int backgroundRes) {
        if (view != null) {
            // A resource id of 0 removes the background.
            view.setBackgroundResource(backgroundRes);
        }
    }

    private static void applyVisibility(int visibility, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
