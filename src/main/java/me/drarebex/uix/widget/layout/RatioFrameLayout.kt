package me.drarebex.uix.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame layout that keeps a fixed aspect ratio: its height follows from its measured width, for
 * example a camera preview of 3:4.
 */
class RatioFrameLayout : FrameLayout {

    /**
     * Width divided by height, for example 0.75f for 3:4. A value of 0 or less keeps the normal
     * measure.
     */
    var ratio: Float = 0f
        set(value) {
            field = value
            requestLayout()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no ratio, or an unspecified width as inside a horizontal scroll, there is no width
        // to derive a height from, so the normal measure applies.
        if (ratio <= 0f || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Rounded to the nearest pixel: a width of 1080 at ratio 0.75f gives a height of 1440.
        val height = (width / ratio + 0.5f).toInt()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
