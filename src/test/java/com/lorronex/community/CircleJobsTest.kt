package com.lorronex.community

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import android.widget.EditText
import backend.BackendRule.backend
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.awaitText
import cn.galmevo.newsapp.routeFromThisApp
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.community.activity.CircleNoticeActivity
import com.lorronex.community.activity.CircleUserDetailActivity
import com.lorronex.community.activity.CommunityDetailActivity
import com.lorronex.community.activity.CommunityMemberActivity
import com.lorronex.community.activity.SearchCircleActivity
import com.lorronex.community.activity.SelectCommunityActivity
import com.lorronex.community.activity.TopicDetailActivity
import com.lorronex.community.activity.TopicSquareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 55-62 and 69-71: the community home, circles, a circle's page, notice, members, topics and user space, from the start. */
@RunWith(RobolectricTestRunner::class)
class CircleJobsTest : BackendTest() {

    /** The community home (CommunityFragment, which no path names) shown whole-screen. */
    private val home = "ok,guide:3,enter,route:com.lorronex.community.fragment.CommunityFragment"

    @Before
    fun setUp() = routeFromThisApp()

    /** The seed's user u1 with its session token. */
    private fun signedIn() {
        ResourcePreloadUtil.getPreload().userInfoModel = UserInfoModel().apply { id = "u1"; token = "jp-token-1"; nickName = "测试用户" }
    }

    private fun find(collection: String, id: String) = backend.collection(collection).map { it.asJsonObject }.first { it["uuid"].asString == id }

    private fun followers(circle: String) = find("communityCircles", circle).getAsJsonArray("followers").map { it.asString }

