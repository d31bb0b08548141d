/*
 * Drives one ActivityTab through a fixed sequence of checks that share its state. First the bottom
 * bar's five titles and the adapter's fragment class for each position are compared. Then each of
 * the first four tabs is selected through the bar, and the test waits for a text from the backend
 * data inside that tab's fragment. Next, EventFactory events switch the tab and then hide and show
 * the bar. Last, two back presses finish the activity. The order matters: the event checks rely on
 * the tab state left by the earlier steps.
 */
package cn.galmevo.newsapp

import android.view.KeyEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import backend.BackendRule.awaitMain
import backend.BackendTest
import cn.galmevo.newsapp.newsroom.ActivityTab
import cn.galmevo.newsapp.newsroom.FragmentAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorronex.common.utils.EventFactory
import com.lorronex.news.fragment.MySettingTabFragment
import com.lorronex.news.fragment.NewsColumnTabFragment
import com.lorronex.news.fragment.media.MediaHomeFragment
import com.obvofen.app_jp.fragment.LiveNewsListFragment
import com.obvofen.app_jp.fragment.ServicesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.time.Duration

/** Job 2: ActivityTab's five tabs, tab switching by the bar and by TURN_TAB, the bar hidden and shown, double-back exit. */
@RunWith(RobolectricTestRunner::class)
class TabTest : BackendTest() {

    @Before
    fun routes() = routeFromThisApp()

    @Test
    fun fiveTabsSwitchHideAndExit() {
        val tab = Robolectric.buildActivity(ActivityTab::class.java).setup().get()
        val bar = tab.findViewById<BottomNavigationView>(R.id.navigation)
        val pager = tab.findViewById<ViewPager2>(R.id.container_pager)
        assertEquals(listOf("新闻", "直播", "金普号", "服务", "我的"), (0 until 5).map { bar.menu.getItem(it).title.toString() })
        // requireView() is later called on these same objects, so the test passes only if the
        // pager attaches the instances that createFragment returns.
        val fragments = (0 until 5).map { (pager.adapter as FragmentAdapter).createFragment(it) }
        assertEquals(listOf(NewsColumnTabFragment::class.java, LiveNewsListFragment::class.java, MediaHomeFragment::class.java,
            ServicesFragment::class.java, MySettingTabFragment::class.java), fragments.map { it.javaClass })

        // each tab shows its fragment, with the stand-in's data
        val expected = mapOf(0 to "要闻", 1 to "慢直播", 2 to "Media story 2", 3 to "社保查询")
        for ((index, text) in expected) {
            // The menu item ids are the positions 0 to 4, so the id doubles as the pager index, as
            // the next assertion checks. Tab 4 has no expected text and is not visited.
            bar.selectedItemId = index
            assertEquals(index, pager.currentItem)
            // awaitText idles the main looper in 20 ms steps for up to 5 s, which gives the
            // backend's answers time to reach the fragment.
            awaitText(fragments[index].requireView(), text)
        }

        // TURN_TAB switches tabs
        EventFactory.getEventFactory().getTabMain(1)
        // The event is delivered asynchronously, so the test waits until the pager and the bar
        // both show tab 1.
        awaitMain { pager.currentItem == 1 && bar.selectedItemId == 1 }

        // HIDE_MAIN and SHOW_MAIN hide and show the bar (each one at least 500 ms after the last)
        EventFactory.getEventFactory().sendHideMain()
        // idleFor advances the looper's clock by 600 ms, which lets the delayed hide run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(View.GONE, bar.visibility)
        // idleFor moves only the looper's clock. This real sleep also lets 600 ms of wall time
        // pass, so the show arrives more than 500 ms after the hide whichever clock the spacing
        // reads.
        Thread.sleep(600)
        EventFactory.getEventFactory().sendShowMain()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(View.VISIBLE, bar.visibility)

        // back twice within two seconds exits
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first press only shows the exit toast and leaves the activity running.
        tab.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertFalse(tab.isFinishing)
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        // No time passes between the two presses, so the second one is well inside the two-second
        // window and finishes the activity.
        tab.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(tab.isFinishing)
    }
}
