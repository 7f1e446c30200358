/*
 * Builds one row item: a left label and a right icon styled from XML attributes, plus a cache-size
 * text and a new-version tag that the public setters show. The shorter constructors chain to the
 * three-argument one, which reads all styling once into fields and then applies it to the inflated
 * children. After construction, only the two setters change the row, and they touch just the
 * cache-size and tag views.
 */
package com.garsalix.teacher.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.ViewUtils;

public class MineCommonItemView extends ConstraintLayout {

    private View rootView;
    private TextView leftTextView;
    private ImageView rightIconView;
    private TextView cacheSizeView;
    private TextView newVersionTagView;
    private int textSize;
    private int textColor;
    private int leftMargin;
    private int rightMargin;
    private int topMargin;
    private int bottomMargin;
    private String text;
    private int iconResId;

    public MineCommonItemView(Context context) {
        this(context, null);
    }

    /**
     * Shows the size text and switches the tag on or off, so a later call with false hides a tag
     * shown earlier.
     */
    public void setCacheSizeInfo(String size, boolean hasNewVersion) {
        ViewUtils.visibleView(cacheSizeView);
        ViewUtils.setText(cacheSizeView, size);
        if (hasNewVersion) {
            ViewUtils.visibleView(newVersionTagView);
        } else {
            ViewUtils.goneView(newVersionTagView);
        }
    }

    public MineCommonItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Unlike setCacheSizeInfo, this leaves the new-version tag in whatever state it was in.
     */
    public void setCacheSize(String size) {
        ViewUtils.visibleView(cacheSizeView);
        ViewUtils.setText(cacheSizeView, size);
    }

    public MineCommonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MineCommonItemViewStyle);
        // Attributes are read by position in the MineCommonItemViewStyle array, so these indices
        // must follow the order of that styleable. Any missing attribute falls back to 0, and
        // dimensions are truncated by the cast, for example 14.7 px becomes 14.
        textSize = (int) ta.getDimension(2, 0);
        textColor = ta.getColor(1, 0);
        leftMargin = (int) ta.getDimension(3, 0);
        rightMargin = (int) ta.getDimension(5, 0);
        topMargin = (int) ta.getDimension(6, 0);
        bottomMargin = (int) ta.getDimension(0, 0);
        text = ta.getString(7);
        iconResId = ta.getResourceId(4, 0);
        // The TypedArray is recycled only after all eight values have been copied into fields, and
        // before any view work begins.
        ta.recycle();
		rootView = LayoutInflater.from(context).inflate(R.layout.mine_common_item_view, this, true);
		leftTextView = rootView.findViewById(R.id.tv_left_des);
        // Only the left label gets the left, top and bottom margins, and its params object is
        // changed in place.
        LayoutParams mLayoutParams = (LayoutParams) leftTextView.getLayoutParams();
        mLayoutParams.width = LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = LayoutParams.WRAP_CONTENT;
        mLayoutParams.leftMargin = leftMargin;
        mLayoutParams.topMargin = topMargin;
        mLayoutParams.bottomMargin = bottomMargin;
        leftTextView.setGravity(Gravity.CENTER);
        leftTextView.setIncludeFontPadding(false);

        ViewUtils.setTextSize(leftTextView, textSize);
        ViewUtils.setText(leftTextView, text);
        leftTextView.setTextColor(textColor);

        rightIconView = rootView.findViewById(R.id.iv_right_icon);
        LayoutParams layoutParams = (LayoutParams) rightIconView.getLayoutParams();
        // The right margin goes only to the icon, whose params are applied again with
        // setLayoutParams.
        layoutParams.rightMargin = rightMargin;
        rightIconView.setLayoutParams(layoutParams);
        rightIconView.setImageResource(iconResId);
        cacheSizeView = rootView.findViewById(R.id.cache_size);
        newVersionTagView = rootView.findViewById(R.id.tv_new_version_tag);
    }
}
