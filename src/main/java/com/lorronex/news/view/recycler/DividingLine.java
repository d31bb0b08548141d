/*
 * Draws a horizontal line above every item except the one at adapter position 0. getItemOffsets
 * reserves a gap above each such item, and onDraw paints a rectangle into exactly that gap, so
 * both depend on the same mDividerHeight. The setters return the instance so they can be chained,
 * and they take effect on the next layout and draw pass.
 */
package com.lorronex.news.view.recycler;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView画分割线
 */
public class DividingLine extends RecyclerView.ItemDecoration {
    /**
     * Kept as a float for drawing but cast to int when used as an offset; for example, 1.9
     * reserves only 1 px of gap.
     */
    private float mDividerHeight = 1; //分割线高度，默认为1px

    private Paint mPaint;
    private float margin = 0;

    public DividingLine() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.GRAY);
    }

    /**
     * 设置分割线的左右边距
     *
     * @param margin
     */
    public DividingLine setMargin(float margin) {
        this.margin = margin;
        return this;
    }
    /**
     * 设置分割线的颜色
     *
     * @param color
     */
    public DividingLine setColor(int color) {
        mPaint.setColor(color);
        return this;
    }

    /**
     * 设置分割线的高度
     *
     * @param dividerHeight
     */
    public DividingLine setDividerHeight(float dividerHeight) {
        mDividerHeight = dividerHeight;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //除了第一个ItemView其他都加上top
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = (int) mDividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            if (parent.getChildAdapterPosition(view) != 0) {
                // The band runs from the item's top minus the height down to the item's top, which
                // is the gap reserved in getItemOffsets.
                float dividerTop = view.getTop() - mDividerHeight;
                // The horizontal extent stays inside the parent's padding and is inset by margin
                // on both sides; for example, width 1080, zero padding and margin 30 give a line
                // from 30 to 1050.
                float dividerLeft = parent.getPaddingLeft() + margin;
                float dividerBottom = view.getTop();
                float dividerRight = parent.getWidth() - parent.getPaddingRight() - margin;
                c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, mPaint);
            }
        }
    }
}
