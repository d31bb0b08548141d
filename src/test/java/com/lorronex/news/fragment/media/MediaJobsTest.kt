package com.lorronex.news.fragment.media

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule.backend
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import com.google.gson.JsonObject
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.coremodel.utils.StateDatabaseFactory
import com.lorronex.news.R
import com.lorronex.news.activity.ActivityContainerDetails
import com.lorronex.news.activity.ActivityNewsDetails
import com.lorronex.news.model.NewsModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 24 to 27: the media tab's feed, browsing and following media accounts, an account's page, my subscriptions. */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest : BackendTest() {

    @Before
    fun setUp() {
        routeFromThisApp()
        // signOut runs before and after each test, so a test starts signed out with no u1 follows
        // even if the one before failed.
        signOut()
    }

    @After
    fun signOut() {
        ResourcePreloadUtil.getPreload().setUserInfoModel(null)
        ResourcePreloadUtil.getPreload().setToken(null)
        // Only u1's follows are removed; other users' seed rows stay.
        backend.collection("mediaFollows").removeAll { it.asJsonObject["userId"].asString == "u1" }
    }

    /** The seed's user u1 as the login leaves it: the token and the user stored (session jp-token-1 at the stand-in). */
    private fun signIn() {
        ResourcePreloadUtil.getPreload().setToken("jp-token-1")
        ResourcePreloadUtil.getPreload().setUserInfoModel(UserInfoModel().apply {
            id = "u1"; nickName = "测试用户"; mobile = "13800000001"; token = "jp-token-1"
        })
    }

    /**
     * The follows held by the server, as publisher ids.
     */
    private fun follows() = backend.collection("mediaFollows").map { it.asJsonObject }
        .filter { it["userId"].asString == "u1" }.map { it["publisherId"].asString }

    /**
     * The follow state kept on the device; the tests check it agrees with the server.
     */
    private fun followedHere(id: String) = StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, "u1", id,
        StateDatabaseFactory.StateType.FOLLOW)

    /**
     * The fragment type picks which list is read; single() fails if that fragment is not present
     * exactly once.
     */
    private inline fun <reified F : Fragment> list(s: Start, id: Int): RecyclerView =
        (s.screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().single().requireView().findViewById(id)

    private fun followText(list: RecyclerView, row: Int) =
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.service_follow).text.toString()

    /** Job 24: the media tab lists the channel's media stories ten a page, pulling up adds the next page, a story opens. */
    @Test
    fun mediaFeedPaged() {
        val s = Start().run("ok,guide:3,enter,tab:2")
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("金普号", "更多分类", "我的订阅", "Media story 2", "Media story 1")))
        assertEquals(10, list<MediaHomeFragment>(s, R.id.news_list).adapter!!.itemCount)
        s.run("more:news_list")
        assertTrue(list<MediaHomeFragment>(s, R.id.news_list).adapter!!.itemCount > 10)

        s.run("item:news_list:0")
        assertTrue(s.screen is ActivityNewsDetails)
        assertEquals("media-2", (s.screen.intent.getSerializableExtra(ActivityNewsDetails.PARAM_KEY) as NewsModel).id)
        // the story's page: its title, the other media stories as 相关新闻, the tool bar
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("Media story 2", "相关新闻", "Media story 1", "写评论...")))
    }

    /** Job 25: the categories and their accounts; follow, unfollow and follow again; the state stays when the screen opens again; search accounts. */
    @Test
    fun browseCategoriesAndFollow() {
        signIn()
        val s = Start().run("ok,guide:3,enter,tab:2,tap:更多分类")
        assertTrue(s.screen is ActivityContainerDetails)
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("政务号", "媒体号", "生活号", "金普政务", "金普交通")))

        val accounts = { list<MediaMoreFragment>(s, R.id.list_view) }
        // The tap hits the first row's button, the one asserted at row 0.
        s.run("tap:service_follow")
        assertEquals("已订阅", followText(accounts(), 0))
        assertEquals(listOf("pub-gov"), follows())
        assertTrue(followedHere("pub-gov"))
        s.run("tap:service_follow")
        assertEquals("订阅", followText(accounts(), 0))
        assertTrue(follows().isEmpty() && !followedHere("pub-gov"))
        // Following again, leaving and reopening shows the state read back, not kept in the view.
        s.run("tap:service_follow,back,tap:更多分类")
        assertEquals("已订阅", followText(accounts(), 0))

        s.run("tap:生活号")
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("海滨生活", "金普文旅")))

        // the search of accounts (no button shows it: its route) shows the follow state too
        s.run("route:/medai/search/fgt,tap:tv_search_select")
        // An empty keyword is refused with a toast.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast())
        s.run("type:search_key_word_edit_text=金普,tap:tv_search_select")
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("金普政务", "金普交通", "金普文旅")))
        assertEquals("已订阅", followText(list<MediaSearchFragment>(s, R.id.search_result_list), 0))
    }

    /** Job 26: an account's page shows its detail and its stories by page; subscribe there; a story opens. */
    @Test
    fun mediaAccountPage() {
        signIn()
        val s = Start().run("ok,guide:3,enter,tab:2,tap:更多分类,item:list_view:0")
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("金普政务", "金普新区政务信息发布", "订阅", "医保缴费提醒")))
        // One page holds 10 stories; pulling up adds an eleventh.
        assertEquals(10, list<MediaDetailFragment>(s, R.id.list_view).adapter!!.itemCount)
        s.run("more:list_view")
        assertEquals(11, list<MediaDetailFragment>(s, R.id.list_view).adapter!!.itemCount)

        s.run("tap:tv_btn")
        assertTrue(s.texts().toString(), s.texts().contains("已订阅"))
        assertEquals(listOf("pub-gov"), follows())

        s.run("item:list_view:0")
        assertEquals("media-gov-11", (s.screen.intent.getSerializableExtra(ActivityNewsDetails.PARAM_KEY) as NewsModel).id)
    }

    /** Job 27: my subscriptions list the accounts followed (as job 25 leaves them), newest first; one is unfollowed there. */
    @Test
    fun mySubscribedMedia() {
        signIn()
        // Both the server rows and the device state are seeded, as following on the screen leaves
        // them.
        for (id in listOf("pub-gov", "pub-seaside")) {
            backend.collection("mediaFollows").add(JsonObject().apply {
                // Both rows share one created time; the order asserted below puts 海滨生活 first.
                addProperty("uuid", "f-$id"); addProperty("userId", "u1"); addProperty("publisherId", id); addProperty("created", "2026-12-01 08:00:00")
            })
            StateDatabaseFactory.getITEM().saveByStateModel(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, "u1", id, StateDatabaseFactory.StateType.FOLLOW)
        }
        val s = Start().run("ok,guide:3,enter,tab:2,tap:我的订阅")
        val texts = s.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("我的订阅", "海滨生活", "金普政务")))
        assertTrue(texts.indexOf("海滨生活") < texts.indexOf("金普政务"))
        val mine = list<SettingMediaFragment>(s, R.id.news_list)
        assertEquals(listOf("已订阅", "已订阅"), (0..1).map { followText(mine, it) })

        // Row 0 is 海滨生活, so only pub-gov stays followed.
        s.run("tap:service_follow")
        assertEquals("订阅", followText(mine, 0))
        assertEquals(listOf("pub-gov"), follows())
    }
}
