/*
 * Applies one Rect of offsets to the inner items of a list and a separate Rect to the first and
 * last items, chosen by layout position.
 */
package com.lorronex.news.view.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 水平滑动页面间隔
 */
public class HorizontalSpacesDecoration extends RecyclerView.ItemDecoration {
    private final Rect space;
    /**
     * Both rects are stored by reference as given, so changing them afterwards changes the offsets
     * on the next layout pass.
     */
    private final Rect firstAndlastRect;

    public HorizontalSpacesDecoration(Rect space, Rect firstAndlastRect) {
        this.space = space;
        this.firstAndlastRect = firstAndlastRect;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Uses the layout position from the LayoutParams rather than the adapter position, so
        // pending adapter changes are not yet reflected.
        final int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int count = parent.getAdapter().getItemCount();

        if (itemPosition == 0) {
            outRect.left = firstAndlastRect.left;
            outRect.right = firstAndlastRect.right;
            outRect.bottom = firstAndlastRect.bottom;
            outRect.top = firstAndlastRect.top;
        } else if (itemPosition == count - 1) {
            outRect.left = 0;
            // The last item gets no left offset and uses firstAndlastRect.left as its right
            // offset, so the far end gets the same outer gap as the start. A one-item list only
            // ever reaches the first branch.
            outRect.right = firstAndlastRect.left;
            outRect.bottom = firstAndlastRect.bottom;
            outRect.top = firstAndlastRect.top;
        } else {
            setOutRect(outRect, space);
        }

    }

    /**
     * Sets all four sides, overwriting whatever outRect held before.
     */
    private void setOutRect(Rect outRect, Rect space) {
        outRect.left = space.left;
        outRect.right = space.right;
        outRect.bottom = space.bottom;
        outRect.top = space.top;
    }
}
