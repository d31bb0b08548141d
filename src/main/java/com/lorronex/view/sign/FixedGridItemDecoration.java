/*
 * Spaces fixed-width items across each grid row so that the outer items sit against the edges and
 * the leftover width is split into equal gaps between neighbours.
 */
package com.lorronex.view.sign;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.utils.Utils;

public class FixedGridItemDecoration extends RecyclerView.ItemDecoration {
    private int itemWidth;

    public FixedGridItemDecoration(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int pos = position % spanCount + 1;
        // Leftover width is the parent's measured width minus the width of every item in one row,
        // with itemWidth converted from dp to px. For example, 1000px with seven 100px items
        // leaves 300, which is split into 6 gaps of 50.
        int horizontalSpacing = parent.getMeasuredWidth() - Utils.dp2px(Utils.getContext(), itemWidth) * spanCount;
        horizontalSpacing = horizontalSpacing / (spanCount - 1);
        // Each item gives up (spanCount-1)/spanCount of a gap in total, so all cells shrink
        // equally. A right offset plus the next item's left offset makes one full gap: with 7
        // columns and a gap of 50, column 1 gets left 0 and right 42, and column 2 gets left 7 and
        // right 35.
        outRect.left = ((pos - 1) * horizontalSpacing / spanCount);
        outRect.right = ((spanCount - pos) * horizontalSpacing / spanCount);

        Log.e("marlow", "pos " + position + "left : " + outRect.left + " right : " + outRect.right);
    }
}
