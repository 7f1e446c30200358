package com.garsalix.teacher.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for a grid list: left/right edge margins, gaps between columns and rows, and top/bottom
 * margins for the first and last rows. Columns keep equal widths. The spacing is painted in
 * spaceColor.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftMargin;
    private final int rightMargin;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int topMargin;
    private final int bottomMargin;
    private final Paint paint = new Paint();

    public GridItemDecoration(Context context, int leftMargin, int rightMargin, int horizontalSpacing,
                              int verticalSpacing, int topMargin, int bottomMargin, int spaceColor) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        paint.setColor(spaceColor);
    }

    private static int spanCount(RecyclerView parent) {
        // Any other layout manager, including staggered grids, counts as one column.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item being removed has no adapter position and keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        // Column and row come from the position alone, so every item must take exactly one span.
        int column = position % spanCount;
        int row = position / spanCount;
        // For example, 10 items in 3 columns give rows 0 to 3, so the last row is 3.
        int lastRow = (itemCount - 1) / spanCount;
        // Every column gets the same share of the horizontal spacing, so widths stay equal.
        int share = (leftMargin + rightMargin + (spanCount - 1) * horizontalSpacing) / spanCount;
        // For example, left 10, right 10, spacing 16 and 2 columns give share 18. Column 0 gets 10
        // and 8, column 1 gets 8 and 10, and the gap is 8 + 8 = 16.
        outRect.left = leftMargin + column * (horizontalSpacing - share);
        outRect.right = share - outRect.left;
        // Only the first row gets topMargin, and only the last row gets bottomMargin. A single row
        // gets both.
        outRect.top = row == 0 ? topMargin : verticalSpacing;
        outRect.bottom = row == lastRow ? bottomMargin : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // These are the combined offsets of all decorations on the list.
            parent.getLayoutManager().calculateItemDecorationsForChild(child, offsets);
            // Drawn below the items, so only the spacing around each one stays visible.
            c.drawRect(child.getLeft() - offsets.left, child.getTop() - offsets.top,
                    child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
        }
    }
}
