/*
 * Sets spacing for each item in a grid whose items carry their own span size in the shared data
 * list. An item whose span size equals the span count counts as a full-width row and gets no
 * offsets. Every other item finds its column by counting from the first item after the nearest
 * earlier full-width item. With includeEdge, the outer columns get mEdgeWidth on their outer side;
 * without it, only right and top spacing is set.
 */
package com.lorronex.news.view.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.model.NewsModel;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Describe: <p>按数据的spanSize设置网格间距的ItemDecoration</p>
 */
public class GridSpaceItemDecoration<D extends NewsModel> extends RecyclerView.ItemDecoration {

    // 行间隔
    private int mRowSpacing;
    // 列间隔
    private int mColumnSpacing;
    // 边缘宽度
    private int mEdgeWidth;
    // 是否包含边缘
    private boolean includeEdge;

    private int mSpanCount;

    /**
     * Offsets look items up in this list by adapter position, so it has to match what the adapter
     * currently shows.
     */
    private List<D> data;

    private int mStartRow;


    public GridSpaceItemDecoration(int spanCount, int rowSpace, int columnSpace, int edgeWidth, boolean hadEdge, List<D> data) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpace;
        mColumnSpacing = columnSpace;
        mEdgeWidth = edgeWidth;
        this.includeEdge = hadEdge;
        this.data = data;
        Logger.d("返回序列号:列数:" + mSpanCount + "行间距:" + rowSpace + "列间距:" + columnSpace + "边距宽度:" + mEdgeWidth + "是否包含边缘:" + hadEdge);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 获取View 在 adapter 中的位置
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (data == null) return;
        // A view with no adapter position, or a position past the end of the list, returns without
        // any offsets being set here.
        if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition >= data.size()) return;
        NewsModel model = data.get(adapterPosition);
        if (mSpanCount == model.getSpanSize()) return;
        // mStartRow is recomputed by walking back to the item after the last full-row item, so
        // column positions do not depend on the order RecyclerView asks for offsets.
        mStartRow = adapterPosition;
        // Example with span count 2 and span sizes [2,1,1,1]: for position 3 the walk stops at 1,
        // because item 0 fills a whole row. The column is then (3-1)%2 = 0, the leftmost one.
        while (mStartRow > 0 && mSpanCount != data.get(mStartRow - 1).getSpanSize()) {
            mStartRow--;
        }

        // 获取属于行内的位置
        int position = (adapterPosition - mStartRow) % mSpanCount;
        if (includeEdge) {
            if (position == 0) {  // 如果是在最左侧
                Logger.d("返回序列号:" +"每行启始位"+position + "");
                outRect.left = mEdgeWidth;
                outRect.right = mColumnSpacing / 2;
            } else if (mSpanCount == position + 1) { // 如果在最右侧
                Logger.d("返回序列号:" +"每行未位"+position + "");
                outRect.left = mColumnSpacing / 2;
                outRect.right = mEdgeWidth;
            } else {
                Logger.d("返回序列号:" +"其于位"+position + "");
                // Middle columns get the same value on both sides, averaged from the edge and half
                // the column spacing; for example, edge 20 and column spacing 10 give (20+5)/2 =
                // 12.
                outRect.left = (mEdgeWidth + mColumnSpacing / 2) / 2;
                outRect.right = outRect.left;
            }

            // The first-row test uses the raw adapter position, not the position counted from
            // mStartRow.
            if (adapterPosition < mSpanCount) { // 如果是第一行
                outRect.top = mRowSpacing;
            }
            outRect.bottom = mRowSpacing;
            Logger.d("返回序列号:" +
                     outRect.left + ":" + outRect.top + ":" + outRect.right + ":" + outRect.bottom);
        } else {
            if (position < mSpanCount) {
                outRect.right = mColumnSpacing;
            }

            if (adapterPosition >= mSpanCount) {
                outRect.top = mRowSpacing;
            }
        }
    }
}
