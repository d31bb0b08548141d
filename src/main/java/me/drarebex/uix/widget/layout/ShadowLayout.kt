package me.drarebex.uix.widget.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt

import me.drarebex.utils.ktx.dp

/**
 * A frame layout that draws a rounded card with a soft shadow behind its children. The layout
 * keeps a padding of [shadowRadius] on every side, so the shadow has room inside its bounds.
 */
class ShadowLayout : FrameLayout {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cardRect = RectF()

    /** The colour of the card. */
    @ColorInt
    var cardColor: Int = 0xFFFFFFFF.toInt()
        set(value) {
            field = value
            updatePaint()
        }

    /** The colour of the shadow. */
    @ColorInt
    var shadowColor: Int = 0x33000000
        set(value) {
            field = value
            updatePaint()
        }

    /** The blur radius of the shadow, in px; also the padding on each side. */
    var shadowRadius: Int = 6f.dp()
        set(value) {
            field = value
            setPadding(value, value, value, value)
            updatePaint()
        }

    /** The corner radius of the card, in px. */
    var cornerRadius: Int = 8f.dp()
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context) {
        initialise()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialise()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialise()
    }

    private fun initialise() {
        // FrameLayout skips onDraw by default, and the card is drawn there, so drawing must be
        // turned on.
        setWillNotDraw(false)
        // Hardware rendering draws shadow layers of shapes only from Android 9.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // The padding keeps the children inside the card and off the shadow band. The setter of
        // shadowRadius repeats this when the radius changes.
        setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius)
        updatePaint()
    }

    private fun updatePaint() {
        paint.color = cardColor
        // The blur is half the radius and the shadow drops by a quarter of it: a radius of 8px
        // gives a 4px blur, 2px down.
        paint.setShadowLayer(shadowRadius / 2f, 0f, shadowRadius / 4f, shadowColor)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The card is inset by the shadow radius on every side, the same band the padding
        // reserves.
        cardRect.set(
            shadowRadius.toFloat(), shadowRadius.toFloat(),
            (width - shadowRadius).toFloat(), (height - shadowRadius).toFloat()
        )
        // onDraw runs before the children are drawn, so the card lies beneath them.
        canvas.drawRoundRect(cardRect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        super.onDraw(canvas)
    }
}
