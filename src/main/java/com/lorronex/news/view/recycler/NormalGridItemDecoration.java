package com.lorronex.news.view.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid of spanCount columns: space between columns and rows, none at the outer
 * edges.
 */
public class NormalGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpace;
    private final int columnSpace;

    public NormalGridItemDecoration(int spanCount, int rowSpace, int columnSpace) {
        this.spanCount = spanCount;
        this.rowSpace = rowSpace;
        this.columnSpace = columnSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The position is NO_POSITION while a view is being removed or is not bound yet. outRect
        // is then left empty.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Each column gives up the same total width. Example with spanCount 3 and columnSpace 30:
        // left/right are 0/20, 10/10, 20/0. That makes every gap 30 and both outer edges 0. This
        // assumes each item spans one column.
        outRect.left = column * columnSpace / spanCount;
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
        // Only the first row has no top space.
        outRect.top = position >= spanCount ? rowSpace : 0;
    }
}
