/*
 * Builds one RelativeLayout per TabEntity inside a horizontal LinearLayout that fills this view.
 * Each RelativeLayout holds the title TextView at child index 0 and a MsgView badge at index 1,
 * and getMsgView and updateTabSelection cast by that order. currentTab is the only selection
 * state: taps, setCurrentTab and setTabData all go through updateTabSelection. That method
 * recolours the titles, swaps their top icons and invalidates, so that onDraw repaints the
 * underline beneath the selected child. Until setTabData runs there are no children, so the
 * selection and badge calls change nothing visible.
 */
package com.garsalix.teacher.common.view.tab.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsalix.teacher.common.view.tab.tablayout.entity.OnTabSelectListener;
import com.garsalix.teacher.common.view.tab.tablayout.entity.TabEntity;
import com.garsalix.teacher.common.view.tab.tablayout.util.MsgViewUtils;
import com.garsalix.teacher.common.view.tab.tablayout.widget.MsgView;

import java.util.ArrayList;

/**
 * Row of equal-width tabs built from TabEntity items. A tap on a tab selects it and calls
 * OnTabSelectListener.onTabSelect (onTabReselect when it was already selected); setCurrentTab only
 * moves the selection. The selected tab's title is coloured and underlined; each tab carries a
 * MsgView badge shown with showMessage.
 */
public class CommonTabLayout extends FrameLayout {

    private static final int TEXT_SELECT_COLOR = Color.parseColor("#FF6A2F");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#666666");

    private final LinearLayout tabsContainer;
    private final ArrayList<TabEntity> tabEntities = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips its own onDraw by default; without this the underline would never be
        // painted.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(TEXT_SELECT_COLOR);
    }

    public void setTabData(ArrayList<? extends TabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        // The entities are copied into this view's own list, so later changes to the caller's list
        // do not reach the tabs.
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        tabsContainer.removeAllViews();
        for (int i = 0; i < this.tabEntities.size(); i++) {
            // Zero width with weight 1 gives every tab an equal share of the row.
            tabsContainer.addView(createTab(i, this.tabEntities.get(i)),
                    new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // The selection is kept when it still fits the new data; otherwise it falls back to the
        // first tab, so currentTab 3 with two new tabs becomes 0.
        if (currentTab >= this.tabEntities.size()) {
            currentTab = 0;
        }
        updateTabSelection();
    }

    private View createTab(final int position, TabEntity entity) {
        RelativeLayout tab = new RelativeLayout(getContext());
        TextView title = new TextView(getContext());
        // The generated id lets the badge be laid out with RIGHT_OF and ALIGN_TOP relative to the
        // title.
        title.setId(View.generateViewId());
        title.setText(entity.getTabTitle());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(title, titleParams);

        MsgView msgView = new MsgView(getContext());
        msgView.setVisibility(GONE);
        RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        msgParams.addRule(RelativeLayout.RIGHT_OF, title.getId());
        msgParams.addRule(RelativeLayout.ALIGN_TOP, title.getId());
        tab.addView(msgView, msgParams);

        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTab != position) {
                    // The selection is moved before the listener runs, so getCurrentTab already
                    // returns the tapped position inside onTabSelect.
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        });
        return tab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * There is no range check: an out-of-range value highlights no title, and onDraw draws no
     * underline.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Shows the red dot badge on the tab at position. */
    public void showMessage(int position) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            MsgViewUtils.setMsgNumber(msgView, 0);
        }
    }

    public void hideMessage(int position) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            msgView.setVisibility(GONE);
        }
    }

    private MsgView getMsgView(int position) {
        // Positions outside the built tabs yield null, which makes showMessage and hideMessage do
        // nothing.
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return null;
        }
        return (MsgView) ((RelativeLayout) tabsContainer.getChildAt(position)).getChildAt(1);
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = (TextView) ((RelativeLayout) tabsContainer.getChildAt(i)).getChildAt(0);
            boolean selected = i == currentTab;
            title.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            TabEntity entity = tabEntities.get(i);
            // The icon resource goes above the title text; an id of 0 shows no drawable.
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            title.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tabs, or an out-of-range selection, nothing is drawn.
        if (currentTab < 0 || currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        float density = getResources().getDisplayMetrics().density;
        float width = 20 * density;
        // The underline is 20 dp wide and centred on the tab; for example, at density 2 with a tab
        // at left 360 and width 360, it spans 520 to 560 along the bottom 4 px.
        float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
        canvas.drawRect(left, getHeight() - 2 * density, left + width, getHeight(), indicatorPaint);
    }
}
