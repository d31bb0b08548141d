package me.drarebex.utils.ktx

import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/** Slide direction for [slideIn] and [slideOut]: the view moves from left to right. */
const val DIRECTION_LEFT_TO_RIGHT = 0

/** Slide direction for [slideIn] and [slideOut]: the view moves from top to bottom. */
const val DIRECTION_TOP_TO_BOTTOM = 1

/** Slide direction for [slideIn] and [slideOut]: the view moves from right to left. */
const val DIRECTION_RIGHT_TO_LEFT = 2

/** Slide direction for [slideIn] and [slideOut]: the view moves from bottom to top. */
const val DIRECTION_BOTTOM_TO_TOP = 3

/** The default minimum interval between two clicks handled by [onDebouncedClick], in ms. */
const val DEFAULT_DEBOUNCE_INTERVAL = 500L

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Set a click listener that ignores clicks coming within [interval] ms of the last handled one,
 * so a double tap does not run [block] twice.
 *
 * @param interval the minimum interval between two handled clicks, in ms
 * @param block    the click action, given the clicked view
 */
fun View.onDebouncedClick(interval: Long = DEFAULT_DEBOUNCE_INTERVAL, block: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each call keeps its own last time, so debouncing applies per listener.
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            // The first click always passes. The clock is elapsed realtime, which wall clock
            // changes do not move. With 500ms, clicks at 1000, 1300 and 1600ms run the block at
            // 1000 and 1600.
            if (lastClickTime != 0L && now - lastClickTime < interval) return
            lastClickTime = now
            block(v)
        }
    })
}

/**
 * Make the view visible and slide it in by its own width or height, ending at its layout
 * position. The animation is started before it is returned.
 *
 * @param duration  the duration in ms
 * @param listener  an optional listener of the animation
 * @param fillAfter whether the view keeps the end state of the animation
 * @param direction the direction of the movement, one of the DIRECTION_ constants; for example
 *                  [DIRECTION_RIGHT_TO_LEFT] brings the view in from its right
 * @return the running animation
 */
fun View.slideIn(
    duration: Int,
    listener: Animation.AnimationListener?,
    fillAfter: Boolean,
    direction: Int
): TranslateAnimation {
    // The view is made visible before the animation starts, so it shows from the first frame.
    visibility = View.VISIBLE
    // For DIRECTION_LEFT_TO_RIGHT a slide-in starts at -1, one width to the left, and ends at 0. A
    // slide-out of that direction goes from 0 to +1.
    val (fromX, fromY) = offsetOf(direction, true)
    return startSlide(fromX, 0f, fromY, 0f, duration, listener, fillAfter)
}

/**
 * Slide the view out by its own width or height, away from its layout position. The visibility
 * is left unchanged, so callers usually hide the view from the listener's onAnimationEnd. The
 * animation is started before it is returned.
 *
 * @param duration  the duration in ms
 * @param listener  an optional listener of the animation
 * @param fillAfter whether the view keeps the end state of the animation
 * @param direction the direction of the movement, one of the DIRECTION_ constants; for example
 *                  [DIRECTION_LEFT_TO_RIGHT] moves the view out to its right
 * @return the running animation
 */
fun View.slideOut(
    duration: Int,
    listener: Animation.AnimationListener?,
    fillAfter: Boolean,
    direction: Int
): TranslateAnimation {
    val (toX, toY) = offsetOf(direction, false)
    return startSlide(0f, toX, 0f, toY, duration, listener, fillAfter)
}

/**
 * The offset, as a fraction of the view size, of the end of the movement that lies off the
 * layout position: where a slide-in starts, or where a slide-out ends.
 */
private fun offsetOf(direction: Int, slideIn: Boolean): Pair<Float, Float> {
    // A slide-in starts on the side the movement comes from, a slide-out ends on the side it
    // goes to: the two are mirror images.
    val sign = if (slideIn) -1f else 1f
    return when (direction) {
        DIRECTION_LEFT_TO_RIGHT -> Pair(sign, 0f)
        DIRECTION_RIGHT_TO_LEFT -> Pair(-sign, 0f)
        DIRECTION_TOP_TO_BOTTOM -> Pair(0f, sign)
        DIRECTION_BOTTOM_TO_TOP -> Pair(0f, -sign)
        else -> throw IllegalArgumentException("Unknown slide direction: $direction")
    }
}

private fun View.startSlide(
    fromX: Float, toX: Float, fromY: Float, toY: Float,
    duration: Int,
    listener: Animation.AnimationListener?,
    fillAfter: Boolean
): TranslateAnimation {
    // RELATIVE_TO_SELF makes the values fractions of the view's own width and height, so 1f moves
    // the view by its full size.
    val animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    )
    animation.duration = duration.toLong()
    // The animation moves only the drawing, never the layout position. Without fillAfter the
    // drawing returns to that position at the end.
    animation.fillAfter = fillAfter
    animation.setAnimationListener(listener)
    startAnimation(animation)
    return animation
}
