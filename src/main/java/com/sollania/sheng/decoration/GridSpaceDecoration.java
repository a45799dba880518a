/*
 * Gives each grid cell left, right and top insets so that gaps between cells are even and the
 * outer edges get none. spanCount must equal the grid's span count, and each item is taken to fill
 * one span.
 */
package com.sollania.sheng.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts rowSpacing between rows and columnSpacing between columns of a grid, none at its edges.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int rowSpacing;
    private int columnSpacing;

    public GridSpaceDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gap is split between neighbours so that every cell loses the same width:
        // with 3 columns and spacing 30, the left insets are 0, 10, 20 and the right insets 20,
        // 10, 0.
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Only rows after the first get a top gap: with 2 columns, positions 0 and 1 get 0 and
        // position 2 gets rowSpacing.
        outRect.top = position >= spanCount ? rowSpacing : 0;
    }
}
