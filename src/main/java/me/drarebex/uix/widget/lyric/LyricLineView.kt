package me.drarebex.uix.widget.lyric

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import android.view.Gravity

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/**
 * One line of lyrics. Besides its text colour it can paint the sung part of the line in
 * [sungColor]: [progress] runs from 0 (nothing sung) to 1 (the whole line), and the
 * highlight moves through the text lines from start to end.
 */
class LyricLineView : AppCompatTextView {

    /** The colour of the sung part. */
    @ColorInt
    var sungColor: Int = 0xFFFF4081.toInt()
        set(value) {
            field = value
            invalidate()
        }

    /** The sung fraction of the line, clamped to 0..1. */
    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        // The whole text is drawn first in the normal colour. The sung part is then drawn over it
        // in sungColor, clipped to the sung share.
        super.onDraw(canvas)
        // The layout is null before the first measure, and then there is nothing to highlight.
        val layout = layout ?: return
        if (progress <= 0f || layout.lineCount == 0) return

        // The highlight covers the same share of the total text width, line by line.
        val total = (0 until layout.lineCount).sumOf { layout.getLineWidth(it).toDouble() }
        // Progress maps to a width across all lines: with lines of 300px and 100px and progress
        // 0.5, the first 200px of the first line are covered.
        var remaining = total.toFloat() * progress
        val paint = paint
        // The paint is the view's own text paint, so its colour is saved here and restored after
        // drawing.
        val color = paint.color
        paint.color = sungColor
        val count = canvas.save()
        // Layout coordinates start at the text box, so the canvas is moved by the left padding and
        // the vertical gravity offset before the layout draws.
        canvas.translate(compoundPaddingLeft.toFloat(), (extendedPaddingTop + verticalOffset(layout)).toFloat())
        for (line in 0 until layout.lineCount) {
            if (remaining <= 0f) break
            val lineWidth = layout.getLineWidth(line)
            val left = layout.getLineLeft(line)
            // Lines before the last covered one are covered whole, and that last line is clipped
            // at what remains.
            val right = left + minOf(lineWidth, remaining)
            canvas.save()
            canvas.clipRect(left, layout.getLineTop(line).toFloat(), right, layout.getLineBottom(line).toFloat())
            layout.draw(canvas)
            canvas.restore()
            remaining -= lineWidth
        }
        canvas.restoreToCount(count)
        paint.color = color
    }

    private fun verticalOffset(layout: Layout): Int {
        // Follows the vertical gravity: top needs no offset, bottom moves by the full free space,
        // and any other gravity centres the text.
        val vertical = gravity and Gravity.VERTICAL_GRAVITY_MASK
        if (vertical == Gravity.TOP) return 0
        val boxHeight = measuredHeight - extendedPaddingTop - extendedPaddingBottom
        val textHeight = layout.height
        // Text taller than the box is not shifted.
        if (textHeight >= boxHeight) return 0
        return if (vertical == Gravity.BOTTOM) boxHeight - textHeight else (boxHeight - textHeight) / 2
    }
}
