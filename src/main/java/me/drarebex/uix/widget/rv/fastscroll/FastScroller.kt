package me.drarebex.uix.widget.rv.fastscroll

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import me.drarebex.uix.widget.R
import me.drarebex.utils.ktx.dp
import me.drarebex.utils.ktx.invisible
import me.drarebex.utils.ktx.slideIn
import me.drarebex.utils.ktx.slideOut
import me.drarebex.utils.ktx.visible
import me.drarebex.utils.ui.ImageUtils
import me.drarebex.xadapter.listener.FastScrollerTextGetter

class FastScroller : LinearLayout {

    private var tvBubble: AppCompatTextView? = null// text bubble to show the current position
    private var ivHandle: AppCompatImageView? = null
    private var flTrack: FrameLayout? = null
    private var vTrack: View? = null

    private var recyclerView: RecyclerView? = null
    private var curHeight: Int = 0

    private val scrollListener = ScrollListener()

    /**
     * Messages run on the thread that created this view. Only WHAT_FAST_SCROLLER_DISMISS triggers
     * hideHandle, and all messages are reported as handled.
     */
    @SuppressLint("HandlerLeak")
    private val dismissHandler = Handler {

        if (it.what == WHAT_FAST_SCROLLER_DISMISS) {
            hideHandle()
        }
        true
    }

    private var alphaAnimator: ObjectAnimator? = null
    private var barAnimator: TranslateAnimation? = null
    private var handlePadding = 10f.dp()
    private var trackDrawable: Drawable = ImageUtils.getDrawable(0x90000000.toInt(), 10f.dp().toFloat()) // Setting default track background
    private var handleDrawable = ImageUtils.getDrawable(0x90FFFFFF.toInt(), 10f.dp().toFloat()) // Setting default fastScroller handle background
    private var bubbleDrawable = ImageUtils.getDrawable(0x90000000.toInt(), 30f.dp().toFloat(), 30f.dp().toFloat(), 30f.dp().toFloat(), 0F) // Setting default bubble background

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

        orientation = HORIZONTAL
        gravity = Gravity.END
        clipChildren = false
        LayoutInflater.from(context).inflate(R.layout.uix_layout_fastscroller, this, true)

        vTrack = findViewById(R.id.v_track)
        tvBubble = findViewById(R.id.tv_fastscroller_bubble)
        ivHandle = findViewById(R.id.iv_fastscroller_handle)
        flTrack = findViewById(R.id.fl_track)

        tvBubble?.visibility = View.GONE
        flTrack?.visibility = View.INVISIBLE

