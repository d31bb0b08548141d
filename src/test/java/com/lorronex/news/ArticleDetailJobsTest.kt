package com.lorronex.news

import com.google.gson.JsonPrimitive
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule.backend
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import cn.galmevo.newsapp.visibleTexts
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.coremodel.db.DBHelper
import com.lorronex.news.activity.ActivityNewsDetails
import com.lorronex.news.fragment.CompoDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * Jobs 10, 15 and 16: stories of the local column (本地) open by their type in ActivityNewsDetails:
 * a text story (CompoDetailFragment), a special topic (SpecialDetailFragment), a live event
 * (LiveDetailFragment with its intro, room and chat tabs).
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailJobsTest : BackendTest() {

    /**
     * Every test here starts from this app's own routes; the scripts below rely on them to reach
     * the story screens.
     */
    @Before
    fun routes() = routeFromThisApp()

    @After
    fun signOut() {
        // The user is set on the shared preload object, so clearing it keeps the next test signed
        // out.
        ResourcePreloadUtil.getPreload().userInfoModel = null
    }

    /**
     * Shared path from launch to the 本地 column's list; each test then opens a different item of
     * it.
     */
    private val local = "ok,guide:3,enter,tab:0,tap:本地"

    /**
     * The failure message lists every text on screen, so a missing text shows what was there
     * instead.
     */
    private fun Start.has(vararg texts: String) = texts.forEach { assertTrue("$it in ${texts()}", texts().contains(it)) }

    /** Job 10: the body and its picture, a recommended story, a hot comment; the history row, points and behaviour. */
    @Test
    fun aTextStoryOpensWithItsBodyAndIsRecorded() {
        // Set before Start, so the story opens for u1 and its history, behaviour and points
        // records are made for that user.
        ResourcePreloadUtil.getPreload().userInfoModel = UserInfoModel().apply { id = "u1"; token = "jp-token-1" }
        val s = Start().run("$local,item:news_list:2")
        assertTrue(s.screen is ActivityNewsDetails)
        s.has("城区新图书馆今天开放", "相关新闻", "Seed story 13")
        assertTrue(visibleTexts(s.root, false).contains("图书馆环境很好，座位也多。"))
        val body = shadowOf(s.screen.findViewById<WebView>(R.id.wv_content)).lastLoadDataWithBaseURL.data
        // The picture must appear with the backend's full address, not with a bare relative path.
        assertTrue(body, body.contains("藏书二十万册") && body.contains("src=\"${backend.url()}files/compo-library.png\""))

        val history = DBHelper.instance.daoSession.newsDao.loadAll().single { it.storyId == "type-compo" }
        assertEquals("城区新图书馆今天开放", history.title)
        assertTrue(backend.collection("behaviors").any { it.asJsonObject["storyId"].asString == "type-compo" && it.asJsonObject["behaviorType"].asString == "0" })
        // The values are compared as JSON string primitives, so a numeric 1 stored in itemId or
        // type would not match.
        assertTrue(backend.collection("points").any { it.asJsonObject["itemId"] == JsonPrimitive("type-compo") && it.asJsonObject["type"] == JsonPrimitive("1") })
    }

    /** Job 15: the special's picture, title and sections with their stories; a story opens. */
    @Test
    fun aSpecialShowsItsSectionsAndAStoryOpens() {
        val s = Start().run("$local,item:news_list:3")
        s.has("城市更新进行时", "最新进展", "背景解读", "滨河新公园下月开放", "老街改造第一期完成")
        s.run("tap:背景解读")
        s.has("城市更新是什么")
        s.run("item:news_list:0")
        // A story inside a special opens the same text story fragment that job 10 uses.
        assertTrue((s.screen as ActivityNewsDetails).supportFragmentManager.fragments.any { it is CompoDetailFragment })
        s.has("城市更新是什么")
    }

    /** Job 16: the live event's intro, its room page and the chat's comments (newest first). */
    @Test
    fun aLiveEventShowsIntroRoomAndChat() {
        val s = Start().run("$local,item:news_list:4")
        s.has("简介", "直播间", "聊天室")
        val intro = shadowOf(s.screen.findViewById<WebView>(R.id.web_text)).lastLoadDataWithBaseURL.data
        assertTrue(intro, intro.contains("八千名选手"))

        s.run("tap:直播间")
        // The room's WebView is the first child added to web_view_layout, so it is reached with
        // getChildAt(0) rather than by id.
        val room = shadowOf(s.screen.findViewById<android.view.ViewGroup>(R.id.web_view_layout).getChildAt(0) as WebView).lastLoadedUrl
        assertEquals("${backend.url()}live/contents/type-live.html", room)
        // The shadow WebView renders nothing, so the page is fetched over HTTP to check its
        // content.
        assertTrue(URL(room).readText().contains("09:10 男子组冲线"))

        s.run("tap:聊天室")
        s.has("市民老周", "交通管制到几点结束？")
        // Exactly the two seeded chat comments; a duplicate delivery would make this 3.
        assertEquals(2, s.screen.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
    }
}
