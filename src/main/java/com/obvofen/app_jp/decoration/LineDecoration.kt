/*
 * Item decoration that reserves a gap after each child and paints the drawable into it.
 * getItemOffsets and onDraw share size, so the painted strip matches the reserved space.
 */
package com.obvofen.app_jp.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable `lineRes` as a divider below every row (direction Vertical) or right of every
 * column (Horizontal).
 */
class LineDecoration(
    context: Context,
    lineRes: Int,
    private val direction: LineDirection = LineDirection.Vertical
) : RecyclerView.ItemDecoration() {
    private val line: Drawable? = ContextCompat.getDrawable(context, lineRes)
    /**
     * Falls back to 1 pixel when the drawable is missing or has no intrinsic height. For example,
     * a colour drawable reports -1, which maxOf raises to 1.
     */
    private val size: Int get() = maxOf(1, line?.intrinsicHeight ?: 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (direction == LineDirection.Vertical) outRect.bottom = size else outRect.right = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a drawable, the offsets are still reserved but nothing is drawn.
        val d = line ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (direction == LineDirection.Vertical) {
                d.setBounds(child.left, child.bottom, child.right, child.bottom + size)
            } else {
                d.setBounds(child.right, child.top, child.right + size, child.bottom)
            }
            d.draw(c)
        }
    }
}
