/*
 * Spaces the items of a horizontal list by giving each side between two neighbours half of a gap
 * given in dp, with no gap on the outer side of the first and last items.
 */
package com.lorronex.news.view.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 *  RecyclerView item 间隔
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public HorizontalItemDecoration(int space,Context context) {
        // The gap is converted to pixels once, here, using the density of the context passed in.
        this.space = dip2px(space,context);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int positon = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // A list with a single item takes this branch, so that item still gets half the gap on its
        // right.
        if(positon == 0){
            outRect.left = 0;
            outRect.right = space/2;
        }else if(positon == itemCount-1){
            outRect.left = space/2;
            outRect.right = 0;
        }else{
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
    }

    public int dip2px(float dpValue,Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
