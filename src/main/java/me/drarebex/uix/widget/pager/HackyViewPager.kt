package me.drarebex.uix.widget.pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager for zoomable pages such as photo views. Multi-touch gestures in the pages can make
 * ViewPager throw "pointerIndex out of range"; this pager drops such events instead of crashing.
 * Swiping can also be turned off with [isLocked].
 */
class HackyViewPager : ViewPager {

    /** When true, the pager does not react to swipes. */
    var isLocked: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A locked pager neither intercepts nor consumes touches, so the pages still get them.
        if (isLocked) return false
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isLocked) return false
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
