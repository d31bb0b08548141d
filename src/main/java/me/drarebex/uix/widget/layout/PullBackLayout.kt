package me.drarebex.uix.widget.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

import kotlin.math.abs

/**
 * A frame layout whose child can be pulled up or down, as in a gallery where pulling the picture
 * away closes the page. A pull that goes past a sixth of the height, or ends in a fling, completes;
 * any other pull springs back. The progress is reported to the [Callback].
 */
class PullBackLayout : FrameLayout {

    /**
     * Receives the pull events.
     */
    interface Callback {

        /** A pull has started. */
        fun onPullStart()

        /** The child has moved; progress is the distance as a fraction of the height, 0..1. */
        fun onPull(progress: Float)

        /** The pull was too short, and the child springs back. */
        fun onPullCancel()

        /** The pull was long or fast enough: usually the page closes now. */
        fun onPullComplete()
    }

    var callback: Callback? = null

    private lateinit var dragHelper: ViewDragHelper
    private var minFlingVelocity = 0

    constructor(context: Context) : super(context) {
        initialise(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialise(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialise(context)
    }

    private fun initialise(context: Context) {
        // A sensitivity of 1/8 makes the touch slop eight times the system one, so small moves do
        // not start a pull.
        dragHelper = ViewDragHelper.create(this, 1f / 8f, DragCallback())
        // Pixels per second, the unit of the release velocities.
        minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        dragHelper.shouldInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        // Multi-touch in zoomable children can hand ViewDragHelper invalid pointer ids.
        false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            dragHelper.processTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            return false
        }
        // Returning true keeps the rest of the gesture coming here after the down event.
        return true
    }

    override fun computeScroll() {
        // Steps the spring-back once per frame until the child has reached its origin.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    private inner class DragCallback : ViewDragHelper.Callback() {

        // The layout position of the captured child, where it springs back to.
        private var originLeft = 0
        private var originTop = 0

        /**
         * Any child can be caught; ViewDragHelper takes the topmost one under the finger.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = true

        // A horizontal range of 0 lets only vertical moves start a drag, so horizontal swipes
        // still reach a pager inside.
        override fun getViewVerticalDragRange(child: View): Int = height

        /**
         * The child never moves sideways.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = originLeft

        /**
         * The child moves at most one height up or down from its origin.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int =
            top.coerceIn(originTop - height, originTop + height)

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            // A child caught while it springs back is off its origin, so the origin is kept.
            if (dragHelper.viewDragState != ViewDragHelper.STATE_SETTLING) {
                originLeft = capturedChild.left
                originTop = capturedChild.top
            }
            // Fires on every capture, also when a child is caught again while springing back.
            callback?.onPullStart()
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // Height 1200 and a move of 300 give 0.25; the check keeps a zero height from dividing
            // by zero.
            if (height > 0) callback?.onPull((abs(top - originTop).toFloat() / height).coerceAtMost(1f))
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Offset from the origin; positive means pulled down.
            val top = releasedChild.top - originTop
            // A fling only counts when it goes the same way as the pull.
            val flung = abs(yvel) > minFlingVelocity && top != 0 && (yvel > 0) == (top > 0)
            // Integer division: a height of 1200 needs a pull of more than 200 px. On completion
            // the child stays where it was let go.
            if (abs(top) > height / 6 || flung) {
                callback?.onPullComplete()
            } else {
                callback?.onPullCancel()
                dragHelper.settleCapturedViewAt(originLeft, originTop)
                invalidate()
            }
        }
    }
}
