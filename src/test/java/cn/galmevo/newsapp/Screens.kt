package cn.galmevo.newsapp

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import com.lorronex.common.utils.ResourcePreloadUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The texts under view (laid out at 1080 x 1920 first) of the visible TextViews, with onScreen only those on the screen. */
fun visibleTexts(view: View, onScreen: Boolean = true): List<String> {
    // A view that has not been laid out has width 0 and no visible rect, so it gets a 1080 x 1920
    // layout.
    if (view.width == 0) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
    val out = mutableListOf<String>()
    fun walk(v: View) {
        // With onScreen, a view clipped out of sight is skipped together with everything under it.
        if (v.visibility != View.VISIBLE || onScreen && !v.getGlobalVisibleRect(Rect())) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
}

/**
 * ARouter keeps the Application and main-thread Handler of its first init in statics, and one JVM
 * runs many tests, each with its own Application: point them at this test's.
 */
fun routeFromThisApp() {
    val app = RuntimeEnvironment.getApplication()
    // each test starts signed out, as a new install does: the user of an earlier test stays in a static
    ResourcePreloadUtil.getPreload().setUserInfoModel(null)
    ResourcePreloadUtil.getPreload().setToken(null)
    // Each triple is (class under com.alibaba.android.arouter, static field, value).
    for ((owner, field, value) in listOf(Triple("launcher._ARouter", "mContext", app),
            Triple("launcher._ARouter", "mHandler", Handler(Looper.getMainLooper())), Triple("core.LogisticsCenter", "mContext", app))) {
        // isAccessible lets the private field be written, and the null target works because the
        // field is static.
        Class.forName("com.alibaba.android.arouter.$owner").getDeclaredField(field).apply { isAccessible = true }.set(null, value)
    }
    // the picture picker's double-tap guard keeps the last tap's time in a static, and each test's clock starts anew
    com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
}

/** Runs the main looper, its clock included (layout passes, animations), until view shows text. */
fun awaitText(view: View, text: String) {
    val end = System.currentTimeMillis() + 5000
    // With onScreen false, text scrolled out of sight also counts.
    while (!visibleTexts(view, false).contains(text) && System.currentTimeMillis() < end) {
        // idleFor moves the looper clock forward, so delayed posts run, which idle() alone would
        // leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
    assertTrue(visibleTexts(view, false).toString(), visibleTexts(view, false).contains(text))
}
