/*
 * Converts dp and sp integers to pixels with TypedValue.applyDimension over the system display
 * metrics, rounding to the nearest pixel. All dp forms share dpToPx; the JvmName annotations give
 * each one a separate name when called from Java.
 */
package com.lorronex.kt.common.ext

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * dp 转 px（四舍五入），按系统屏幕密度计算：16.dp
 */
val Int.dp: Int
    @JvmName("intDp")
    get() = dpToPx(this)

/**
 * dp 转 px：16.getDp()
 */
@JvmName("intGetDp")
fun Int.getDp(): Int = dpToPx(this)

/**
 * dp 转 px：getDp(16)
 */
fun getDp(dp: Int): Int = dpToPx(dp)

/**
 * sp 转 px（四舍五入），跟随系统字体缩放：14.getSp()
 */
fun Int.getSp(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics
).roundToInt()

/**
 * At density 2.625, 16 dp is 16 × 2.625 = 42 px.
 */
private fun dpToPx(dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
).roundToInt()
