/*
 * An ItemDecoration that reserves a strip of size pixels before each qualifying item in
 * getItemOffsets and paints it in onDraw. Both call hasDivider with the same position and item
 * count, so a reserved gap always gets a line and a line never lands without a gap. The line fills
 * that gap and ends on the child's top edge, or its left edge in a horizontal list.
 */
package com.lorronex.kt.common.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线：画在相邻两项之间（竖向列表画在每项的上边，横向列表画在每项的左边）
 *
 * Item 0 never gets one. Besides it, no line is drawn before the first startSkipCount items after
 * it, before the last endSkipCount items, or before an adapter position given to setNoDividerPos.
 * insetStart and insetEnd shorten the line at its two ends (pixels).
 */
class RecyclerViewDivider(
    private val horizontal: Boolean = false,
    @ColorInt color: Int = DEFAULT_COLOR,
    private val size: Int = 1,
    private val insetStart: Int = 0,
    private val insetEnd: Int = 0,
    private val startSkipCount: Int = 0,
    private val endSkipCount: Int = 0,
) : RecyclerView.ItemDecoration() {

    /**
     * The colour is set once here; it cannot be changed after construction.
     */
    private val paint = Paint().apply { this.color = color }
    /**
     * Holds adapter positions, not child indexes; setNoDividerPos replaces the whole set.
     */
    private val noDividerPos = HashSet<Int>()

    /**
     * 这些位置的项上方（横向列表为左边）不画分割线
     */
    fun setNoDividerPos(positions: Collection<Int>) {
        noDividerPos.clear()
        noDividerPos.addAll(positions)
    }

    /**
     * With startSkipCount 2, endSkipCount 1 and 10 items, positions 0 to 2 fail the first test and
     * position 9 fails the second, so lines appear above positions 3 to 8. NO_POSITION covers
     * views no longer tied to an adapter item.
     */
    private fun hasDivider(position: Int, itemCount: Int): Boolean =
        position != RecyclerView.NO_POSITION &&
            position > startSkipCount &&
            position < itemCount - endSkipCount &&
            position !in noDividerPos

    /**
     * The top or left offset pushes the item away from its neighbour so the line drawn in onDraw
     * has room.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (!hasDivider(position, state.itemCount)) {
            outRect.set(0, 0, 0, 0)
        } else if (horizontal) {
            outRect.set(size, 0, 0, 0)
        } else {
            outRect.set(0, size, 0, 0)
        }
    }

    /**
     * Only attached children are visited, so off-screen items cost nothing. For a vertical child
     * with top 100 and size 1, the rectangle spans y 99 to 100, from left + insetStart to right −
     * insetEnd.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent.getChildAdapterPosition(child), state.itemCount)) continue
            if (horizontal) {
                // Named right because the line ends at the child's left edge and extends size
                // pixels before it.
                val right = child.left.toFloat()
                c.drawRect(right - size, (child.top + insetStart).toFloat(), right,
                    (child.bottom - insetEnd).toFloat(), paint)
            } else {
                val bottom = child.top.toFloat()
                c.drawRect((child.left + insetStart).toFloat(), bottom - size,
                    (child.right - insetEnd).toFloat(), bottom, paint)
            }
        }
    }

    companion object {
        /**
         * 默认颜色 #EEEEEE
         */
        const val DEFAULT_COLOR = 0xFFEEEEEE.toInt()
    }
}