    /**
     * Taps a tab of a ViewPager: the pager scrolls to its page as the screen is drawn (computeScroll), which a
     * device does every frame and a test only when it draws the screen.
     */
    private fun tab(s: Start, name: String): Start {
        s.run("tap:$name")
        s.root.draw(Canvas(Bitmap.createBitmap(s.root.width.coerceAtLeast(1), s.root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        s.settle()
        return s
    }

    private fun assertShows(s: Start, vararg texts: String) {
        for (text in texts) assertTrue("$text in ${s.texts()}", s.texts().any { it.contains(text) })
    }

    @Test
    fun job55HomeShowsNavigationBannerTopicsAndPostsAndPublishAsksToLogIn() {
        val s = Start().run(home)
        assertShows(s, "发布", "骑行圈", "更多圈子", "热门话题", "更多话题", "骑行", "热门推荐", "晚霞")
        s.run("tap:发布")
        assertShows(s, "手机号密码登录")
    }

    @Test
    fun job57PicksCirclesByCategoryJoinedAndMine() {
        signedIn()
        val s = Start().run("$home,tap:更多圈子")
        assertTrue(s.screen is SelectCommunityActivity)
        assertShows(s, "所有圈子", "加入的圈子", "我的创建", "运动", "文化", "骑行圈")
        s.run("tap:文化")
        assertShows(s, "读书会")
        assertFalse(s.texts().contains("骑行圈"))
        tab(s, "我的创建")
        assertShows(s, "已通过", "读书会")
        tab(s, "加入的圈子")
        assertShows(s, "读书会", "已加入")
    }

    @Test
    fun job58JoinsAndLeavesACircle() {
        signedIn()
        val s = Start().run("$home,tap:更多圈子,tap:摄影,tap:摄影圈")
        assertTrue(s.screen is CommunityDetailActivity)
        assertShows(s, "摄影圈", "随手拍", "加入1", "最新", "阿骑")
        s.run("tap:follow")
        assertShows(s, "已加入")
        assertTrue(followers("circle-2").contains("u1"))
        s.run("back,tap:摄影圈")
        assertShows(s, "加入2")
        s.run("tap:follow")
        assertShows(s, "加入")
        assertFalse(followers("circle-2").contains("u1"))
    }

    @Test
    fun job59SearchesPostsInsideACircle() {
        signedIn()
        val s = Start().run("$home,tap:更多圈子,tap:骑行圈,tap:搜索")
        assertTrue(s.screen is SearchCircleActivity)
        s.run("type:et_search=装备")
        val field = s.screen.findViewById<EditText>(R.id.et_search)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        s.settle()
        assertShows(s, "新手装备推荐")
        assertFalse(s.texts().contains("环湖骑行记录"))
    }

    @Test
    fun job61TheOwnerEditsTheNotice() {
        signedIn()
        val s = tab(Start().run("$home,tap:更多圈子"), "我的创建").run("tap:读书会")
        awaitText(s.screen.window.decorView, "每月第一个周六下午共读")
        s.settle()
        s.run("tap:每月第一个周六下午共读")
        assertTrue(s.screen is CircleNoticeActivity)
        s.run("type:editNotice=本月共读《城南旧事》,tap:完成")
        assertTrue(s.screen is CommunityDetailActivity)
        assertShows(s, "本月共读《城南旧事》")
        assertEquals("本月共读《城南旧事》", find("communityCircles", "circle-3").getAsJsonObject("notice")["content"].asString)
    }

    @Test
    fun job62TheOwnerSetsAManagerAndSearchesMembers() {
        signedIn()
        val s = tab(Start().run("$home,tap:更多圈子"), "我的创建").run("tap:读书会,tap:圈子成员")
        assertTrue(s.screen is CommunityMemberActivity)
        assertShows(s, "成员列表", "测试用户", "阿骑", "小周")
        s.run("tap:设置")
        assertShows(s, "管理员", "取消")
        assertTrue(find("communityCircles", "circle-3").getAsJsonArray("managers").map { it.asString }.isNotEmpty())
        s.run("type:et_search=小周,tap:tv_search")
        assertShows(s, "小周")
        assertFalse(s.texts().contains("阿骑"))
    }

    @Test
    fun job70TopicSquareTopicPostsAndCollect() {
        signedIn()
        val s = Start().run("$home,tap:更多话题")
        assertTrue(s.screen is TopicSquareActivity)
        assertShows(s, "话题广场", "#骑行#", "#晚霞#")
        s.run("tap:#骑行#")
        assertTrue(s.screen is TopicDetailActivity)
        assertShows(s, "#骑行#", "收藏", "最新", "最热", "新手装备推荐")
        s.run("tap:collect")
        assertTrue(find("communitySubjects", "subject-1").getAsJsonArray("favoriters").map { it.asString }.contains("u1"))
    }

    @Test
    fun job71UserSpaceShowsProfileLikesAndPostsAndFollows() {
        signedIn()
        val s = tab(Start().run("$home,tap:更多圈子"), "我的创建").run("tap:读书会,tap:圈子成员,tap:阿骑")
        assertTrue(s.screen is CircleUserDetailActivity)
        assertShows(s, "阿骑", "周末骑行，爱拍照", "获赞", "粉丝", "晚霞")
        s.run("tap:tvFollowAction")
        assertShows(s, "已关注")
        assertTrue(backend.collection("communityUserFollows").map { it.asJsonObject }.any { it["userId"].asString == "u1" && it["followId"].asString == "user-2" })
    }

    @Test
    fun job69ActivitySquareMineAndSearch() {
        signedIn()
        val s = Start().run("ok,guide:3,enter,route:/squareActivityMore/public/frg")
        assertShows(s, "活动广场", "我的活动", "签到", "周末环湖骑行报名", "截止")
        s.run("tap:我的活动")
        assertShows(s, "城市定向赛", "亲子读书日")
        assertFalse(s.texts().contains("湖边摄影大赛"))
        s.run("back,type:et_search=投票,tap:tv_cancel")
        assertShows(s, "最美骑行路线投票")
        assertFalse(s.texts().contains("周末环湖骑行报名"))
    }
}
