/*
 * Computes per-item spacing for a grid RecyclerView whose items come from a list of span models.
 * Items whose span size equals the span count are full-width and get no offsets. Runs of smaller
 * items between them are numbered into columns, starting from the item after the last full-width
 * one, and that column number picks the left and right spacing. The decoration keeps the data list
 * it was given, so that list must match the adapter's positions.
 */
package com.lorronex.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.model.BaseSpanModel;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * @describe 设置RecyclerView的间距
 */

public class GridSpaceItemDecoration2<D extends BaseSpanModel>extends RecyclerView.ItemDecoration {
    //行跨度
    private int mSpanCount;
    //行间距
    private int mRowSpacing;
    //列间距
    private int mColumnSpacing;
    //边缘宽度
    private int mEdgeWidth;
    //是否要包括边注
    private boolean includeEdge;
    //初始行号
    private int mStartRow;
    private List<D> data;

    /**
     * @param mSpanCount   spanCount(一行显示的内容)
     * @param mRowSpacing  行间距(上下间距)
     * @param mColumnSpacing 列间距(左右间距)
     * @param mEdgeWidth 边框宽度
     * @param includeEdge  是否要有边框注
     */
    public GridSpaceItemDecoration2(int mSpanCount, int mRowSpacing, int mColumnSpacing, int mEdgeWidth, boolean includeEdge,List<D> data) {
        super();
        this.mSpanCount = mSpanCount;
        this.mRowSpacing = mRowSpacing;
        this.mColumnSpacing = mColumnSpacing;
        this.mEdgeWidth = mEdgeWidth;
        this.includeEdge = includeEdge;
        this.data= data;
        Logger.d("返回序列号:列数:"+mSpanCount+"行间距:"+mRowSpacing+"列间距:"+mColumnSpacing+"边距宽度:"+mEdgeWidth+"是否包含边缘:"+includeEdge);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //得到itemPosition(从第0位开始)
        int itemPosition = parent.getChildAdapterPosition(view);
        //位置不在数据范围内则不处理
        if (itemPosition < 0 || itemPosition>=data.size()){
            return;
        }
        // Full-width items return before any offset is set.
        if(mSpanCount==data.get(itemPosition).getSpanSize()){return;}
        // mStartRow is recomputed here by walking back to the item after the last full-width item,
        // so column numbers do not depend on the order RecyclerView asks for offsets.
        mStartRow = itemPosition;
        while (mStartRow > 0 && mSpanCount != data.get(mStartRow-1).getSpanSize()) {//上一个如果占满整行,那本个就从0开始
            mStartRow--;}
        //列号(从第0位开始)
        int columnPosition = (itemPosition-mStartRow )%mSpanCount;
        if (includeEdge) {
            if (columnPosition==0){
                Logger.d("返回序列号:每行启始位"+columnPosition);
                outRect.left =mEdgeWidth;
                outRect.right = mColumnSpacing/2;
            } else if (mSpanCount == columnPosition+1) {
                Logger.d("返回序列号:每行未位"+columnPosition);
                outRect.left = mColumnSpacing/2;
                outRect.right =mEdgeWidth;
            } else  {
                Logger.d("返回序列号:其于位"+columnPosition);
                // For middle columns, an edge width of 20 and a spacing of 10 give (20+5)/2 = 12
                // on both sides.
                outRect.left = (mEdgeWidth+mColumnSpacing/2)/2;
                outRect.right = outRect.left;
            }
            // Top spacing uses the absolute position, so only the first mSpanCount items of the
            // whole list get it, not the first row after a full-width item.
            if (itemPosition<mSpanCount) {
               outRect.top = mRowSpacing;
            }
            outRect.bottom =mRowSpacing;
            Logger.d("返回序列号:"+outRect.left+":"+outRect.top+":"+outRect.right+":"+outRect.bottom);

        } else {
            // columnPosition is a remainder of mSpanCount, so this holds for each item and every
            // item gets right spacing.
            if (columnPosition < mSpanCount) {
                outRect.right = mColumnSpacing;
            }
            if (itemPosition >= mSpanCount) {
                outRect.top = mRowSpacing;
            }
        }
    }
}
