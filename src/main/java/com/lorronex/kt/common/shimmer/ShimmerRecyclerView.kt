/*
 * A RecyclerView that parks its real adapter in actualAdapter while ShimmerAdapter shows
 * placeholder rows. isShimmerShowing gates setAdapter, so an adapter assigned during the shimmer
 * is stored, not shown, until hideShimmerAdapter restores it. Both show and hide return early when
 * already in the wanted state, so repeated calls are harmless. Each placeholder row starts its
 * alpha animator when attached and cancels it on detach, keeping the animator in the view's tag.
 */
package com.lorronex.kt.common.shimmer

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.kt.common.R

/**
 * 加载时先显示占位行（闪烁的灰条）的 RecyclerView
 *
 * showShimmerAdapter swaps the real adapter for DEMO_CHILD_COUNT placeholder rows of
 * common_item_shimmer that pulse in alpha; hideShimmerAdapter puts the real adapter back. An
 * adapter set while the placeholders show is kept and shown on hide.
 */
class ShimmerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var actualAdapter: Adapter<*>? = null
    private var isShimmerShowing = false

    override fun setAdapter(adapter: Adapter<*>?) {
        // Setting null here while placeholders show clears the stored adapter, so hide then leaves
        // the list with no adapter.
        if (isShimmerShowing) {
            actualAdapter = adapter
        } else {
            super.setAdapter(adapter)
        }
    }

    fun showShimmerAdapter() {
        if (isShimmerShowing) return
        // Read before super.setAdapter below replaces it.
        actualAdapter = adapter
        isShimmerShowing = true
        // Calling super directly keeps the override from saving the placeholder adapter as the
        // real one.
        super.setAdapter(ShimmerAdapter(R.layout.common_item_shimmer, DEMO_CHILD_COUNT))
    }

    fun hideShimmerAdapter() {
        if (!isShimmerShowing) return
        isShimmerShowing = false
        // super again bypasses the override, which would otherwise see the flag and could store
        // the adapter instead.
        super.setAdapter(actualAdapter)
        actualAdapter = null
    }

    private class ShimmerAdapter(@LayoutRes private val layout: Int, private val count: Int) :
        Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot false lets RecyclerView attach the row itself while the layout still
            // gets parent-based layout params.
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            // ViewHolder is abstract, so an empty anonymous subclass is enough.
            return object : ViewHolder(view) {}
        }

        /**
         * All placeholder rows look the same, so there is nothing to bind.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

        override fun onViewAttachedToWindow(holder: ViewHolder) {
            // Alpha goes from 1 to 0.4 in 800 ms and back, a 1.6 s cycle that repeats until
            // cancelled. The animator sits in the view's tag so detach can find it.
            holder.itemView.tag = ObjectAnimator.ofFloat(holder.itemView, View.ALPHA, 1f, 0.4f).apply {
                duration = 800
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }

        override fun onViewDetachedFromWindow(holder: ViewHolder) {
            (holder.itemView.tag as? ValueAnimator)?.cancel()
            // Resetting alpha keeps a recycled row from staying half faded.
            holder.itemView.alpha = 1f
        }

        override fun getItemCount(): Int = count
    }

    private companion object {
        /**
         * The count is fixed at 10 whatever the screen height; rows past the visible area are
         * never attached, so they start no animators.
         */
        const val DEMO_CHILD_COUNT = 10
    }
}
