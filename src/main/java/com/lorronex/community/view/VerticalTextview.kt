/*
 * Shows one string at a time from a list in a TextSwitcher and, once auto-scroll starts, moves to
 * the next string every stillTime milliseconds on the main looper, wrapping at the end.
 * setText(size, padding, color) installs the factory that builds the two child TextViews.
 * startAutoScroll and setCurrentText install it with the stored style when there are no children
 * yet. setTextList resets the position and builds slide-in and slide-out animations from animTime
 * as it is at that call. A tap on either child reports currentId to the item click listener.
 */
package com.lorronex.community.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView

/**
 * A line of text that scrolls upward through a list of words (the community's search hint).
 */
class VerticalTextview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextSwitcher(context, attrs) {

    /**
     * Read only inside setTextList, so a change takes effect only when the list is set again.
     */
    var animTime = 300L
    private var stillTime = 3000L
    private var textSize = 14f
    private var padding = 0
    private var textColor = 0xFF333333.toInt()
    private val textList = ArrayList<String>()
    /**
     * -1 means nothing has been scrolled to yet, so the first run shows index 0; with three
     * strings successive runs give 0, 1, 2, 0.
     */
    private var currentId = -1
    private var itemClickListener: ((Int) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each run posts itself again, so a single post keeps the loop going until stopAutoScroll
     * removes it; an empty list ends the loop without reposting.
     */
    private val scroll = object : Runnable {
        override fun run() {
            if (textList.isEmpty()) return
            currentId = (currentId + 1) % textList.size
            setText(textList[currentId])
            handler.postDelayed(this, stillTime)
        }
    }

    fun setText(textSize: Float, padding: Int, textColor: Int) {
        this.textSize = textSize
        this.padding = padding
        this.textColor = textColor
        // setFactory adds two new children and a ViewSwitcher refuses a third, so a restyle must
        // drop the old children first.
        removeAllViews()
        setFactory {
            TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL or Gravity.START
                maxLines = 1
                setPadding(padding, padding, padding, padding)
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                // currentId is read at tap time, so the listener gets the index last scrolled to,
                // or -1 if scrolling never ran.
                setOnClickListener { itemClickListener?.invoke(currentId) }
            }
        }
    }

    fun setTextStillTime(time: Long) {
        stillTime = time
    }

    fun setTextList(list: List<String>) {
        textList.clear()
        textList.addAll(list)
        currentId = -1
        inAnimation = TranslateAnimation(0f, 0f, 100f, 0f).apply { duration = animTime }
        outAnimation = TranslateAnimation(0f, 0f, 0f, -100f).apply { duration = animTime }
    }

    fun setCurrentText(text: String) {
        // Stops the loop so the next tick does not replace the text that was set by hand.
        stopAutoScroll()
        if (childCount == 0) setText(textSize, padding, textColor)
        // The cast selects TextSwitcher's CharSequence overload; without it this call would
        // resolve to this same String method and recurse.
        setCurrentText(text as CharSequence)
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    fun startAutoScroll() {
        // Removing first means a repeated start cannot leave two loops running, which would halve
        // the interval.
        stopAutoScroll()
        if (childCount == 0) setText(textSize, padding, textColor)
        // post rather than postDelayed, so the first string appears at once instead of after
        // stillTime.
        handler.post(scroll)
    }

    fun stopAutoScroll() {
        handler.removeCallbacks(scroll)
    }
}