        vTrack?.background = trackDrawable
        ivHandle?.background = handleDrawable
        tvBubble?.background = bubbleDrawable
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The height is cached here because all the position maths divides or clamps by curHeight.
        // Until the first layout it is 0.
        curHeight = h
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {

                // A touch only starts a drag when it lands within the handle's vertical span and
                // no further left than handlePadding from the handle. Touches elsewhere return
                // false, so they fall through to views below.
                if (ivHandle != null
                        && event.x >= ivHandle!!.x - handlePadding
                        && event.y >= ivHandle!!.y
                        && event.y <= ivHandle!!.y + ivHandle!!.height) {

                    // This cancels a running fade-out so its end callback does not set the bubble
                    // to GONE while a new drag is showing it.
                    alphaAnimator?.cancel()

                    if (tvBubble?.visibility == View.GONE) {
                        showBubble()
                    }

                    ivHandle?.isSelected = true

                    val y = event.y

                    setBubbleAndHandlePosition(y)
                    setRecyclerViewPosition(y)

                    // A dismiss that is already queued would hide the track mid-drag, so it is
                    // removed here. On release, ACTION_UP or ACTION_CANCEL queues a new one.
                    clearScrollerDismissMessage()

                    showHandle()

                    return true
                }
                return false
            }
            MotionEvent.ACTION_MOVE -> {

                val y = event.y

                setBubbleAndHandlePosition(y)
                setRecyclerViewPosition(y)

                clearScrollerDismissMessage()
                return true
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {

                ivHandle?.isSelected = false

                hideBubble()
                sendScrollerDismissMessage()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * bind the RecyclerView to FastScroller
     *
     * @param recyclerView Target recyclerView, usually your grid or list view
     */
    fun bind(recyclerView: RecyclerView) {
        // Binding adds a scroll listener and does not remove one added by an earlier bind.
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    /* --------------------------------------- customizations  --------------------------------------- */

    /**
     * Customise the track drawable
     *
     * @param trackDrawable the drawable used as track
     */
    fun setTrackDrawable(trackDrawable: Drawable) {
        this.trackDrawable = trackDrawable
        vTrack?.background = trackDrawable
    }

    /**
     * Set the track width(px)
     *
     * @param trackWidth the track pixel width
     */
    fun setTrackWidth(trackWidth: Int) {
        // This has no effect until the layout has been inflated and the track has layout params.
        val layoutParams = vTrack?.layoutParams
        if (layoutParams != null) {
            layoutParams.width = trackWidth
        }
        if (layoutParams != null) {
            vTrack?.layoutParams = layoutParams
        }
    }

    /**
     * Set the padding of handle afft the touch event down, the handler touchable are
     * touch_down_x >= (handle_x - handle_padding)
     *
     * @param padding the padding
     */
    fun setHandlePadding(padding: Int) {
        // The value is in px. It widens the touchable area to the left of the handle only.
        handlePadding = padding
    }

    /**
     * Set the fastScroller Handle size
     *
     * @param handleWidth  the fastScroller Handle  width
     * @param handleHeight the fastScroller Handle height
     */
    fun setHandleSize(handleWidth: Int, handleHeight: Int) {
        val layoutParams = ivHandle?.layoutParams
        if (layoutParams != null) {
            layoutParams.width = handleWidth
            layoutParams.height = handleHeight
        }
        if (layoutParams != null) {
            ivHandle?.layoutParams = layoutParams
        }
    }

    /**
     * Customise the fastScroller Handle
     *
     * @param handleDrawable the fastScroller Handle drawable
     */
    fun setHandleDrawable(handleDrawable: Drawable) {
        this.handleDrawable = handleDrawable
        ivHandle?.background = handleDrawable
    }

    /**
     * Customise the bubble
     *
     * @param bubbleDrawable the bubble drawable
     */
    fun setBubbleDrawable(bubbleDrawable: Drawable) {
        this.bubbleDrawable = bubbleDrawable
        tvBubble?.background = bubbleDrawable
    }

    /**
     * Customise the bubble's text color
     *
     * @param color the text color
     */
    fun setBubbleTextColor(color: Int) {
        tvBubble?.setTextColor(color)
    }

    /**
     * Customise the bubble's text size
     *
     * @param textSize sp unit
     */
    fun setBubbleTextSize(textSize: Float) {
        tvBubble?.textSize = textSize
    }

    /**
     * Customise the bubble's padding
     *
     * @param left px unit
     *
     * @param top px unit
     *
     * @param right px unit
     *
     * @param bottom px unit
     */
    fun setBubblePadding(left: Int, top: Int, right: Int, bottom: Int) {
        tvBubble?.setPadding(left, top, right, bottom)
    }

    /* --------------------------------------- utils  --------------------------------------- */

    /**
     * Set the recyclerView to specified position according to the scroller handle position,
     * note this method can't be called before the target view is layout
     *
     * @param y the scroller handle y position
     */
    private fun setRecyclerViewPosition(y: Float) {

        if (recyclerView == null || ivHandle == null) {
            return
        }

        // A missing adapter counts as zero items.
        val totalItemCount = recyclerView?.adapter?.itemCount?:0
        var position: Int
        // The handle's own position decides the ends: a handle at the top maps to the first item,
        // and a handle within TRACK_SNAP_RANGE px of the bottom maps to the last. Only in between
        // is the raw touch y scaled by the view height, so the first and last items stay reachable
        // even though the handle is clamped.
        val proportion =
                if (ivHandle?.y == 0f) 0f
                else if (ivHandle?.y!! + ivHandle?.height!! >= curHeight - TRACK_SNAP_RANGE) 1f
                else y / curHeight.toFloat()

        // The proportion is scaled by the item count and clamped to valid indexes. For example,
        // with curHeight 1000, y 250 and 40 items, 0.25 * 40 gives position 10. A proportion of 1
        // gives 40, which is clamped to 39. With an empty adapter the range is 0..-1, and the
        // result is -1.
        position = getValueInRange(0, totalItemCount - 1, (proportion * totalItemCount).toInt())

        // A layout manager that is not a LinearLayoutManager fails this cast.
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager?
        layoutManager?.scrollToPositionWithOffset(position, 0)

        var text = (recyclerView?.adapter as? FastScrollerTextGetter?)?.getTitle(position)

        // The bubble is shown only when the adapter implements FastScrollerTextGetter and returns
        // non-empty text for the position.
        tvBubble?.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        tvBubble?.text = text
    }

    /**
     * Calculate the value if the if the given value is out of range.
     *
     * @param   min the min value
     * @param   max the max value
     * @param   value  the given value
     * @return  value if the value is in the given range, otherwise the range boundary value
     */
    private fun getValueInRange(min: Int, max: Int, value: Int): Int
            = min.coerceAtLeast(value).coerceAtMost(max)

    /**
     * Set the bubble and fastScroller Handle position
     *
     * @param y the handle's position on the y
     */
    private fun setBubbleAndHandlePosition(y: Float) {

        var handleHeight = ivHandle?.height?:0
        var bubbleHeight = tvBubble?.height?:0

        // The handle is centred on y and kept inside the view. For example, with curHeight 1000
        // and a handle height of 100, y 30 gives -20, which is clamped to 0, and y 990 gives 940,
        // which is clamped to 900.
        ivHandle?.y = getValueInRange(0, curHeight - handleHeight, (y - handleHeight / 2).toInt()).toFloat()
        // The bubble's bottom edge sits at the finger. It is kept at least half a handle height
        // above the bottom of the view.
        tvBubble?.y = getValueInRange(0, curHeight - bubbleHeight - handleHeight / 2, (y - bubbleHeight).toInt()).toFloat()
    }

    private fun clearScrollerDismissMessage() {
        dismissHandler.removeMessages(WHAT_FAST_SCROLLER_DISMISS)
    }

    private fun sendScrollerDismissMessage() {
        dismissHandler.sendEmptyMessageDelayed(WHAT_FAST_SCROLLER_DISMISS, FAST_SCROLLER_DISMISS_DELAY_TIME)
    }

    private fun showHandle() {
        if (flTrack != null && flTrack?.visibility == View.INVISIBLE) {
            flTrack?.visible()
            barAnimator = flTrack?.slideIn(
                    FAST_SCROLLER_BAR_DISMISS_ANIMATION_DURATION.toInt(),
                    null,
                    true,
                    2)
            // The track is shown only when it was INVISIBLE, and every appearance queues its own
            // auto-hide after FAST_SCROLLER_DISMISS_DELAY_TIME.
            sendScrollerDismissMessage()
        }
    }

    private fun hideHandle() {
        // Any slide-in that is still running is cancelled before the slide-out, so the two
        // animations do not overlap on flTrack.
        barAnimator?.cancel()
        if (flTrack != null && flTrack?.visibility == View.VISIBLE) {
            barAnimator = flTrack?.slideOut(
                    FAST_SCROLLER_BAR_DISMISS_ANIMATION_DURATION.toInt(),
                    object : Animation.AnimationListener {
                        override fun onAnimationEnd(animation: Animation?) {
                            // The track becomes INVISIBLE only when the slide-out ends. That is
                            // the state showHandle checks before sliding the track back in.
                            flTrack?.invisible()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}

                        override fun onAnimationStart(animation: Animation?) {}
                    },
                    true,
                    0)
        }
    }

    private fun showBubble() {
        if (tvBubble != null && tvBubble?.visibility == View.GONE) {
            tvBubble?.visibility = View.VISIBLE
            alphaAnimator = ObjectAnimator.ofFloat(tvBubble!!, "alpha", 0f, 1f).setDuration(FAST_SCROLLER_BUBBLE_ANIMATION_DURATION)
            alphaAnimator?.start()
        }
    }

    private fun hideBubble() {
        alphaAnimator?.cancel()
        if (tvBubble != null && tvBubble?.visibility == View.VISIBLE) {
            alphaAnimator = ObjectAnimator.ofFloat(tvBubble!!, "alpha", 1f, 0f).setDuration(FAST_SCROLLER_BUBBLE_ANIMATION_DURATION)
            // Both the end and cancel paths set the bubble to GONE and drop the animator. This
            // keeps the GONE check in showBubble accurate.
            alphaAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    tvBubble?.visibility = View.GONE
                    alphaAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    tvBubble?.visibility = View.GONE
                    alphaAnimator = null
                }
            })
            alphaAnimator?.start()
        }
    }

