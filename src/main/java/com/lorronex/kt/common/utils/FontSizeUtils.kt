/*
 * Defines preset font-scale factors and reads the current scale from the Configuration's
 * fontScale.
 */
package com.lorronex.kt.common.utils

import android.content.res.Configuration

const val FONT_SIZE_SMALL = 0.85f
const val FONT_SIZE_NORMAL = 1.0f
const val FONT_SIZE_BIG = 1.15f
const val FONT_SIZE_SUPER_BIG = 1.3f
fun getFontScale(configuration: Configuration): Float {
    return configuration.fontScale
}
