/*
 * getItemOffsets reserves room after each item, and onDraw paints the drawable into that room;
 * both use size(), so the gap and the painted divider always match. The last adapter position and
 * views without a position get neither a gap nor a divider. The orientation is compared only with
 * LinearLayoutManager.VERTICAL, so any other value is treated as horizontal.
 */
package com.lorronex.community.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider between the items of a list, drawn with a drawable: below each item but the last in a
 * vertical list (orientation 1), after each item but the last in a horizontal one (orientation 0).
 */
class DividerItem(context: Context, private val orientation: Int, @DrawableRes drawableRes: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Null when the resource cannot be loaded; size() then returns 0 and onDraw returns at once.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /**
     * Uses the height for vertical lists and the width otherwise; a negative intrinsic size (a
     * drawable with no fixed size reports -1) becomes 0.
     */
    private fun size(): Int = divider?.let {
        if (orientation == LinearLayoutManager.VERTICAL) it.intrinsicHeight else it.intrinsicWidth
    }?.coerceAtLeast(0) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items last is 4, so positions 0 to 3 get a gap; an empty or missing adapter gives
        // -1, so no position gets one.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position == RecyclerView.NO_POSITION || position >= last) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size())
        } else {
            outRect.set(0, 0, size(), 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Fills the band just below the child that getItemOffsets left empty, spanning the
                // child's full width.
                d.setBounds(child.left, child.bottom, child.right, child.bottom + size())
            } else {
                d.setBounds(child.right, child.top, child.right + size(), child.bottom)
            }
            d.draw(c)
        }
    }
}
