package me.drarebex.uix.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import me.drarebex.utils.ktx.dp

/**
 * An image view whose bottom edge is an outward arc, as used behind page headers. The image is
 * clipped so that the sides end [arcHeight] px above the bottom and the arc touches the bottom in
 * the middle.
 */
class ArcImageView : AppCompatImageView {

    private val clipPath = Path()

    /** How far the middle of the arc reaches below its ends, in px. */
    var arcHeight: Int = 24f.dp()
        set(value) {
            field = value
            // Uses the current size; before layout it is 0, and onSizeChanged rebuilds the path.
            updatePath(width, height)
            invalidate()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath(w, h)
    }

    /**
     * With w 300, h 200 and arc 24, the sides end at y 176, the control point sits at (150, 224)
     * and the curve touches y 200 in the middle.
     */
    private fun updatePath(w: Int, h: Int) {
        // Kept between 0 and the height, so h - arc never goes above the top.
        val arc = arcHeight.coerceIn(0, h).toFloat()
        clipPath.reset()
        clipPath.moveTo(0f, 0f)
        clipPath.lineTo(w.toFloat(), 0f)
        clipPath.lineTo(w.toFloat(), h - arc)
        // A quadratic curve passes halfway to its control point, so the control point sits arc
        // below the bottom for the curve to touch the bottom in the middle.
        clipPath.quadTo(w / 2f, h + arc, 0f, h - arc)
        clipPath.close()
    }

    /**
     * Only onDraw is clipped; the background is drawn before it and stays unclipped.
     */
    override fun onDraw(canvas: Canvas) {
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}
