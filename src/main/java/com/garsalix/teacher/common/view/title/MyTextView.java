/*
 * A TextView that adds line spacing only when its text wraps to more than one line, and before
 * Lollipop offsets that spacing with a negative bottom margin. onMeasure recomputes both on each
 * measure pass and remembers the margin change it made, so the offset is swapped rather than piled
 * up.
 */
package com.garsalix.teacher.common.view.title;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.common.util.DisplayUtils;

@SuppressLint("AppCompatCustomView")
public class MyTextView extends TextView {
    /**
     * 多行文字时的行间距，单位dp
     */
    public static final int spacingDp = 4;

    /**
     * Offset currently added to the bottom margin from layout, in px
     */
    private int appliedBottomMargin = 0;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //多行文字时设置行间距，低版本系统用负的底部外边距抵消多出的间距
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getLineCount is 0 before a layout exists or for empty text; such text and a single line
        // get no extra spacing and no margin offset.
        int bottomPadding = 0;
        int bottomMargin = 0;
        // 单行文字和空文字不做处理
        if (getLineCount() == 1 || getLineCount() <= 0) {
            bottomPadding = 0;

        } else {
            // The spacing is set as extra line spacing with multiplier 1.
            bottomPadding = DisplayUtils.dpToPx(getContext(), spacingDp);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                bottomMargin = -DisplayUtils.dpToPx(getContext(), spacingDp);
            }
        }
        setLineSpacing(bottomPadding, 1);
        // Only the difference from the last applied offset is added. For example, with 8px spacing
        // on an older system the first multi-line pass adds -8, a later pass adds 0, and going
        // back to one line adds +8. With other LayoutParams types the margin is left alone.
        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) getLayoutParams()).bottomMargin += bottomMargin - appliedBottomMargin;
            appliedBottomMargin = bottomMargin;
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) getLayoutParams()).bottomMargin += bottomMargin - appliedBottomMargin;
            appliedBottomMargin = bottomMargin;
        }

    }
}
