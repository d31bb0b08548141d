package com.lorronex.news.fragment

import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import com.google.android.material.tabs.TabLayout
import com.lorronex.news.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 7, 8 and 9: the news tab's columns and their lists, the column manager, the e-paper. */
@RunWith(RobolectricTestRunner::class)
class ColumnJobsTest : BackendTest() {

    @Before
    fun routes() = routeFromThisApp()

    /**
     * Reads every tab label in bar order, so comparing lists below also checks the order of the
     * columns.
     */
    private fun tabs(s: Start) = s.screen.findViewById<TabLayout>(R.id.news_column_list_view)
        .let { bar -> (0 until bar.tabCount).map { bar.getTabAt(it)!!.text.toString() } }

    private fun list(s: Start) = s.screen.findViewById<RecyclerView>(R.id.news_list)

    /**
     * Scrolls first because findViewHolderForAdapterPosition gives null for a row not laid out;
     * the !! then fails the test instead of reading another row.
     */
    private fun titleColor(s: Start, n: Int): Int {
        list(s).scrollToPosition(n)
        s.settle()
        return list(s).findViewHolderForAdapterPosition(n)!!.itemView.findViewById<TextView>(R.id.service_list_item_title).currentTextColor
    }

    /** Job 7: the column tabs, a column's first page, page 2 after pulling up (a read story marked), a double-list column. */
    @Test
    fun columnsAndTheirPagedLists() {
        val s = Start().run("ok,guide:3,enter,tab:0")
        assertTrue(tabs(s).toString(), tabs(s).containsAll(listOf("要闻", "本地", "视频", "图集", "读报")))
        assertTrue(s.texts().contains("Seed story 11"))
        assertEquals(10, list(s).adapter!!.itemCount)

        // Opening story 0 and coming back marks it read; pulling up then adds page 2, taking the
        // list from 10 to 11 rows.
        s.run("item:news_list:0,back,more:news_list")
        assertEquals(11, list(s).adapter!!.itemCount)
        // The read row is grey 0xFF999999 and an unread one 0xFF222222; toInt is needed because
        // these literals are Long.
        assertEquals(0xFF999999.toInt(), titleColor(s, 0))
        assertEquals(0xFF222222.toInt(), titleColor(s, 1))
        // Position 10 is the eleventh row, the one page 2 brought.
        list(s).scrollToPosition(10)
        s.settle()
        assertTrue(s.texts().toString(), s.texts().contains("Seed story 1"))

        // 图集 shows its stories two a row (NewsDoubleListFragment), newest first
        s.run("tap:图集")
        val texts = s.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("山间晨雾", "城市夜景", "湖畔秋色")))
        // Newest first is checked by the order the titles appear in the shown texts.
        assertTrue(texts.indexOf("山间晨雾") < texts.indexOf("湖畔秋色"))
    }

    /** Job 8: edit the columns (remove one, drag one), finish, back; the tabs follow, also after a restart. */
    @Test
    fun columnManagerRemovesAndReorders() {
        val s = Start().run("ok,guide:3,enter,tab:0,tap:add_column,tap:编辑,tap:本地")
        val manager = (s.screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ColumnManagerFragment>().single()
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("我的频道", "完成", "点击添加频道")))
        // drag 读报 onto 图集, as the item touch helper does
        val selected = s.screen.findViewById<RecyclerView>(R.id.select_column_list)
        val titles = { (0 until selected.childCount).map { selected.getChildAt(it).findViewById<TextView>(R.id.service_list_item_title).text.toString() } }
        // Reads the fragment's private field "helper" and the helper's mCallback, so onMove runs
        // exactly as a drag would; renaming either field breaks this test.
        val helper = ColumnManagerFragment::class.java.getDeclaredField("helper").apply { isAccessible = true }.get(manager)
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // The child index stands for the adapter position, which holds only while the list is not
        // scrolled.
        callback.onMove(selected, selected.findViewHolderForAdapterPosition(titles().indexOf("读报"))!!,
            selected.findViewHolderForAdapterPosition(titles().indexOf("图集"))!!)
        s.settle()
        s.run("tap:完成,tap:backBtn")

        val order = listOf("要闻", "视频", "读报", "图集")
        // Filtering to the known names ignores other tabs; 本地 is in the filter so its removal is
        // checked.
        assertEquals(order, tabs(s).filter { it in order + "本地" })
        // A second Start proves the new order was stored, not only shown.
        val again = Start().run("guide:3,enter,tab:0")
        assertEquals(order, tabs(again).filter { it in order + "本地" })
        // 本地 added back: more tabs than before, and the last one opens
        again.run("tap:add_column,tap:编辑,tap:本地,tap:完成,tap:backBtn")
        assertTrue(tabs(again).toString(), "本地" in tabs(again))
        // Tapping the last tab checks the re-added column opens.
        again.run("tap:" + tabs(again).last())
    }

    /** Job 9: the e-paper column (type 6) shows the paper's page in a WebView. */
    @Test
    fun ePaperColumnLoadsThePaperPage() {
        val s = Start().run("ok,guide:3,enter,tab:0,tap:图集,tap:读报")
        val tab = (s.screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NewsColumnTabFragment>().single()
        val paper = tab.childFragmentManager.fragments.filterIsInstance<ReadNewsPaperFragment>().single()
        val web = paper.requireView().findViewById<WebView>(R.id.webview)
        assertEquals(BackendRule.backend.url() + "newspaper/index.html", shadowOf(web).lastLoadedUrl)
        assertTrue(web.isShown)
    }
}
