package com.lorronex.news

import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import cn.galmevo.newsapp.newsroom.ActivityTab
import com.lorronex.community.activity.CommunitySearchActivity
import com.lorronex.news.activity.ActivityContainerDetails
import com.lorronex.news.activity.ActivityFlyingCard
import com.lorronex.news.model.NewsModel
import com.lorronex.news.activity.ActivityNewsDetails
import com.lorronex.news.activity.ActivitySearchDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 5, 6, 50, 51, 52 and 53: screens that no button opens, reached by their route path. */
@RunWith(RobolectricTestRunner::class)
class RouteOnlyJobsTest : BackendTest() {

    @Before
    fun routes() = routeFromThisApp()

    /**
     * Order and extra texts are ignored; the message lists the whole screen.
     */
    private fun Start.shows(vararg texts: String) = assertTrue(texts().toString(), texts().containsAll(texts.toList()))

    /** Job 5: the affairs tab's services and the laws column; 更多 lists the column's groups; a law opens. */
    @Test
    fun governmentAffairs() {
        val s = Start().run("ok,guide:3,enter,route:/tab/affairs/fgt")
        s.shows("政策通知", "通知公告", "政策解读", "法律法规", "更多", "在线办事")
        s.run("tap:更多")
        assertTrue(s.screen is ActivityContainerDetails)
        s.shows("国家法规", "地方法规", "宪法与法律", "中华人民共和国宪法", "行政法规")
        s.run("tap:中华人民共和国宪法")
        assertTrue(s.screen is ActivityNewsDetails)
        s.shows("中华人民共和国宪法")
    }

    /** Job 6: the service tab page's three tabs; search and publish follow the tab. */
    @Test
    fun serviceTabPage() {
        val s = Start().run("ok,guide:3,enter,route:/tab/service")
        s.shows("金普号", "话题", "问吧", "入驻")
        // 入驻 needs a user: signed out it opens login
        s.run("tap:入驻")
        // No user is set in this class, so 入驻 opens the container screen with the LOGIN key.
        assertEquals(Constant.ActivityType.LOGIN, s.screen.intent.getSerializableExtra("key"))
        s.run("back,tap:btn_search")
        // The search type follows the tab: 金普号 searches numbers and 话题 searches activities.
        assertEquals(ActivitySearchDetails.SearchType.SEARCH_NUMBER, s.screen.intent.getSerializableExtra("searchType"))
        s.run("back,tap:话题")
        // 入驻 belongs to the 金普号 tab only.
        assertTrue(s.texts().toString(), "入驻" !in s.texts())
        s.run("tap:btn_search")
        assertEquals(ActivitySearchDetails.SearchType.SEARCH_ACT, s.screen.intent.getSerializableExtra("searchType"))
        s.run("back,tap:问吧")
        s.shows("发布")
        // 问吧 has no publish action of its own: 发布 leaves the page as it is
        s.run("tap:发布")
        s.shows("发布")
        s.run("tap:btn_search")
        // On 问吧, search opens the community search screen instead of ActivitySearchDetails.
        assertTrue(s.screen.javaClass.simpleName, s.screen is CommunitySearchActivity)
    }

    /** Job 50: the local columns; the city row opens the city switch; the picked city's stories follow. */
    @Test
    fun localNewsAndCitySwitch() {
        val s = Start().run("ok,guide:3,enter,route:/local/news/fgt")
        s.shows("城市", "生活", "切换城市", "大连星海湾冬季灯光秀开幕")
        s.run("tap:切换城市")
        s.shows("热门城市", "大连", "沈阳", "金普新区", "旅顺口区")
        s.run("tap:沈阳")
        s.shows("沈阳新建三座口袋公园", "沈阳故宫推出冬季夜游")
        // After the switch, the first city's stories must be gone, not only joined by the new
        // city's.
        assertTrue(s.texts().toString(), "大连星海湾冬季灯光秀开幕" !in s.texts())
    }

    /** Job 51: the video channel's child columns and their videos. */
    @Test
    fun videoChannelTab() {
        val s = Start().run("ok,guide:3,enter,route:/video/news/fgt")
        s.shows("新闻视频", "纪录片", "跨海大桥合龙现场")
        s.run("tap:纪录片")
        s.shows("纪录片：海岸线上的城市")
        s.run("item:news_list:0")
        assertTrue(s.screen is ActivityNewsDetails)
    }

    /** Job 52: the flying cards: a page per top column, its cards; 查看详情 tells the card's story. */
    @Test
    fun flyingCards() {
        val s = Start().run("ok,guide:3,enter,route:/flyingcard/activity/act")
        assertTrue(s.screen is ActivityFlyingCard)
        s.shows("首页", "法律法规", "查看详情", "返回首页")
        s.run("tap:查看详情")
        // 查看详情 toasts the card's id.
        assertEquals("card-3", ShadowToast.getTextOfLatestToast())
        s.run("tap:返回首页")
        assertTrue(s.screen.javaClass.simpleName, s.screen is ActivityTab)
    }

    /** Job 53: the activity list by status; an activity opens its page. */
    @Test
    fun activityList() {
        val s = Start().run("ok,guide:3,enter,route:com.lorronex.news.fragment.ActNewsFragment")
        // going on (with its 128 taking part), not yet begun, then ended: three rows
        s.shows("报名", "128", "投票")
        assertTrue(s.texts().toString(), s.texts().any { it.endsWith("新区马拉松报名") })
        // The count is taken from the adapter, so hidden or extra rows would fail it even when the
        // texts match.
        assertEquals(3, s.screen.findViewById<RecyclerView>(R.id.news_list).adapter!!.itemCount)
        s.run("item:news_list:0")
        assertTrue(s.screen is ActivityContainerDetails)
        // The activity's page is the backend's url plus its h5 path, passed in the NewsModel
        // extra.
        assertEquals(BackendRule.backend.url() + "h5/act-run.html", (s.screen.intent.getSerializableExtra("model") as NewsModel).url)
    }
}
