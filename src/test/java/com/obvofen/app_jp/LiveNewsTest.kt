package com.obvofen.app_jp

import backend.BackendTest
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.BackendRule.awaitMain
import com.obvofen.app_jp.activity.LiveShowDetailActivity
import com.obvofen.app_jp.activity.SlowLiveActivity
import com.obvofen.app_jp.activity.WebViewActivity
import com.obvofen.app_jp.fragment.LiveNewsListFragment
import com.obvofen.app_jp.fragment.ServicesFragment
import com.obvofen.app_jp.fragment.SlowLiveFragment
import com.obvofen.app_jp.model.ArticleEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 74 (live list, live show, slow live) and 75 (city services). */
@RunWith(RobolectricTestRunner::class)
class LiveNewsTest : BackendTest() {

    /** Job 74: the live column's articles are listed under the channel header and open in the web view. */
    @Test
    fun liveArticlesAreListedAndOpenTheirPages() {
        val fragment = JpScreens.host(LiveNewsListFragment("live"))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvList)
        // the header row and the three articles that are not on top
        JpScreens.awaitRows(list, 4)
        val texts = JpScreens.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("电视", "慢直播", "早间新闻直播", "城市发布会直播", "海滨马拉松直播")))

        // an article opens its page
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.llContainer).performClick()
        val web = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://live.example/a1", web.getStringExtra("url"))

        // a live show: its details come from the live info and open the show's screen
        val show = Gson().fromJson("""{"id":"a3","aColumnID":"live","title":"海滨马拉松直播"}""", ArticleEntity::class.java)
        fragment.onLiveShowClick(show)
        awaitMain { shadowOf(fragment.requireActivity()).peekNextStartedActivity() != null }
        val detail = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(LiveShowDetailActivity::class.java.name, detail.component!!.className)
        assertTrue(detail.getStringExtra("jsonData")!!.contains("海滨马拉松直播"))

        // the live shows: each one's click count is asked for
        fragment.mViewModel.getNewsList2("live", 1)
        awaitMain { BackendRule.backend.requests().count { it.path.startsWith("/app/api/article_extnum/") } == 3 }

        // the slow-live channel lists the slow live stories
        fragment.onHeaderClick("慢直播")
        val slowIntent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(SlowLiveActivity::class.java.name, slowIntent.component!!.className)
        val slow = Robolectric.buildActivity(SlowLiveActivity::class.java, slowIntent).setup().get()
        val slowList = slow.findViewById<RecyclerView>(R.id.rvList)
        JpScreens.awaitRows(slowList, 2)
        assertTrue(JpScreens.texts(slowList).contains("海边慢直播"))
    }

    /** Job 75: the services are listed by group and a service opens its page in the web view. */
    @Test
    fun servicesAreListedByGroup() {
        val fragment = JpScreens.host(ServicesFragment())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvServicesList)
        JpScreens.awaitRows(list, 2)
        val texts = JpScreens.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("政务服务", "社保查询", "公积金", "生活服务", "水电缴费")))

        // a service opens its page
        val services = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvService)
        services.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.clContainer).performClick()
        val web = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://services.example/shebao", web.getStringExtra("url"))
    }
}
