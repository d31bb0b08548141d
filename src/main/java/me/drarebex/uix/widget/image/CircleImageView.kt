package me.drarebex.uix.widget.image

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view clipped to the largest circle centred in it, for avatars and app icons. The clip
 * is the view outline, so it is anti-aliased and also applies to the background.
 */
class CircleImageView : AppCompatImageView {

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
        outlineProvider = CircleOutlineProvider
        // A square oval becomes a round rect with a radius of half the side, which outlines can
        // clip to.
        clipToOutline = true
    }

    private object CircleOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // A 200 x 120 view gives size 120, left 40, top 0: the oval (40, 0, 160, 120).
            val size = minOf(view.width, view.height)
            val left = (view.width - size) / 2
            val top = (view.height - size) / 2
            outline.setOval(left, top, left + size, top + size)
        }
    }
}
