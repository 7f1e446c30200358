/*
 * Styles a single tag as text with a grey rounded background, grey text and dp-based padding.
 * Every constructor leads to initStyle.
 */
package com.garsalix.teacher.students.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.garsalix.teacher.R;

/**
 * <功能描述> 行数限制放置标签布局--单个标签
 */
public class NormalTagView extends AppCompatTextView {
    public NormalTagView(Context context) {
        this(context, null);
    }

    private void initStyle() {
        // Padding is converted from dp by DensityUtil. The text size is a pixel dimension applied
        // with COMPLEX_UNIT_PX, so it is not scaled again.
        setPadding(DensityUtil.dp2px(8.5f), DensityUtil.dp2px(6), DensityUtil.dp2px(8.5f), DensityUtil.dp2px(6));
        setBackgroundResource(R.drawable.bg_grey_corner_4_text);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x22));
        setTextColor(getContext().getResources().getColor(R.color.cl_646464));
    }

    public NormalTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the super constructor, so these values replace any padding, background, text
        // size or text color set in XML.
        initStyle();
    }

}
