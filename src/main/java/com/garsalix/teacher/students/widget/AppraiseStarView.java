/*
 * Shows a right-aligned horizontal row of identical star images, one per unit of level. setLevel
 * stores the count, rebuilds the children through refreshStars and then requests a layout pass.
 */
package com.garsalix.teacher.students.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.AppRes;

public class AppraiseStarView extends LinearLayout {

    /**
     * Number of stars to show. The default of 5 takes effect only once setLevel runs, because
     * nothing else calls refreshStars.
     */
    private int level = 5;

    public AppraiseStarView(Context context) {
        super(context);
    }

    private void refreshStars() {
        // Clears the earlier stars so that repeated calls replace the row rather than append to
        // it. A level of zero or less leaves the row empty.
        removeAllViews();
        for (int i = 0; i < level; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int mr = (int) AppRes.getDimension(R.dimen.x16);
            lp.setMargins(mr, 0, 0, 0);
            ImageView shape = new ImageView(getContext());
            shape.setImageResource(R.drawable.evaluate_star);
            shape.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(shape, lp);
        }
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.RIGHT);
    }

    public void setLevel(int level) {
        this.level = level;
        refreshStars();
        requestLayout();
    }

    public AppraiseStarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

}
