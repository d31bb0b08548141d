/*
 * Checks that the mine tab's night switch puts a darkening layer on the current screen, on screens
 * opened afterwards and on the first screen of a fresh start, and that switching it off removes
 * the layer. It then has the version check turn on grey mode and checks that the news tab's home
 * column gets a zero-saturation layer paint, which the 本地 column does not have. night() and grey()
 * read the result straight from the window's decor view, not from the app's own flags.
 */
package com.lorronex.common.base

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import backend.BackendRule.awaitMain
import backend.BackendTest
import cn.galmevo.newsapp.R
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.news.viewmodel.SettingLoginViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 85: the mine tab's 夜间模式 darkens every screen (NightModelUtils' overlay), also those opened later
 * and after a restart; the server's grey mode (set_is_color_gray) greys the news tab's home column.
 */
@RunWith(RobolectricTestRunner::class)
class NightModeJobsTest : BackendTest() {

    @Before
    fun routes() = routeFromThisApp()

    /**
     * True only when some direct child of the decor view has a ColorDrawable background of exactly
     * this color; any other background, or none, counts as no overlay.
     */
    private fun night(a: Activity): Boolean = (a.window.decorView as ViewGroup).let { d ->
        (0 until d.childCount).any { (d.getChildAt(it).background as? ColorDrawable)?.color == 0x66000000 }
    }

    private fun grey(a: Activity): Boolean {
        // The layer paint is a private View field, so it is read by reflection; it is null when no
        // layer paint is set.
        val paint = View::class.java.getDeclaredField("mLayerPaint").apply { isAccessible = true }.get(a.window.decorView) as? Paint
        // Returns false early when there is no paint or its filter is not a
        // ColorMatrixColorFilter; getColorMatrix copies the filter's values into the new matrix.
        val matrix = ColorMatrix().also { (paint?.colorFilter as? ColorMatrixColorFilter ?: return false).getColorMatrix(it) }
        // Compared value by value with a matrix built by setSaturation(0f), so only full greyscale
        // passes.
        return matrix.array.contentEquals(ColorMatrix().apply { setSaturation(0f) }.array)
    }

    @Test
    fun nightAndGreyModeOnScreensAndAfterRestart() {
        val s = Start().run("ok,guide:3,enter,tab:4")
        assertFalse(night(s.screen))
        s.run("tap:switch_night")
        assertTrue(night(s.screen))
        s.run("tap:rl_security")
        assertTrue(s.screen.javaClass.simpleName, night(s.screen))

        // A second Start on the same process has the overlay before any step runs, so the setting
        // outlives the first session.
        val again = Start()
        assertTrue(night(again.screen))
        again.run("guide:3,enter,tab:4")
        assertTrue(night(again.screen) && again.screen.findViewById<Switch>(R.id.switch_night).isChecked)
        again.run("tap:switch_night")
        assertFalse(night(again.screen))

        // grey mode: the version check's grayMode "1" (nothing in the app calls checkVersionInfo; the call it names)
        SettingLoginViewModel(RuntimeEnvironment.getApplication()).checkVersionInfo()
        // Waits until the preload holds the grey flag, because the version check's result is
        // delivered asynchronously.
        awaitMain { ResourcePreloadUtil.getPreload().isGray }
        val grey = Start().run("guide:3,enter,tab:0")
        assertTrue(grey(grey.screen))
        grey.run("tap:本地")
        assertFalse(grey(grey.screen))
    }
}
