package com.lorronex.community.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of space pixels after each item but the last, along the list's direction (right of the
 * item in a horizontal list, below it in a vertical one).
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, 0)
        // An empty adapter makes last -1, so no item gets a gap.
        if (position == RecyclerView.NO_POSITION || position >= last) return
        // Direction comes from the layout manager: horizontal scrolling gets a right gap, anything
        // else a bottom one.
        if (parent.layoutManager?.canScrollHorizontally() == true) {
            outRect.right = space
        } else {
            outRect.bottom = space
        }
    }
}
