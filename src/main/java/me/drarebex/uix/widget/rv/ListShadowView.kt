package me.drarebex.uix.widget.rv

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

/**
 * A thin shadow laid over the top of a list, below a toolbar: a gradient from [shadowColor] at the
 * top to transparent at the bottom. Its thickness is the height given in the layout.
 */
class ListShadowView : View {

    /** The colour at the top edge of the shadow. */
    @ColorInt
    var shadowColor: Int = 0x22000000
        set(value) {
            field = value
            updateBackground()
        }

    /**
     * Every constructor builds the background, so the default colour applies without a call to the
     * setter.
     */
    constructor(context: Context) : super(context) {
        updateBackground()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        updateBackground()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        updateBackground()
    }

    private fun updateBackground() {
        // The colours are fixed when the gradient is built, so every change makes a new drawable.
        // The transparent end lets the shadow fade out at the bottom.
        background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(shadowColor, 0x00000000)
        )
    }
}
