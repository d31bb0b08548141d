package com.lorronex.kt.common.utils

import android.content.Context

/**
 * 屏幕尺寸
 */
object ScreenUtils {

    /**
     * 屏幕宽度（像素），取自 context 的当前显示配置
     */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
