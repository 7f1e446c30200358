/*
 * Builds a white horizontal bar of four text tabs that share the width equally, with one tab drawn
 * in the blue stroke style and the rest in grey. The attribute-set constructor styles the bar and
 * then creates the tabs, with the first tab highlighted from the start. Tapping a tab first
 * reports the tap to the AppraiseListener given through setOnClickListener. It then calls
 * selectTab with that tab's position, numbered 1 to 4 from the left, to move the highlight.
 */
package com.garsalix.teacher.students.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.AppRes;

public class AppraiseTabView extends LinearLayout {

    /**
     * The four tabs, from left to right. They are created in addTabs and must exist before
     * selectTab touches them.
     */
    private TextView choiceView, goodView, middleView, badView;

    /**
     * Receives tab taps. The click handlers call it without a null check, so it must be set before
     * the user can tap a tab.
     */
    private AppraiseListener listener;

    public AppraiseTabView(Context context) {
        super(context);
    }

    private void addTabs() {
        // A width of 0 with weight 1 gives each tab an equal share of the space left after padding
        // and margins. Each tab gets its own params object.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.weight = 1.0f;
        // A right margin of x20 separates this tab from the next one. The last tab omits it, so no
        // gap trails at the right end.
        lp.setMargins(0, 0, (int) AppRes.getDimension(R.dimen.x20), 0);
        lp.gravity = Gravity.CENTER_VERTICAL;
        choiceView = new TextView(getContext());
        // COMPLEX_UNIT_PX makes the value from AppRes.getDimension count as pixels, so it is not
        // scaled a second time.
        choiceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppRes.getDimension(R.dimen.x26));
        // The first tab starts in the selected look, the same one selectTab(1) sets, so no tab
        // needs selecting after construction.
        choiceView.setTextColor(getResources().getColor(R.color.cl_0082F5));
        choiceView.setBackgroundResource(R.drawable.bg_stroke_blue_corner_35_text);
        choiceView.setPadding(0, (int) AppRes.getDimension(R.dimen.y18), 0, (int) AppRes.getDimension(R.dimen.y18));
        choiceView.setGravity(Gravity.CENTER);
        choiceView.setText(getResources().getString(R.string.choice_appraise));
        choiceView.setClickable(true);
        choiceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before the highlight moves, so at that moment the tabs
                // still show the previous selection.
                listener.onChoiceAppraise(v);
                selectTab(1);
            }
        });
        addView(choiceView, lp);

        LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lps.weight = 1.0f;
        lps.setMargins(0, 0, (int) AppRes.getDimension(R.dimen.x20), 0);
        lps.gravity = Gravity.CENTER_VERTICAL;
        goodView = new TextView(getContext());
        goodView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppRes.getDimension(R.dimen.x26));
        // Unselected look: grey text on a grey rounded background. This is the same pair selectTab
        // gives to every tab except the chosen one.
        goodView.setTextColor(getResources().getColor(R.color.cl_646464));
        goodView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
        goodView.setPadding(0, (int) AppRes.getDimension(R.dimen.y18), 0, (int) AppRes.getDimension(R.dimen.y18));
        goodView.setGravity(Gravity.CENTER);
        goodView.setText(getResources().getString(R.string.good_appraise));
        goodView.setClickable(true);
        goodView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGoodAppraise(v);
                selectTab(2);
            }
        });
        addView(goodView, lps);

        LinearLayout.LayoutParams mlps = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        mlps.weight = 1.0f;
        mlps.setMargins(0, 0, (int) AppRes.getDimension(R.dimen.x20), 0);
        mlps.gravity = Gravity.CENTER_VERTICAL;
        middleView = new TextView(getContext());
        middleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppRes.getDimension(R.dimen.x26));
        middleView.setTextColor(getResources().getColor(R.color.cl_646464));
        middleView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
        middleView.setPadding(0, (int) AppRes.getDimension(R.dimen.y18), 0, (int) AppRes.getDimension(R.dimen.y18));
        middleView.setGravity(Gravity.CENTER);
        middleView.setText(getResources().getString(R.string.middle_appraise));
        middleView.setClickable(true);
        middleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the other tabs: report the tap, then highlight position 3.
                listener.onMiddleAppraise(v);
                selectTab(3);
            }
        });
        addView(middleView, mlps);

        LinearLayout.LayoutParams blps = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        blps.weight = 1.0f;
        blps.gravity = Gravity.CENTER_VERTICAL;
        badView = new TextView(getContext());
        badView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppRes.getDimension(R.dimen.x26));
        badView.setTextColor(getResources().getColor(R.color.cl_646464));
        badView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
        badView.setPadding(0, (int) AppRes.getDimension(R.dimen.y18), 0, (int) AppRes.getDimension(R.dimen.y18));
        badView.setGravity(Gravity.CENTER);
        badView.setText(getResources().getString(R.string.bad_appraise));
        badView.setClickable(true);
        badView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBadAppraise(v);
                // Position 4 marks the rightmost tab as the selected one.
                selectTab(4);
            }
        });
        addView(badView, blps);
    }

    private void initStyle() {
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(getResources().getColor(R.color.white));
        // Horizontal padding of x30 insets the row of tabs from both edges of the white bar.
        setPadding((int) AppRes.getDimension(R.dimen.x30), 0, (int) AppRes.getDimension(R.dimen.x30), 0);
    }

    /**
     * Restyles all four tabs so that only the tab at index, 1 to 4 from the left, has blue text
     * and the stroke background. Any other index changes nothing. Because every tab is set each
     * time, the previous selection never needs to be remembered.
     */
    private void selectTab(int index) {
        switch (index) {
            case 1:
                choiceView.setTextColor(getResources().getColor(R.color.cl_0082F5));
                choiceView.setBackgroundResource(R.drawable.bg_stroke_blue_corner_35_text);
                goodView.setTextColor(getResources().getColor(R.color.cl_646464));
                goodView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
                middleView.setTextColor(getResources().getColor(R.color.cl_646464));
                middleView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
                badView.setTextColor(getResources().getColor(R.color.cl_646464));
                badView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
                break;
            case 2:
                choiceView.setTextColor(getResources().getColor(R.color.cl_646464));
                choiceView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
                goodView.setTextColor(getResources().getColor(R.color.cl_0082F5));
                goodView.setBackgroundResource(R.drawable.bg_stroke_blue_corner_35_text);
                middleView.setTextColor(getResources().getColor(R.color.cl_646464));
                middleView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
                badView.setTextColor(getResources().getColor(R.color.cl_646464));
                badView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
                break;
            case 3:
                choiceView.setTextColor(getResources().getColor(R.color.cl_646464));
                choiceView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
                goodView.setTextColor(getResources().getColor(R.color.cl_646464));
                goodView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
                middleView.setTextColor(getResources().getColor(R.color.cl_0082F5));
                middleView.setBackgroundResource(R.drawable.bg_stroke_blue_corner_35_text);
                badView.setTextColor(getResources().getColor(R.color.cl_646464));
                badView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
                break;
            case 4:
                choiceView.setTextColor(getResources().getColor(R.color.cl_646464));
                choiceView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
                goodView.setTextColor(getResources().getColor(R.color.cl_646464));
                goodView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
                middleView.setTextColor(getResources().getColor(R.color.cl_646464));
                middleView.setBackgroundResource(R.drawable.bg_grey_corner_35_text);
                badView.setTextColor(getResources().getColor(R.color.cl_0082F5));
                badView.setBackgroundResource(R.drawable.bg_stroke_blue_corner_35_text);
                break;
        }
    }

    /**
     * Overloads View.setOnClickListener with a different parameter type, so it only stores the tab
     * listener. A plain View.OnClickListener still goes to the inherited method and handles clicks
     * on the bar itself.
     */
    public void setOnClickListener(AppraiseListener listener) {
        this.listener = listener;
    }

    /**
     * Used when inflated from XML. The bar's style is applied first, then the tabs are created and
     * attached.
     */
    public AppraiseTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initStyle();
        addTabs();
    }

    /**
     * One callback per tab, each given the tapped TextView. An implementation must supply all
     * four.
     */
    public interface AppraiseListener {
        void onGoodAppraise(View v);

        void onBadAppraise(View v);

        void onChoiceAppraise(View v);

        void onMiddleAppraise(View v);

    }

}
