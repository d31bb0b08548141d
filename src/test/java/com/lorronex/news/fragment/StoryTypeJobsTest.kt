package com.lorronex.news.fragment

import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import backend.BackendRule.awaitMain
import backend.BackendRule.backend
import backend.BackendTest
import cn.galmevo.newsapp.R
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import cn.galmevo.newsapp.visibleTexts
import com.lorronex.news.Constant
import com.lorronex.news.activity.ActivityContainerDetails
import com.lorronex.news.activity.ActivityNewsDetails
import com.lorronex.news.base.BaseJSInterface
import com.lorronex.news.model.NewsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 17, 18, 19 and 54: video, gallery, link and web stories opened as a user opens them. */
@RunWith(RobolectricTestRunner::class)
class StoryTypeJobsTest : BackendTest() {

    @Before
    fun routes() = routeFromThisApp()

    /** Job 17: a video story shows the player, its title, text and next stories; full screen opens the short videos. */
    @Test
    fun videoThenShortVideos() {
        val s = Start().run("ok,guide:3,enter,tab:0,tap:视频,item:news_list:0")
        assertTrue(s.screen is ActivityNewsDetails)
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("海湾大桥今日通车", "全屏")))
        // The story text is not in a TextView: it is the data given to the first WebView through
        // loadDataWithBaseURL.
        val text = shadowOf(webViews(s.root).first()).lastLoadDataWithBaseURL.data
        assertTrue(text, text.contains("海湾大桥今日上午正式通车"))
        // the list scrolled on: under the header, a spacer, the 相关新闻 title, then the next stories
        val list = s.screen.findViewById<RecyclerView>(R.id.recycle_view)
        // The next stories arrive after the list first shows; more than 3 items means position 3
        // exists.
        awaitMain { list.adapter!!.itemCount > 3 }
        for ((position, text) in listOf(2 to "相关新闻", 3 to "清晨的渔港")) {
            (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            s.settle()
            assertTrue(s.texts().toString(), s.texts().contains(text))
        }

        s.run("tap:全屏")
        val pager = s.screen.findViewById<ViewPager2>(R.id.view_pager2)
        // Full screen opens a pager of three short videos.
        assertEquals(3, pager.adapter!!.itemCount)
        assertTrue(s.texts().toString(), s.texts().contains("海湾大桥今日通车"))
    }

    /** Job 18: a gallery pages through its pictures; 更多 saves the shown one to MediaStore. */
    @Test
    fun galleryPagesAndSaves() {
        val s = Start().run("ok,guide:3,enter,tab:0,tap:精选,item:news_list:0")
        assertTrue(s.texts().toString(), s.texts().contains("1/3 湖边的银杏"))
        // Setting currentItem stands for a swipe; settle lets the caption follow.
        s.screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        s.settle()
        assertTrue(s.texts().toString(), s.texts().contains("2/3 长椅上的落叶"))

        s.run("tap:更多")
        val inserts = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements
        // The picture is saved off the main thread, so wait for the insert.
        awaitMain { inserts.isNotEmpty() }
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts[0].uri)
        assertEquals("DCIM/", inserts[0].contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
    }

    /** Job 19: a link story loads its page from the stand-in; the page's calls to "android" reach the app. */
    @Test
    fun linkPageAndItsBridge() {
        val s = Start().run("ok,guide:3,enter,tab:0,tap:精选,item:news_list:1")
        val web = webViews(s.root).single()
        assertEquals(backend.url() + "h5/link-1.html", shadowOf(web).lastLoadedUrl)

        // the page's 我要报名 button: android.getUserInfo(...) without a user opens the login screen
        val bridge = shadowOf(web).getJavascriptInterface("android") as BaseJSInterface
        // callBack names the page's function for the answer; with no user signed in the bridge
        // starts the login screen instead.
        bridge.getUserInfo("{\"callBack\":\"onUser\"}")
        // nextStartedActivity takes the intent off the queue, so it can be read once.
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ActivityContainerDetails::class.java.name, login.component!!.className)
        assertEquals(Constant.ActivityType.LOGIN, login.getSerializableExtra("key"))
    }

    /** Job 54: 隐私政策 on the login page opens WebViewFragment on its page; the H5 tab page loads its model's url. */
    @Test
    fun webPages() {
        val s = Start().run("ok,guide:3,enter,route:/login/system/fgt,tap:tv_policy")
        assertTrue(s.texts().toString(), s.screen is ActivityContainerDetails && s.texts().contains("隐私政策"))
        assertEquals(backend.url() + "h5/privacy.html", shadowOf(webViews(s.root).single()).lastLoadedUrl)

        // nothing in the code opens the H5 tab page: its route, with the "model" that its Autowired reads
        val page = NewsModel(0).apply { url = backend.url() + "h5/h5-1.html"; title = "市民服务指南" }
        // The fragment is built through its route with a serializable "model", the key its
        // Autowired field reads, then hosted by RouteActivity.
        Start.RouteActivity.next = ARouter.getInstance().build("/tabWebview/detail/fgt").withSerializable("model", page).navigation() as Fragment
        val tab = Robolectric.buildActivity(Start.RouteActivity::class.java).setup().get().window.decorView
        assertTrue(visibleTexts(tab).contains("市民服务指南"))
        assertEquals(page.url, shadowOf(webViews(tab).single()).lastLoadedUrl)
    }

    /**
     * Walks the tree depth first; callers use single() to assert there is exactly one WebView.
     */
    private fun webViews(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }
}
