/*
 * Sets a window's status bar colour and icon style, and reads the status bar height. Each setter
 * assigns one flag to the decor view's systemUiVisibility instead of combining flags, so calling
 * one replaces whatever flag another set.
 */
package cn.galmevo.newsapp.newsroom.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.Window
import cn.galmevo.newsapp.R

object StatusBarUtil {
    fun setStatusBarColor(window: Window, resources: Resources, color: Int = R.color.white, dark: Boolean = true){
        // Clearing the flags first means a light status bar set by an earlier call is dropped when
        // dark is false.
        window.decorView.systemUiVisibility = 0
        window.statusBarColor = resources.getColor(color, null)
        if (dark)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    fun setStatusBarDark(window: Window){
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    fun setStatusBarImmerse(window: Window){
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }
    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        try {
            // Reads the platform's internal status_bar_height resource id by reflection; if any
            // step throws, the stack trace is printed and 0 is returned.
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val obj = clazz.newInstance()
            val height: Int =
                Integer.parseInt(clazz.getField("status_bar_height").get(obj).toString())
            statusBarHeight = context.resources.getDimensionPixelSize(height)
        }catch (e: Exception){
            e.printStackTrace()
        }
        return statusBarHeight
    }
}
