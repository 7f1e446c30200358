/*
 * Shows a count as a small rounded badge that hides itself whenever its text is "0" or null.
 * Constructor defaults give white 10sp text on a rounded coloured background with a count of 0, so
 * a new badge starts hidden. The count is kept only as the displayed text: getBadgeCount parses it
 * back, and addBadgeCount and subtractBadgeCount read it, adjust it and write it again.
 * setTargetView lays the badge over another view by putting both into a FrameLayout, reusing the
 * target's parent when it already is one.
 */
package com.garsalix.teacher.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;

/**
 * 角标
 */
@SuppressLint("AppCompatCustomView")
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initDefaults ends with setBadgeCount(0), which passes through the setText override and
        // sets visibility to GONE.
        initDefaults();
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel: 5 dp at density 2.0 gives 5*2+0.5 = 10.5, truncated to 10;
        // at density 1.5 it gives 8.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private void initDefaults() {
        // Null layout params also fail this check, so a badge built in code gets WRAP_CONTENT
        // params anchored top-right; setBadgeGravity and setBadgeMargins cast to this params type.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.RIGHT | Gravity.TOP
            );
            setLayoutParams(lps);
        }
        setTextColor(getResources().getColor(R.color.white));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setPadding(dpToPx(5), dpToPx(1), dpToPx(5), dpToPx(1));
        // The radius is already converted here, and setBadgeBackground converts its argument
        // again, so at density 2 the 6 dp become 12, then 24 px.
        setBadgeBackground(dpToPx(6), getResources().getColor(R.color.cl_F1584F));
        setGravity(Gravity.CENTER);
        setBadgeCount(0);
    }

    public void subtractBadgeCount(int value) {
        // Subtracting works by negating, so subtracting 3 from a badge showing 5 shows 2; a result
        // of 0 hides the badge, and negative results are shown as they are.
        addBadgeCount(-value);
    }

    /**
     * 添加计数
     */
    public void addBadgeCount(int value) {
        // Null whenever the text is not a plain integer, such as "99+"; then the new count is just
        // value, so adding 1 to "99+" shows "1".
        Integer badgeCount = getBadgeCount();
        if (badgeCount == null) {
            setBadgeCount(value);
        } else {
            setBadgeCount(value + badgeCount);
        }
    }

    /**
     * 设置badge背景
     */
    public void setBadgeBackground(int radius, int backgroundColor) {
        // The radius is taken as dp and converted; the eight values are the x and y radii of the
        // four corners, and the null inset and inner arguments give a solid filled shape.
        int cornerRadius = dpToPx(radius);
        float[] roundedCorners = new float[]{
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius};
        RoundRectShape roundRectShape = new RoundRectShape(roundedCorners, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(backgroundColor);
        setBackground(shapeDrawable);
    }

    /**
     * 设置对齐方式
     *
     * @param gravity
     */
    public void setBadgeGravity(int gravity) {
        // Casts directly, so the current params must be FrameLayout.LayoutParams; reassigning them
        // makes the change take effect.
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) getLayoutParams();
        lps.gravity = gravity;
        setLayoutParams(lps);
    }

    /**
     * 设置badge的Margins
     */
    public void setBadgeMargins(int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) getLayoutParams();
        // Each margin argument is in dp and is converted with dpToPx before being stored.
        lps.leftMargin = dpToPx(left);
        lps.topMargin = dpToPx(top);
        lps.rightMargin = dpToPx(right);
        lps.bottomMargin = dpToPx(bottom);
        setLayoutParams(lps);
    }

    public Integer getBadgeCount() {
        if (getText() == null) {
            return null;
        }
        String text = getText().toString();
        // Text that does not parse, such as "99+", lands in the ignored exception and yields null.
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException ignored) {
        }
        return null;
    }

    /**
     * badge数字
     */
    public void setBadgeCount(int count) {
        // Counts above 99 show as "99+", which getBadgeCount cannot parse back; zero and negative
        // counts are shown as numbers, and zero is hidden by setText.
        if (count > 99) {
            setText("99+");
        } else {
            setText(String.valueOf(count));
        }
    }


    /**
     * 绑定到view
     */
    public void setTargetView(View target) {
        // Detaches from any earlier parent first so the badge can move between targets; a null
        // target therefore just removes the badge.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        // A FrameLayout parent already stacks its children, so the badge is added on top of the
        // target and its siblings.
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);
        } else if (target.getParent() instanceof ViewGroup) {
            ViewGroup parentContainer = (ViewGroup) target.getParent();

            // The index is saved before removal so the new container takes the target's exact slot
            // in the parent's child order.
            int groupIndex = parentContainer.indexOfChild(target);
            parentContainer.removeView(target);

            FrameLayout badgeContainer = new FrameLayout(getContext());
            // The container takes over the target's original params (size, weight, margins) while
            // the target fills the container with MATCH_PARENT.
            ViewGroup.LayoutParams parentLayoutParams = target.getLayoutParams();
            badgeContainer.setLayoutParams(parentLayoutParams);
            target.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            parentContainer.addView(badgeContainer, groupIndex, parentLayoutParams);
            badgeContainer.addView(target);
            // The badge is added after the target, so it draws above it.
            badgeContainer.addView(this);
        } else if (target.getParent() == null) {
            // A detached target is only logged; the badge stays unattached.
            Log.e(BadgeView.class.getSimpleName(), "ParentView is needed");
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Every text change, including those from setBadgeCount, passes through here; "0" in any
        // case hides the view, anything else shows it, decided before the text is set.
        if (text == null || text.toString().equalsIgnoreCase("0")) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        super.setText(text, type);
    }
}
