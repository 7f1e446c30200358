package com.garsalix.teacher.common.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garsalix.teacher.common.util.MyLogger;

public class FullyLinearLayoutManager extends LinearLayoutManager {

	private static final int SPEC_UNSPECIFIED = 0;
	private static final int SPEC_EXACTLY = 1;

	private final Rect decorRect = new Rect();
	private final RecyclerView recyclerView;
	private final int[] childSize = new int[2];

	private int overScrollMode = View.OVER_SCROLL_ALWAYS;
	private boolean needsLayout;

	/**
	 * Create vertical LinearLayoutManager.
	 *
	 * @param context Current context, will be used to access resources.
	 */
	public FullyLinearLayoutManager(Context context) {
		super(context);
		recyclerView = null;
	}

	/** @return a measure spec representing an unspecified length */
	public static int unspecifiedSpec() { return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);}

	/**
	 * Measures item i with the margins, item decorations and padding taken out of the spec. The
	 * decorated, margin-inclusive size goes into view[0] and view[1]. If position i cannot be
	 * fetched, the method returns and the array keeps its old contents.
	 */
	private void measureChildWithDecor(RecyclerView.Recycler recycler, int i,
									   int widthSpec, int hSpec, int[] view) {
		View child = null;
		try {
			child = recycler.getViewForPosition(i);
		} catch (IndexOutOfBoundsException ignored) {
			return;
		}
		RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

		int horizontalInsets = lp.leftMargin + lp.rightMargin + getRightDecorationWidth(child) + getLeftDecorationWidth(child);
		int vHInsets = getPaddingLeft() + getPaddingRight();

		// canScrollHorizontally() decides whether the width may go past the parent's spec.
		int wSpec = getChildMeasureSpec(widthSpec, vHInsets + horizontalInsets, lp.width, canScrollHorizontally());
		int hpec = ViewGroup.getChildMeasureSpec(hSpec, getPaddingTop() + getPaddingBottom(), lp.height);
		child.measure(wSpec, hpec);
		view[0] = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
		view[1] = getDecoratedMeasuredHeight(child) + lp.bottomMargin + lp.topMargin;

		MyLogger.e("aaaaaaaaaaa","child搞++"+view[1]);

		recycler.recycleView(child);
	}
	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

		final int widthMode = View.MeasureSpec.getMode(widthSpec);
		final int heightMode = View.MeasureSpec.getMode(heightSpec);
		final int widthSize = View.MeasureSpec.getSize(widthSpec);
		final int heightSize = View.MeasureSpec.getSize(heightSpec);
		boolean hasWidthSpec = widthMode != View.MeasureSpec.UNSPECIFIED;
		boolean hasHeightSpec = heightMode != View.MeasureSpec.UNSPECIFIED;
		boolean exactWidth = widthMode == View.MeasureSpec.EXACTLY;
		boolean exactHeight = heightMode == View.MeasureSpec.EXACTLY;
		int unadjustedWidth = exactWidth ? widthSize : 0;
		int unadjustedHeight = exactHeight ? heightSize : 0;

		// When both sides are fixed, the sizes are already known, so the normal measure pass is
		// used.
		if (exactWidth && exactHeight) {
			super.onMeasure(recycler, state, widthSpec, heightSpec);
			return;
		}

		// Scrap views are cleared before items are fetched again for measuring.
		recycler.clear();
		for (int i = 0, count = getItemCount(); i < count; i++) {
			childSize[0] = 0;
			childSize[1] = 0;
			try {
				measureChildWithDecor(recycler, i, widthSpec, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
			} catch (IndexOutOfBoundsException e) {
				e.printStackTrace();
			}
			if (getOrientation() == VERTICAL) {
				if (!exactHeight) unadjustedHeight += childSize[1];
				if (!exactWidth) unadjustedWidth = Math.max(unadjustedWidth, childSize[0]);
			} else {
				if (!exactWidth) unadjustedWidth += childSize[0];
				if (!exactHeight) unadjustedHeight = Math.max(unadjustedHeight, childSize[1]);
			}
		}
		// The width starts at the measured item size plus padding and is clamped to the spec size
		// under AT_MOST. For example, items 200 wide with padding 16 + 16 under AT_MOST 300 give 232.
		if (!exactWidth) {

			unadjustedWidth += getPaddingLeft() + getPaddingRight();
			unadjustedWidth = hasWidthSpec ? Math.min(unadjustedWidth, widthSize) : unadjustedWidth;
		}
		// Same rule for height: items plus padding, clamped to heightSize unless the height spec is
		// UNSPECIFIED.
		if (!exactHeight) {
			unadjustedHeight += getPaddingTop() + getPaddingBottom();
			unadjustedHeight = hasHeightSpec ? Math.min(unadjustedHeight, heightSize) : unadjustedHeight;
		}
		MyLogger.e("aaaaaaaaaaa","height搞++"+unadjustedHeight);
		setMeasuredDimension(unadjustedWidth, unadjustedHeight);

	}

	@Override public void setOrientation(int orientation) {
		// The cached child size depends on the orientation, so it is zeroed whenever the
		// orientation actually changes.
		if (childSize != null && getOrientation() != orientation) {
			childSize[0] = 0;
			childSize[1] = 0;
		}
		super.setOrientation(orientation);
	}

	/**
	 * Create horizontal or vertical LinearLayoutManager.
	 *
	 * @param context       Current context, will be used to access resources.
	 * @param orientation   Layout orientation. Should be {@link #HORIZONTAL} or {@link #VERTICAL}.
	 * @param reverseLayout When set to true, layouts from end to start.
	 */
	public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
		recyclerView = null;
	}

	/**
	 * Create vertical LinearLayoutManager.
	 * Stores the RecyclerView's overScrollMode.
	 *
	 * @param view    RecyclerView which will be controlled.
	 */
	public FullyLinearLayoutManager(RecyclerView view) {
		super(view.getContext());

		recyclerView = view;
		overScrollMode = ViewCompat.getOverScrollMode(view);
	}

	/**
	 * Create horizontal or vertical LinearLayoutManager.
	 * Stores the RecyclerView's overScrollMode.
	 *
	 * @param view          RecyclerView which will be controlled.
	 */
	public FullyLinearLayoutManager(RecyclerView view, int orientation, boolean reverseLayout) {
		super(view.getContext(), orientation, reverseLayout);

		recyclerView = view;
		overScrollMode = ViewCompat.getOverScrollMode(view);
	}
}
