package com.quavifen.chengxuan.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps for a grid of pictures: rowSpacing between rows, columnSpacing between columns (shared
 * evenly so all cells keep the same width) and bottomSpacing under the last row. The outer left,
 * right and top edges get no gap.
 */
public class ImgItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int rowSpacing;
    private final int columnSpacing;
    private final int bottomSpacing;

    public ImgItemOffsetDecoration(int rowSpacing, int columnSpacing, int bottomSpacing) {
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int count = state.getItemCount();
        int column = position % spanCount;
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        outRect.top = position >= spanCount ? rowSpacing : 0;
        int lastRowStart = count - 1 - (count - 1) % spanCount;
        outRect.bottom = position >= lastRowStart ? bottomSpacing : 0;
    }
}
