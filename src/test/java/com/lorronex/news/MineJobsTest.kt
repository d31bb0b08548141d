package com.lorronex.news

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import backend.BackendRule.awaitMain
import backend.BackendRule.backend
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.newsroom.ActivityTab
import cn.galmevo.newsapp.routeFromThisApp
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.coremodel.db.DBHelper
import com.lorronex.coremodel.utils.RxDataStoreUtil
import com.lorronex.news.activity.ActivityContainerDetails
import com.lorronex.news.activity.ActivityNewsDetails
import com.warkiz.widget.IndicatorSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate

/** Jobs 36-47: the mine tab's screens, signed in as the stand-in's user u1, from the start. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest : BackendTest() {

    private val mine = "ok,guide:3,enter,tab:4"

    @Before
    fun setUp() {
        routeFromThisApp()
        // Set before each Start, so the mine tab opens already signed in as u1.
        ResourcePreloadUtil.getPreload().userInfoModel = UserInfoModel().apply { id = "u1"; token = "jp-token-1"; nickName = "测试用户"; sax = "0" }
    }

    @After
    fun signOut() {
        ResourcePreloadUtil.getPreload().userInfoModel = null
        // Night mode and font size are kept outside the activity and would carry into the next
        // test; they are reset to off and 1.0.
        ResourcePreloadUtil.getPreload().setNight(false)
        ResourcePreloadUtil.getPreload().setFontSize(1.0f)
    }

    /**
     * Waits for the text first; runCatching swallows the timeout, so the assert below reports the
     * screen's texts instead.
     */
    private fun Start.has(vararg texts: String) = texts.forEach { t ->
        runCatching { awaitMain { texts().contains(t) } }
        assertTrue("$t in ${texts()}", texts().contains(t))
    }

    /**
     * u1's records in a collection. The owner field is userId unless named otherwise (toUserId for
     * messages); a record without it is skipped.
     */
    private fun mine(collection: String, key: String = "userId") =
        backend.collection(collection).map { it.asJsonObject }.filter { it[key]?.asString == "u1" }

    /**
     * ISO form, for example 2026-12-11, which is how the sign-in date and the sign-in points'
     * itemId are matched.
     */
    private fun today() = LocalDate.now().toString()

    /** Job 36: the sign-in page signs in once a day: the week, the tasks, the points; a second sign-in adds nothing. */
    @Test
    fun job36SignInOnceADay() {
        val s = Start().run("$mine,tap:tv_sign_in")
        s.has("我的积分", "积分规则", "今天", "浏览新闻", "+1积分")
        assertEquals(1, mine("signins").count { it["date"].asString == today() })
        // A lambda, so each call reads the collection again and the second count sees any record
        // added by the second sign-in.
        val signPoints = { backend.collection("points").map { it.asJsonObject }.count { it["type"].asString == "9" && it["itemId"].asString == today() } }
        assertEquals(1, signPoints())
        val account = backend.collection("jpAccounts").map { it.asJsonObject }.first { it["id"].asString == "u1" }
        // The shown score must equal the account's stored points, compared as text.
        assertEquals(account["points"].asString, s.screen.findViewById<TextView>(R.id.tv_score).text.toString())
        s.run("tap:tv_score_rule")
        s.has("我知道了")
        // Close the rule dialog, leave, then sign in a second time the same day.
        s.run("tap:sign_dialog_know,back,tap:tv_sign_in")
        s.has("我的积分")
        // Still one record and one points entry: the repeat adds nothing.
        assertEquals(1, mine("signins").count { it["date"].asString == today() })
        assertEquals(1, signPoints())
    }

    /** Job 38: the profile's trade row lists the stand-in's trades; a pick is saved and shown on the profile. */
    @Test
    fun job38TradePickedOnTheProfile() {
        val s = Start().run("$mine,tap:reUser,tap:trade")
        s.has("教育", "信息技术", "金融")
        s.run("item:news_list:2,tap:edit_button")
        assertEquals("信息技术", ResourcePreloadUtil.getPreload().userInfoModel.socialPosition)
        s.has("信息技术")
    }

    /** Job 40: my comments, newest first, each with its story; a tap opens the story. */
    @Test
    fun job40MyCommentsOpenTheirStory() {
        val s = Start().run("$mine,tap:ll_comment")
        s.has("我的评论", "期待后续报道。", "Seed story 4", "这条新闻写得很清楚。")
        s.run("item:news_list:0")
        // The story opens asynchronously, so the test waits for the activity.
        awaitMain { s.screen is ActivityNewsDetails }
        s.has("Seed story 4")
    }

    /** Job 41: my fans; following a fan shows it on the row, in the follows list and at the stand-in; unfollowing too. */
    @Test
    fun job41FansAndFollows() {
        val s = Start().run("$mine,tap:llFans")
        s.has("我的粉丝", "小周")
        s.run("tap:service_follow")
        s.has("已订阅")
        assertTrue(mine("communityUserFollows").any { it["followId"].asString == "user-3" })
        s.run("back,route:/follow/user/fgt")
        s.has("小周", "阿骑", "已订阅")
        s.run("tap:service_follow")
        // The unfollow reaches the backend after the tap returns, so it is waited for rather than
        // asserted at once.
        awaitMain { mine("communityUserFollows").none { it["followId"].asString == "user-3" } }
    }

    /** Job 42: my collected stories; 一键删除 removes them at the stand-in and from the list. */
    @Test
    fun job42CollectionsListedAndDeleted() {
        val s = Start().run("$mine,tap:ll_collect")
        s.has("我的收藏", "城区新图书馆今天开放", "Seed story 2")
        s.run("tap:del_all")
        awaitMain { mine("favorites").isEmpty() }
        awaitMain { !s.texts().contains("城区新图书馆今天开放") }
    }

    /** Job 43: the stories read are in the history; a search keeps the matching one; 一键删除 empties it. */
    @Test
    fun job43ReadingHistorySearchAndDelete() {
        // Two stories are read first (one from tab 0, then the 本地 library story), so the history
        // has two rows to filter.
        val s = Start().run("ok,guide:3,enter,tab:0,item:news_list:0,back,tap:本地,item:news_list:2,back,tab:4,tap:ll_history")
        s.has("我的历史", "Seed story 11", "城区新图书馆今天开放")
        s.run("type:et_search=图书馆,tap:tv_search")
        awaitMain { !s.texts().contains("Seed story 11") }
        s.has("城区新图书馆今天开放")
        // An empty search restores the full list.
        s.run("type:et_search=,tap:tv_search")
        s.has("Seed story 11")
        s.run("tap:tv_button,tap:del_all")
        s.has("暂无历史记录")
        // The history lives in the local database, so 一键删除 must empty the table, not only the
        // list.
        assertTrue(DBHelper.instance.daoSession.newsDao.loadAll().isEmpty())
    }

    /** Job 44: the message centre lists the community messages and marks them read. */
    @Test
    fun job44MessagesListedAndRead() {
        val s = Start().run("$mine,tap:my_message")
        s.has("社区消息", "点赞", "阿骑 赞了你的帖子", "系统通知")
        // The screen marks every message addressed to u1 as read just by opening.
        awaitMain { mine("communityMessages", "toUserId").all { it["read"].asBoolean } }
    }

    /** Job 45: feedback: an empty text is caught; a text with a contact is stored and the screen closes. */
    @Test
    fun job45FeedbackStored() {
        val s = Start().run("$mine,tap:rl_suggestions")
        s.has("产品建议", "提交")
        s.run("tap:submit")
        // An empty text is rejected with a toast and the screen stays.
        assertEquals("请输入问题内容", ShadowToast.getTextOfLatestToast())
        s.run("type:et_text=希望增加夜间推送时间设置,type:et_phone=13800000001,tap:submit")
        // After a stored feedback the screen closes back to the tab activity.
        awaitMain { s.screen is ActivityTab }
        assertTrue(backend.collection("feedbacks").any { it.asJsonObject["content"].asString == "希望增加夜间推送时间设置" })
    }

    /** Job 46: about shows the app and its version; the privacy policy and the terms open as pages. */
    @Test
    fun job46AboutPrivacyAndTerms() {
        val s = Start().run("$mine,tap:rl_about")
        s.has("关于我们", "当前版本", "隐私政策", "用户协议")
        s.run("tap:privacy")
        assertTrue(s.screen is ActivityContainerDetails)
        s.has("隐私政策")
        s.run("back,tap:sevice_hint")
        s.has("用户协议")
    }

    /**
     * Searches the whole view tree for a ColorDrawable background of exactly 0x66000000; any other
     * colour or drawable type does not count.
     */
    private fun hasNightOverlay(v: View): Boolean =
        (v.background as? ColorDrawable)?.color == 0x66000000 || v is ViewGroup && (0 until v.childCount).any { hasNightOverlay(v.getChildAt(it)) }

    /** Job 47: the settings rows: push off, night mode on the screens, font size, clear cache, and a cancelled scan. */
    @Test
    fun job47Settings() {
        // Glide is one for the whole test JVM: this test's app gets its own (and its cache folder)
        com.bumptech.glide.Glide.tearDown()
        // A 4096-byte file in Glide's disk cache folder, so the cache size label has something to
        // lose when cleared.
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, "image_manager_disk_cache").apply { mkdirs() }
        File(cache, "picture.0").writeBytes(ByteArray(4096))
        val s = Start().run(mine)
        val before = s.screen.findViewById<TextView>(R.id.tv_clear_cache).text.toString()

        // push
        val push = s.screen.findViewById<android.widget.CompoundButton>(R.id.switch_push)
        // The switch may start either way, so both checks expect the opposite of its first state.
        val wasOn = push.isChecked
        s.run("tap:switch_push")
        assertEquals(!wasOn, RxDataStoreUtil.rxDataStoreUtil.getBoolean("PushMode"))
        assertEquals(!wasOn, com.igexin.sdk.PushManager.getInstance().isPushTurnedOn(s.screen))

        // night mode: this screen and the next one get the night overlay
        s.run("tap:switch_night")
        assertTrue(RxDataStoreUtil.rxDataStoreUtil.getBoolean("isNightMode"))
        assertTrue(hasNightOverlay(s.screen.window.decorView))
        s.run("tap:rl_about")
        // The screen opened next must get the overlay too, not only the settings screen.
        assertTrue(hasNightOverlay(s.screen.window.decorView))
        s.run("back,tap:switch_night")
        assertFalse(hasNightOverlay(s.screen.window.decorView))

        // font size: the dialog's bar at 大
        s.run("tap:rl_font_size")
        val bar = s.root.findViewById<IndicatorSeekBar>(R.id.indicator)
        // Setting the progress in code fires no stop-tracking callback, so the callback is called
        // directly, as a finished drag would.
        bar.progress = 3
        shadowOf(bar as SeekBar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        s.run("tap:textView28")
        // Compared as an exact float: step 3 (大) must store 1.15f.
        assertEquals(1.15f, ResourcePreloadUtil.getPreload().fontSize)
        s.has("大")

        // clear cache: the figure drops
        s.run("tap:rl_clear_cache")
        s.has("是否清理缓存?")
        s.run("tap:确定")
        // Clearing runs off the main thread, so the test waits for the label to change.
        awaitMain { s.screen.findViewById<TextView>(R.id.tv_clear_cache).text.toString() != before }
        assertFalse(File(cache, "picture.0").exists())

        // scan: the scanner stand-in comes back cancelled, the tab stays
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        s.run("tap:iv_scan")
        assertTrue(s.screen is ActivityTab)
    }

    /** Job 48: 更多 of the mine tab's services shows the services grid by section; a service opens its page. */
    @Test
    fun job48MoreServices() {
        val s = Start().run("$mine,tap:ll_service_more")
        s.has("政策通知", "通知公告", "在线办事", "社保办理", "户籍办理")
        s.run("tap:社保办理")
        assertTrue(s.screen is ActivityContainerDetails)
        s.has("社保办理")
    }
}
