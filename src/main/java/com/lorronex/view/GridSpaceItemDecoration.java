/*
 * RecyclerView item decoration that spaces grid cells by their column, counted from the adapter
 * position minus mStartRow. With includeEdge, the outer columns get mEdgeWidth on the outer side
 * and half the column spacing inward, with row spacing at the bottom and on the first row's top.
 * Without it, each item gets column spacing on its right and, at adapter positions from mSpanCount
 * on, row spacing on top.
 */
package com.lorronex.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

import com.lorronex.common.utils.Utils;
import com.orhanobut.logger.Logger;

/**
 * item分割线
 */
public class GridSpaceItemDecoration extends ItemDecoration {
    private final String TAG = Utils.getClassName(this);
    //列数
    private int mSpanCount;
    //行间距
    private int mRowSpacing;
    //列间距
    private int mColumnSpacing;
    //边缘宽度
    private int mEdgeWidth;
    //是否包含边缘
    private boolean includeEdge;
    //从第几行开始
    private int mStartRow;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing, int edgeWidth, boolean includeEdge) {
        this(spanCount, rowSpacing, columnSpacing, edgeWidth, includeEdge, 0);
    }

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing, int edgeWidth, boolean includeEdge, int startRow) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
        mEdgeWidth = edgeWidth;
        this.includeEdge = includeEdge;
        // Negative start values are clamped to 0; mStartRow is compared with adapter positions, so
        // it counts items, not rows.
        this.mStartRow = startRow < 0 ? 0 : startRow;
        Logger.d("返回序列号:列数:" + mSpanCount + "行间距:" + rowSpacing + "列间距:" + columnSpacing + "边距宽度:" + edgeWidth + "是否包含边缘:" + includeEdge + "从第几行开始:" + startRow);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // Items before mStartRow get no offsets; RecyclerView.NO_POSITION (-1) also lands here,
        // since mStartRow is never negative.
        if (itemPosition < mStartRow) {
            return;
        }
        // mSpanCount must be non-zero or the modulo throws. For example, with 3 spans and
        // mStartRow 1, position 4 maps to column 0.
        int column = (itemPosition - mStartRow) % mSpanCount;
        //是否需要边缘间距以及边缘间距的宽度
        if (includeEdge) {
            //第一列左边距及最后一列右边距都为边缘宽度
            if (column == 0) {
                Logger.d("返回序列号:每行启始位" + column);
                outRect.left = mEdgeWidth;
                outRect.right = mColumnSpacing / 2;
            } else if (mSpanCount == column + 1) {
                Logger.d("返回序列号:每行未位" + column);
                outRect.left = mColumnSpacing / 2;
                outRect.right = mEdgeWidth;
            } else {
                Logger.d("返回序列号:其于位" + column);
                //其他列左边距等于边缘宽度至列间距中间值，右边距与左边距一致
                outRect.left = (mEdgeWidth + mColumnSpacing / 2) / 2;
                outRect.right = outRect.left;
            }
            //首行顶部为行间距
            if (itemPosition < mSpanCount) {
                outRect.top = mRowSpacing;
            }
            //底部为行间距
            outRect.bottom = mRowSpacing;
            Logger.d("返回序列号:" + outRect.left + ":" + outRect.top + ":" + outRect.right + ":" + outRect.bottom);
        } else {
            //右边距为列间距
            if (column < mSpanCount) {
                outRect.right = mColumnSpacing;
            }
            //非首行需要上边距为行间距
            if (itemPosition >= mSpanCount) {
                outRect.top = mRowSpacing;
            }
        }
    }
}
