/*
 * Sizes the RecyclerView's height from its adapter items. During measurement it builds each item
 * through the recycler and measures it. It then puts the item's size, margins included, into a
 * shared two-slot array and recycles the view. For a vertical list the item heights are summed.
 * For a horizontal list only the first item's height is used. The heightSpec mode then picks the
 * final height.
 */
package com.garsalix.teacher.common.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * LinearLayoutManager that sizes its height from the items.
 */
public class AutoLinearLayoutManager extends LinearLayoutManager {
    private static final int DEFAULT_SIZE = 100;
    private static final int ORIENTATION_HORIZONTAL = 0;
    private static final int ORIENTATION_VERTICAL = 1;
    private final int[] spareSize = new int[2];
    private boolean needsLayout;
    private int maxSize = DEFAULT_SIZE;
    private int[] childSize = new int[2];

    public AutoLinearLayoutManager(Context context) {
        super(context);
    }

    public AutoLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Takes the view for this adapter position from the recycler. It measures the view with the
     * parent's width spec unchanged and with a height spec built from the child's layout height
     * less the vertical padding. It then writes width and height, margins included, into
     * outSize[0] and outSize[1]. If the recycler returns null, outSize keeps its previous values.
     */
    private void measureItemAt(RecyclerView.Recycler recycler, int index, int parentWidthMeasureSpec,
                               int parentHeightMeasureSpec, int[] outSize) {
        View child = recycler.getViewForPosition(index);
        if (child == null) return;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        child.measure(parentWidthMeasureSpec, ViewGroup.getChildMeasureSpec(parentHeightMeasureSpec, getPaddingTop()
                + getPaddingBottom(), lp.height));
        outSize[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        outSize[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
        // Hands the view back to the recycler, so views created only for measuring can be reused.
        recycler.recycleView(child);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int itemsSize = 0;
        for (int i = 0; i < getItemCount(); i++) {
            try {
                // If this throws, childSize still holds the previous item's size, and that size is
                // counted again below. Example: a vertical list with items 40 and 60 high gives
                // itemsSize 100.
                measureItemAt(recycler, i,
                        widthSpec,
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            /* horizontal: height of the first item; vertical: sum of the item heights */
            if (getOrientation() == ORIENTATION_HORIZONTAL) {
                if (i == 0) {
                    itemsSize = childSize[1];
                }
            } else {
                itemsSize += childSize[1];
            }
        }

        // Only EXACTLY keeps the parent's height. AT_MOST takes the item total clamped to
        // heightSize, and UNSPECIFIED takes the item total as it is.
        final int finalDrawSize = heightMode == View.MeasureSpec.EXACTLY
                ? heightSize
                : heightMode == View.MeasureSpec.AT_MOST ? Math.min(itemsSize, heightSize) : itemsSize;
        setMeasuredDimension(widthSpec, finalDrawSize);
    }
}
