package com.lorronex.community.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.lorronex.community.model.TopicImage

import java.util.Collections

/**
 * Drag to reorder the pictures of an AddImgAdapter; the add slot neither moves nor takes a picture's
 * place. onMoved gets the dragged holder, its old position, the target holder, the new position and
 * the reordered list.
 */
class ImageTouchCallback(
    private val adapter: AddImgAdapter,
    private val onMoved: (RecyclerView.ViewHolder, Int, RecyclerView.ViewHolder, Int, ArrayList<TopicImage>) -> Unit
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // The add slot's position, and NO_POSITION, fall outside data.indices. Such rows get no
        // flags and cannot be picked up.
        if (!adapter.canEdit || viewHolder.bindingAdapterPosition !in adapter.data.indices) return 0
        val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(drag, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // Refusing targets outside data keeps the add slot last.
        if (from !in adapter.data.indices || to !in adapter.data.indices) return false
        // Adjacent swaps shift the rows in between. For example, moving 0 to 2 in [a,b,c] gives
        // [b,c,a], the same as a remove and an insert.
        if (from < to) {
            for (i in from until to) Collections.swap(adapter.data, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(adapter.data, i, i - 1)
        }
        adapter.notifyItemMoved(from, to)
        // Receives adapter.data itself, not a copy.
        onMoved(viewHolder, from, target, to, adapter.data)
        return true
    }

    /**
     * Swipe flags are always 0, so no swipe reaches here.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = true
}
