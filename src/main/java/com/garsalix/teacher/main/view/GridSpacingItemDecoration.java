/*
 * Gives each cell of a grid-style RecyclerView its outer margins so that columns get equal gaps
 * and rows are separated by a fixed bottom gap. getItemOffsets finds the item's column from its
 * adapter position and the span count from getSpanCount2. It splits the horizontal spacing between
 * the cell's left and right edges. It then uses isLastRow to leave the bottom offset at zero for
 * the final row.
 */
package com.garsalix.teacher.main.view;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * spacing is the horizontal gap shared out between neighbouring columns; bottomSpacing goes
     * under every item that is not in the last row.
     */
    private int spacing, bottomSpacing;

    public GridSpacingItemDecoration(int spacing, int bottomSpacing) {
        this.spacing = spacing;
        this.bottomSpacing = bottomSpacing;
    }

    /**
     * 获取列数
     */
    private int getSpanCount2(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        // Both grid managers report their own span count; any other layout manager leaves the
        // result at -1.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    /**
     * 判断是否是最后一列
     *
     * @return true-是 false-否
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            if ((pos + 1) % spanCount == 0 || pos == childCount - 1)// 如果是最后一列，则不需要绘制右边
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是最后一行
     *
     * @return true-是 false-否
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The last row is found by removing the trailing partial or full row from the count. With
        // 10 items and 3 spans, 10 % 3 = 1 gives 9, then 9 - 0 = 9, so only position 9 counts.
        // With 9 items, 9 % 3 = 0 removes a full row, giving 6, so positions 6 to 8 count.
        if (layoutManager instanceof GridLayoutManager) {

            // 如果是最后一行，则不需要绘制底部
            childCount = childCount - (childCount % spanCount == 0 ? spanCount
                    : childCount % spanCount);

            if (pos >= childCount - childCount % spanCount) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {


        int childPosition = parent.getChildAdapterPosition(view);

        // 列数
        int spanCount = getSpanCount2(parent);

        // Left and right offsets are chosen so that each cell loses the same total width and
        // adjacent cells add up to spacing. With spacing 30 and 3 spans: column 0 gets 0/20,
        // column 1 gets 10/10, column 2 gets 20/0, so every inner gap is 20+10 or 10+20 = 30.
        int column = childPosition % spanCount;

        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // 如果是最后一行，则不需要绘制底部
        if (!isLastRow(parent, childPosition, spanCount,
                parent.getAdapter().getItemCount())) {
            outRect.bottom = bottomSpacing;
        }
    }


}
