package com.lorronex.community

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.awaitText
import cn.galmevo.newsapp.routeFromThisApp
import com.alibaba.android.arouter.launcher.ARouter
import com.lorronex.common.console.CommunityConsoleI
import com.lorronex.community.activity.CommunitySearchActivity
import com.lorronex.community.fragment.CommunitySearchCommonFragment
import com.lorronex.community.model.CommunityCircleModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.model.CommunityTopicModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 56: the news module opens the community's search screen through the CommunityConsoleI
 * provider; on open its two hot tabs show the hot circles and posts that the backend stand-in serves.
 * From the start (问吧's search), a word and the keyboard's enter list the posts, circles and topics that hold it.
 */
@RunWith(RobolectricTestRunner::class)
class CommunitySearchActivityTest : BackendTest() {

    @Test
    fun theSearchScreenOpensThroughTheProviderAndShowsTheServersHotCirclesAndPosts() {
        routeFromThisApp()
        val console = ARouter.getInstance().build("/communityModel/community").navigation() as CommunityConsoleI
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        console.searchFragment(host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CommunitySearchActivity::class.java.name, started.component!!.className)

        val search = Robolectric.buildActivity(CommunitySearchActivity::class.java, started).setup().get()
        for (text in listOf("热门圈子", "热门帖子", "骑行圈", "环湖骑行记录")) awaitText(search.window.decorView, text)
    }

    @Test
    fun aWordAndEnterListPostsCirclesAndTopics() {
        val s = Start().run("ok,guide:3,enter,route:/tab/service,tap:问吧,tap:btn_search")
        assertTrue(s.screen is CommunitySearchActivity)
        assertEquals("搜索帖子、圈子、话题", s.screen.findViewById<EditText>(R.id.et_search).hint.toString())
        assertTrue(s.texts().toString(), s.texts().contains("取消"))

        s.run("type:et_search=骑行,enter:et_search")
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("骑行", "帖子", "圈子", "话题")))
        // each result tab's list as its adapter holds it (rows below the fold are not laid out); a tab loads when
        // shown, and its pager scrolls to it as the screen is drawn. The stand-in's data lasts for the whole run.
        val lists = { (s.screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CommunitySearchCommonFragment>().map { it.mAdapter.data } }
        val posts = lists()[0]
        assertTrue(posts.toString(), posts.map { (it as CommunityPostModel).title }.containsAll(listOf("环湖骑行记录", "周末山路骑行")))
        assertTrue(posts.all { it is CommunityPostModel && "骑行" in it.title + it.text })
        assertTrue(s.texts().toString(), s.texts().contains("环湖骑行记录"))
        for (tab in listOf("圈子", "话题")) {
            s.run("tap:$tab")
            s.root.draw(Canvas(Bitmap.createBitmap(s.root.width, s.root.height, Bitmap.Config.ARGB_8888)))
            s.settle()
        }
        val circles = lists()[1].map { (it as CommunityCircleModel).circleName }
        assertTrue(circles.toString(), "骑行圈" in circles && circles.all { "骑行" in it })
        assertEquals(listOf("#骑行#"), lists()[2].map { (it as CommunityTopicModel).displayName })

        // the system brings the screen back after the process died in the background, with its result lists
        s.afterProcessDeath()
        assertTrue(s.texts().toString(), "骑行" in s.texts())
        assertEquals(3, lists().size)
    }
}
