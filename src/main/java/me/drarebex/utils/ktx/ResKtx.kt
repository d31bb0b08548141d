package me.drarebex.utils.ktx

import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import me.drarebex.utils.UtilsApp

/**
 * The display metrics of the application, or of the system before the application is known.
 * Views call [dp] while they are constructed, which may be before UtilsApp.init.
 */
private fun metrics(): DisplayMetrics =
    UtilsApp.getAppOrNull()?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics

/** Convert dp to px, rounded to the nearest pixel: for example 10f.dp() is 30 at density 3. */
fun Float.dp(): Int = dp2px()

/** Convert dp to px, rounded to the nearest pixel. */
fun Float.dp2px(): Int = (this * metrics().density + 0.5f).toInt()

/**
 * Convert px to sp with the current font scale: for example 48px is 16sp at a scaled density of 3.
 *
 * @param px the size in px
 * @return the size in sp
 */
@Suppress("DEPRECATION")
fun px2sp(px: Float): Float = px / metrics().scaledDensity

/** Get a colour from the application resources. */
@ColorInt
fun colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(UtilsApp.getApp(), id)
