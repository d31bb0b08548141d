/*
 * Launches ActivityWelcome three times in one test, and each launch depends on what the one before
 * it stored. On the first launch, the terms dialog's cancel button finishes the activity. On the
 * second launch, the dialog's two links open web pages, and its OK button runs while
 * BaseApplication.sInstance is temporarily replaced, which counts calls to initPrivateComponent.
 * OK also writes the consent flag. On the third launch no new dialog appears. Its four guide pages
 * show the go-to-main button only on the last page, and that button starts ActivityTab and
 * finishes the welcome screen.
 */
package cn.galmevo.newsapp

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule.awaitMain
import backend.BackendTest
import cn.galmevo.newsapp.newsroom.ActivityTab
import cn.galmevo.newsapp.newsroom.ActivityWelcome
import com.lorronex.common.base.BaseApplication
import com.lorronex.coremodel.utils.RxDataStoreUtil
import com.lorronex.news.Constant
import com.lorronex.news.model.NewsModel
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Job 1: the launcher's terms dialog, then the four guide pages, whose last one opens ActivityTab. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest : BackendTest() {

    @Before
    fun routes() = routeFromThisApp()

    private fun launch() = Robolectric.buildActivity(ActivityWelcome::class.java).setup()

    @Test
    fun termsDialogThenGuidePages() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // first launch: the terms dialog; cancel closes the app
        val first = launch()
        // The latest dialog is the one just shown by this launch.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.cancelBtn).performClick()
        assertTrue(first.get().isFinishing)

        // next launch: the dialog again; its links open the terms and the privacy pages (a tap takes
        // a link's first ClickableSpan, so none is left behind as a URLSpan)
        launch()
        val again = ShadowDialog.getLatestDialog()
        val info = again.findViewById<TextView>(R.id.text_info)
        // Both links are read as ClickableSpans from the dialog's text, and exactly two must be
        // present.
        val links = (info.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.toList()
        assertEquals(2, links.size)
        links.forEach { it.onClick(info) }
        // Each nextStartedActivity call takes the oldest recorded intent, so these two calls
        // return the intents started by the two link taps.
        val pages = listOf(app.nextStartedActivity, app.nextStartedActivity).map {
            assertEquals(Constant.ActivityType.WEB_VIEW, it.getSerializableExtra("key"))
            (it.getSerializableExtra("model") as NewsModel).url
        }
        // Only the file name is compared, and as a set because the span order is not fixed. For
        // example, a URL ending in "/h5/terms.html" becomes "terms.html", which maps to
        // "h5/terms.html".
        assertEquals(setOf("h5/terms.html", "h5/privacy.html"), pages.map { it.substringAfterLast("/", "").let { p -> "h5/$p" } }.toSet())

        // OK stores the consent and starts the private components (seen on a stand-in Application instance)
        val instance = BaseApplication::class.java.getDeclaredField("sInstance").apply { isAccessible = true }
        // The real instance is kept so it can be restored afterwards and so its environment models
        // can be passed through.
        val real = instance.get(null) as BaseApplication
        var started = 0
        // The subclass counts initPrivateComponent calls instead of running them, and answers the
        // two environment getters with the real app's values.
        instance.set(null, object : BaseApplication() {
            override fun initPrivateComponent() { started++ }
            override fun getEnvironmentModelDebug() = real.environmentModelDebug
            override fun getEnvironmentModelRelease() = real.environmentModelRelease
        })
        // The finally block puts the real instance back even if the click throws, so later steps
        // see the real Application.
        try {
            again.findViewById<TextView>(R.id.okBtn).performClick()
        } finally {
            instance.set(null, real)
        }
        assertFalse(again.isShowing)
        assertEquals(1, started)
        // The consent flag is stored asynchronously and reads false until then, so the test polls
        // the main looper until it turns true.
        awaitMain { RxDataStoreUtil.rxDataStoreUtil.getBoolean("first_pop_service", false) }

        // the dialog does not come back; the guide pages through to the last one's button
        val welcome = launch().get()
        // If the third launch had shown the dialog again, the latest dialog would be a new one.
        // Here it is still the second launch's dialog.
        assertTrue(ShadowDialog.getLatestDialog() == again)
        val banner = welcome.findViewById<Banner<*, *>>(R.id.guide_wel_pg)
        assertEquals(4, banner.realCount)
        val buttons = (0 until 4).map { page ->
            banner.setCurrentItem(page, false)
            val pager = banner.viewPager2.getChildAt(0) as RecyclerView
            // The condition itself idles the looper in 20 ms steps, so the layout after
            // setCurrentItem runs until the page's holder exists.
            awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); pager.findViewHolderForAdapterPosition(page) != null }
            pager.findViewHolderForAdapterPosition(page)!!.itemView.findViewById<TextView>(R.id.goto_main)
        }
        // Only the fourth page's button is visible.
        assertEquals(listOf(false, false, false, true), buttons.map { it.visibility == android.view.View.VISIBLE })
        buttons[3].performClick()
        assertEquals(ActivityTab::class.java.name, app.nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
        // ActivityTab is the only activity started by the button; no further intent follows it.
        assertNull(app.nextStartedActivity)
    }
}
