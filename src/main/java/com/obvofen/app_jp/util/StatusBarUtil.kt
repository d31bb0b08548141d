/*
 * Adjusts a window's status bar through decorView.systemUiVisibility flags and statusBarColor, and
 * reads the status bar height from the platform's internal dimen resource by reflection. Each
 * setter assigns the whole flag set, so calling one after another drops the flags the earlier call
 * set.
 */
package com.obvofen.app_jp.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.Window
import com.obvofen.app_jp.R

object StatusBarUtil {

    fun setStatusBarColor(
        window: Window,
        resources: Resources,
        color: Int = R.color.white,
        dark: Boolean = true
    ) {
        window.apply {
            // Clears all flags first, so a light-status-bar flag left by an earlier call does not
            // survive when dark is false.
            decorView.systemUiVisibility = 0
            // color is a resource id resolved without a theme.
            statusBarColor = resources.getColor(color, null)
            // The light-status-bar flag draws dark icons, for a light bar background.
            if (dark) {
                decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }


    fun setStatusBarDark(window: Window) {
        window.apply {
            decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }


    fun setStatusBarImmerse(window: Window) {
        window.apply {
            decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // With a transparent bar, content laid out under it shows through.
            statusBarColor = Color.TRANSPARENT
        }
    }

    // 通过反射读取系统的 status_bar_height 资源
    fun getStatusBarHeight(context: Context): Int {
        // Stays 0 when the internal class or field cannot be read, so callers get 0 instead of an
        // exception.
        var result = 0
        try {
            val c = Class.forName("com.android.internal.R\$dimen")
            val obj = c.newInstance()
            val field = c.getField("status_bar_height")
            // The static field holds a resource id, and toString plus parse turn the boxed value
            // into an int.
            val x = Integer.parseInt(field.get(obj).toString())
            val resources = context.resources
            result = resources.getDimensionPixelSize(x)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }
}
