package me.drarebex.utils.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * Image and drawable helpers.
 */
object ImageUtils {

    /**
     * A solid rectangle drawable with the same radius on every corner.
     *
     * @param color  the fill colour
     * @param radius the corner radius in px
     */
    @JvmStatic
    fun getDrawable(@ColorInt color: Int, radius: Float): Drawable =
        getDrawable(color, radius, radius, radius, radius)

    /**
     * A solid rectangle drawable with a radius per corner, in px.
     *
     * @param color       the fill colour
     * @param topLeft     radius of the top left corner
     * @param topRight    radius of the top right corner
     * @param bottomLeft  radius of the bottom left corner
     * @param bottomRight radius of the bottom right corner
     */
    @JvmStatic
    fun getDrawable(
        @ColorInt color: Int,
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float
    ): Drawable = GradientDrawable().apply {
        // GradientDrawable uses corner radii only for RECTANGLE, so the shape is set explicitly.
        shape = GradientDrawable.RECTANGLE
        // A solid fill, with a new drawable on each call, so callers never share one.
        // getDrawable(color, 8f) fills all eight radius values with 8f.
        setColor(color)
        // GradientDrawable takes x/y pairs clockwise from the top left corner.
        cornerRadii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
    }
}
