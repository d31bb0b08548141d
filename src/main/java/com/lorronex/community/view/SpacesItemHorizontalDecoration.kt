package com.lorronex.community.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing in a horizontal list: space pixels between the items, left pixels before the first and
 * right pixels after the last.
 */
class SpacesItemHorizontalDecoration(
    private val space: Int,
    private val left: Int = 0,
    private val right: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, 0)
        if (position == RecyclerView.NO_POSITION) return
        // Space 10, left 16, right 16 and 3 items give 16, item, 10, item, 10, item, 16.
        outRect.left = if (position == 0) left else 0
        // A single item is both first and last: it gets left and right, no space.
        outRect.right = if (position >= last) right else space
    }
}