    /**
     * Scroll Listener of [.recyclerView]
     */
    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        /**
         * While the user drags the handle it is selected, and the handle follows the finger.
         * Skipping here stops scroll callbacks caused by scrollToPositionWithOffset from moving it
         * back.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // if is already selected, then bypass
            if (ivHandle != null && ivHandle!!.isSelected) return

            val position: Int

            val viewHolder = recyclerView.getChildAt(0)
            val firstPosition = recyclerView.getChildLayoutPosition(viewHolder)
            val visibleCount = recyclerView.childCount
            val lastVisiblePosition = firstPosition + visibleCount
            val totalCount = recyclerView.adapter?.itemCount?:0

            // The first visible position is mapped back to a fraction of the track. The top gives
            // 0, and a last visible position equal to the item count gives the full count.
            // Otherwise the first position is scaled over the scrollable range. For example, with
            // 100 items, 10 visible and first 45, the position is 100 * (45 / 90) = 50, so the
            // handle is placed at curHeight * 0.5.
            position = when (firstPosition) {
                0 -> 0
                else -> when (lastVisiblePosition) {
                    totalCount -> totalCount
                    else -> (totalCount * (firstPosition / (totalCount - visibleCount).toFloat())).toInt()
                }
            }

            val proportion = position / totalCount.toFloat()
            setBubbleAndHandlePosition(curHeight * proportion)

            clearScrollerDismissMessage()
            showHandle()
        }

        /**
         * The auto-hide is queued only once scrolling stops. onScrolled keeps clearing it while
         * the list moves.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                sendScrollerDismissMessage()
            }
        }
    }

    companion object {

        const val WHAT_FAST_SCROLLER_DISMISS = 1

        /**
         * The distance in px from the bottom of the view within which the handle counts as
         * reaching the end of the list.
         */
        private const val TRACK_SNAP_RANGE = 5

        /**
         * The bubble show/hide animation time
         */
        var FAST_SCROLLER_BUBBLE_ANIMATION_DURATION: Long = 200

        /**
         * After a moment, the fastScroller Handle will hide. The delay time
         * is FAST_SCROLLER_DISMISS_DELAY_TIME
         */
        var FAST_SCROLLER_DISMISS_DELAY_TIME: Long = 1000

        /**
         * The Handle bar show/hide animation time
         */
        var FAST_SCROLLER_BAR_DISMISS_ANIMATION_DURATION: Long = 300
    }
}
