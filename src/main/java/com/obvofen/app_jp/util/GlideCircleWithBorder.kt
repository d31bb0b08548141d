/*
 * Glide bitmap transformation that circle-crops the image and strokes a border on the result.
 * equals, hashCode and the disk cache key all depend on width and colour, so loads with different
 * borders are cached apart.
 */
package com.obvofen.app_jp.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation: crops to a circle and draws a ring of borderWidth pixels in borderColor
 * around it.
 */
class GlideCircleWithBorder(private val borderWidth: Int, private val borderColor: Int) :
    BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val canvas = Canvas(circle)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = borderWidth.toFloat()
        // A stroke straddles its path, so the radius is pulled in by half the width to keep the
        // ring inside the bitmap. For example, a 100 px crop with borderWidth 4 gives radius 50 -
        // 2 = 48.
        val radius = minOf(circle.width, circle.height) / 2f - borderWidth / 2f
        canvas.drawCircle(circle.width / 2f, circle.height / 2f, radius, paint)
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideCircleWithBorder($borderWidth,$borderColor)".toByteArray())
    }

    override fun equals(other: Any?) =
        other is GlideCircleWithBorder && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode() = 31 * borderWidth + borderColor
}
