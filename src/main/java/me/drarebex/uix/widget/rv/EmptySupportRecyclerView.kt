package me.drarebex.uix.widget.rv

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that shows an empty view while its adapter has no items, and hides it
 * otherwise. The empty view follows every change the adapter notifies.
 */
class EmptySupportRecyclerView : RecyclerView {

    private var emptyView: View? = null

    private val emptyObserver = object : AdapterDataObserver() {
        override fun onChanged() = checkIfEmpty()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = checkIfEmpty()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkIfEmpty()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setAdapter(adapter: Adapter<*>?) {
        // The old adapter must lose the observer before it is replaced, or its later changes would
        // still toggle the empty view.
        this.adapter?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(emptyObserver)
        // The new adapter may already hold items, or none, so the state is checked at once and not
        // only on its next notification.
        checkIfEmpty()
    }

    /**
     * Set the view to show while the list is empty, or null for none.
     *
     * @param emptyView the empty view, usually a sibling of this list
     */
    fun setEmptyView(emptyView: View?) {
        this.emptyView = emptyView
        checkIfEmpty()
    }

    private fun checkIfEmpty() {
        // No adapter counts as empty, so the empty view shows.
        val empty = (adapter?.itemCount ?: 0) == 0
        emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
    }
}
