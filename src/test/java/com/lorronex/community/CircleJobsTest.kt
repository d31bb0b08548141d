/*
 * Runs the community's circle, notice, member, topic, activity and user-space screens from the
 * app's start with Start scripts of taps, typing and routes. The tests check what the screens
 * show, and they check the server side by reading the backend's JSON collections through find.
 * signedIn places a user in the preload before a test that needs one, tab draws the screen so that
 * a pager actually moves to its page, and pick feeds a cropped picture back to the circle editor
 * in place of the picture selector. Most tests change the backend's data; job60 removes the circle
 * it creates in a finally block.
 */
package com.lorronex.community

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendRule.awaitMain
import com.lorronex.community.activity.CommunityActivity
import com.lorronex.community.activity.CommunityCirclePublicActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import android.graphics.Bitmap
import android.graphics.Canvas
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

    /**
     * Runs before each test, so every script's routes resolve to this app's screens.
     */
    @Before
    fun setUp() = routeFromThisApp()

    /** The seed's user u1 with its session token. */
    private fun signedIn() {
        // Sets the user directly instead of going through a login; job55 does not call this and
        // expects 发布 to lead to the login screen.
        ResourcePreloadUtil.getPreload().userInfoModel = UserInfoModel().apply { id = "u1"; token = "jp-token-1"; nickName = "测试用户" }
    }

    /**
     * first throws NoSuchElementException when no document in the collection has that uuid.
     */
    private fun find(collection: String, id: String) = backend.collection(collection).map { it.asJsonObject }.first { it["uuid"].asString == id }

    /**
     * The circle's followers as user ids, for checking joins on the server side.
     */
    private fun followers(circle: String) = find("communityCircles", circle).getAsJsonArray("followers").map { it.asString }

    /**
     * Taps a tab of a ViewPager: the pager scrolls to its page as the screen is drawn (computeScroll), which a
     * device does every frame and a test only when it draws the screen.
     */
    private fun tab(s: Start, name: String): Start {
        s.run("tap:$name")
        // coerceAtLeast(1) is needed because Bitmap.createBitmap rejects a width or height of
        // zero, which a root that is not yet laid out has.
        s.root.draw(Canvas(Bitmap.createBitmap(s.root.width.coerceAtLeast(1), s.root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        // Runs the main-thread work that the page change started, such as loading the new page's
        // list.
        s.settle()
        return s
    }

    private fun assertShows(s: Start, vararg texts: String) {
        // Matches substrings, so a text like "加入2" also passes for "加入"; the failure message lists
        // every text on the screen.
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
        // contains matches whole texts only, so after 文化 is picked the 运动 circle 骑行圈 must be gone
        // from the list.
        assertFalse(s.texts().contains("骑行圈"))
        // The pager shows 我的创建's page only after tab() draws the screen; a tap alone would leave
        // the old page in place.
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
        // "加入1" is the follower count before u1 joins; it becomes "加入2" after the join, as checked
        // when the page is reopened.
        assertShows(s, "摄影圈", "随手拍", "加入1", "最新", "阿骑")
        // 阿骑's post offers 关注, and 删除 only on the user's own lists
        assertShows(s, "关注")
        // An exact-text check, in contrast with assertShows' substring match.
        assertFalse("删除" in s.texts())
        s.run("tap:follow")
        assertShows(s, "已加入")
        // Checks the server record as well as the label, so a join shown only in the UI would
        // fail.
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
        s.run("type:et_search=装备,enter:et_search")
        assertShows(s, "新手装备推荐")
        assertFalse(s.texts().contains("环湖骑行记录"))
    }

    @Test
    fun job61TheOwnerEditsTheNotice() {
        signedIn()
        // tab returns the same Start, so the next taps chain onto it.
        val s = tab(Start().run("$home,tap:更多圈子"), "我的创建").run("tap:读书会")
        // Waits for the notice text to appear before tapping it, since the circle's page loads it
        // asynchronously.
        awaitText(s.screen.window.decorView, "每月第一个周六下午共读")
        s.settle()
        s.run("tap:每月第一个周六下午共读")
        assertTrue(s.screen is CircleNoticeActivity)
        s.run("type:editNotice=本月共读《城南旧事》,tap:完成")
        assertTrue(s.screen is CommunityDetailActivity)
        assertShows(s, "本月共读《城南旧事》")
        // The edited notice must reach the server's circle-3 record, not only the screen.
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
        // Only checks that circle-3 now has at least one manager, not which member it is.
        assertTrue(find("communityCircles", "circle-3").getAsJsonArray("managers").map { it.asString }.isNotEmpty())
        s.run("type:et_search=小周,tap:tv_search")
        assertShows(s, "小周")
        // After the member search for 小周, the other member 阿骑 must no longer be listed.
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
        // Collecting adds u1 to the topic's favoriters on the server.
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
        // Following adds a record that links u1 to user-2, the user whose space is open.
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
        // back leaves 我的活动; after typing 投票 and tapping tv_cancel, the list must hold the vote
        // activity and not the sign-up one.
        s.run("back,type:et_search=投票,tap:tv_cancel")
        assertShows(s, "最美骑行路线投票")
        assertFalse(s.texts().contains("周末环湖骑行报名"))
    }

    /** Picks a picture for the head or background view as the picture selector hands back a cropped one. */
    private fun pick(s: Start, view: Int, name: String) {
        // The cast fails with ClassCastException when the current screen is not the circle editor.
        val screen = s.screen as CommunityCirclePublicActivity
        screen.findViewById<View>(view).performClick()
        s.settle()
        // The launch that the tap started for a result; passing its intent to receiveResult
        // delivers the result to the request that asked.
        val asked = shadowOf(screen).nextStartedActivityForResult
        // Takes the same launch off the application's queue of started activities as well.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity // the picker's own screen is a library's
        val png = File(screen.cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // isCut together with cutPath makes the result a cropped picture, whose path the screen
        // uploads.
        val data = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { mimeType = "image/png"; isCut = true; cutPath = png.path }))
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, data)
    }

    @Test
    fun job60CreatesACircleThenEditsIt() {
        signedIn()
        // Granting camera and media permissions lets the picker start without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        val s = Start().run("$home,tap:更多圈子,tap:tv_create")
        val create = s.screen as CommunityCirclePublicActivity
        assertShows(s, "创建圈子", "圈子名称", "圈子分类", "圈子图标", "圈子背景图", "0/10")
        // a missing field: the name alone, no category
        s.run("type:edit_title=城市夜跑团,tap:create_circle")
        // With a name but no category, creating is refused with this toast.
        awaitMain { ShadowToast.getTextOfLatestToast()?.toString() == "请选择圈子分类" }
        s.run("tap:catgory_layout")
        assertTrue(s.screen is CommunityActivity)
        assertShows(s, "圈子分类", "运动", "摄影", "文化")
        s.run("tap:运动")
        // Picking a category returns to the same editor instance, which still holds the name typed
        // before.
        assertTrue(s.screen === create)
        // The counter went from 0/10 to 5/10 because the five-character name 城市夜跑团 was typed into
        // the name field.
        assertShows(s, "运动", "5/10")
        pick(s, R.id.iv_head_view, "head.png")
        // Waits until the head picture has been uploaded and its URL stored on the editor's model.
        awaitMain { create.mCircleItemModel.avatarUrl != null }
        pick(s, R.id.iv_background_view, "cover.png")
        awaitMain { create.mCircleItemModel.coverUrl != null }
        s.run("type:edit_content=每周三晚上沿江夜跑,type:notice_content=周三晚八点江边集合,tap:create_circle")
        awaitMain { ShadowToast.getTextOfLatestToast()?.toString() == "创建成功，待审核" }
        assertTrue(s.screen is SelectCommunityActivity)
        // first throws when the server has no circle with this title.
        val made = backend.collection("communityCircles").map { it.asJsonObject }.first { it["title"].asString == "城市夜跑团" }
        val id = made["uuid"].asString
        try {
            // The record's author, category, texts, status and picture URLs must match what was
            // entered, and both URLs must equal the ones the editor uploaded.
            assertEquals(listOf("u1", "cat-1", "运动", "每周三晚上沿江夜跑", "周三晚八点江边集合", "0", create.mCircleItemModel.avatarUrl, create.mCircleItemModel.coverUrl),
                listOf(made["authorId"].asString, made["categoryId"].asString, made["categoryName"].asString, made["description"].asString,
                    made.getAsJsonObject("notice")["content"].asString, made["status"].asString, made["logoUrl"].asString, made["coverUrl"].asString))
            // listed among my circles under review; once the review passes it (no screen of the app), among those passed and in its category
            tab(s, "我的创建").run("tap:审核中")
            assertShows(s, "城市夜跑团")
            // Writes the passed review into the record that find returned; the 已通过 list below must
            // then show the new circle next to 读书会.
            made.addProperty("status", "1")
            made.addProperty("displayStatus", "1")
            s.run("tap:已通过")
            assertShows(s, "城市夜跑团", "读书会")
            // the owner edits it from the circle's page: a tap on its picture
            s.run("tap:城市夜跑团")
            assertTrue(s.screen is CommunityDetailActivity)
            // For the circle's owner, a tap on the circle's picture opens the editor in edit mode.
            s.run("tap:community_img")
            assertTrue(s.screen is CommunityCirclePublicActivity)
            assertShows(s, "编辑圈子", "保存", "城市夜跑团", "运动")
            assertEquals("每周三晚上沿江夜跑", s.screen.findViewById<EditText>(R.id.edit_content).text.toString())
            s.run("type:edit_content=每周三和周六晚上沿江夜跑,tap:create_circle")
            awaitMain { ShadowToast.getTextOfLatestToast()?.toString() == "修改成功，待审核" }
            // The edited description must reach the server record, found by the id the circle was
            // created with.
            assertEquals("每周三和周六晚上沿江夜跑", find("communityCircles", id)["description"].asString)
            s.run("back")
            tab(s, "所有圈子").run("tap:运动,tap:城市夜跑团")
            assertShows(s, "城市夜跑团", "每周三和周六晚上沿江夜跑")
        } finally {
            // Removes the created circle from the backend even when an assertion above fails.
            backend.collection("communityCircles").remove(made)
        }
    }
}
