/*
 * Extension properties that scale numbers by the device display density or scaled density, shorten
 * counts into compact labels, and parse nullable strings into ints. Each converter reads
 * Resources.getSystem(), so it uses whole-device metrics rather than any context's configuration.
 */
package com.obvofen.app_jp.util

import android.content.res.Resources

/**
 * Divides by density and rounds half up; at density 3.0, 30.dp is (10 + 0.5).toInt() = 10.
 */
inline val Number.dp: Int
    get() = (this.toFloat() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

inline val Number.px: Int
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Adds 0.5f but keeps the fraction, so 10.dpf at density 3.0 is 30.5f.
 */
inline val Number.dpf: Float
    get() = this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f

inline val Number.sp: Int
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

inline val Number.spf: Float
    get() = this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity + 0.5f

val Number.commentText: String
    get() {

    // Counts from 10000 show tens of thousands with one truncated decimal and a w suffix (12345
    // gives 1.2w), counts from 1000 show thousands with a k suffix (1050 gives 1.0k), and smaller
    // values print unchanged.
    return if (this.toInt() >= 10000) {
        if (this.toInt() % 10000 < 1000) {
            "${this.toInt() / 10000}.0w"
        } else {
            val temp = this.toInt() / 10000 * 10000
            val xx = this.toInt() % temp / 1000
            "" + this.toInt() / 10000 + "." + xx.toString() + "w"
        }
    } else if (this.toInt() >= 1000) {

        if (this.toInt() % 1000 < 100) {
            "${this.toInt() / 1000}.0k"
        } else {

            val temp = this.toInt() / 1000 * 1000

            val xx = this.toInt() % temp / 100

            "${this.toInt() / 1000}.${xx}k"


        }


    } else {

        this.toInt().toString()
    }
}

/**
 * Both null and unparsable input return 0, so a real "0" and a failure look the same to the
 * caller.
 */
fun String?.tryToInt(): Int {
    if (this == null) return 0
    var int = 0
    try {
        int = Integer.parseInt(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return int
}
