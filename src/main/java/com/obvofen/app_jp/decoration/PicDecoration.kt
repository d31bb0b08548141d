package com.obvofen.app_jp.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves `space` pixels around the pictures of a grid.
 */
class PicDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Half the space on every side, so two neighbours add up to space between them. An odd
        // space loses a pixel: 5 gives 2 + 2 = 4. Outer edges get only the half.
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
}
