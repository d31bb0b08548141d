package com.obvofen.app_jp

import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import cn.galmevo.newsapp.visibleTexts
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.coremodel.utils.RxDataStoreUtil
import com.obvofen.app_jp.activity.AskDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 76 (the news tab's Q&A column) and 77 (a topic: ask a question, praise). */
@RunWith(RobolectricTestRunner::class)
class AskTest : BackendTest() {

    private val backend get() = BackendRule.backend

    @Before
    fun routes() = routeFromThisApp()

    /** Job 76: the Q&A column lists the topics; a topic opens its questions. */
    @Test
    fun askColumn() {
        val s = Start().run("ok,guide:3,enter,tab:0,tap:问吧")
        val topics = visibleTexts(s.root, false)
        assertTrue(topics.toString(), topics.containsAll(listOf("城建局", "交通局")))
        s.step("item:rvList:0")
        assertEquals(AskDetailActivity::class.java, s.screen.javaClass)
        assertTrue(s.texts().toString(), s.texts().contains("城建局"))
        val questions = backend.collection("jpAskQuestions").count { it.asJsonObject["topicId"].asString == "t1" }
        assertEquals(1 + questions, s.screen.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)

        // the system brings the column back after the process died in the background
        s.run("back")
        s.afterProcessDeath()
        assertTrue(visibleTexts(s.root, false).containsAll(listOf("城建局", "交通局")))
    }

    /** Job 77: praise is counted; an empty question is caught, a signed-in user's question is stored and listed. */
    @Test
    fun askAndPraise() {
        val s = Start().run("ok,guide:3,enter,tab:0,tap:问吧,item:rvList:0")
        fun topic() = backend.collection("jpAskTopics")[0].asJsonObject
        val praised = topic()["praiseNum"].asInt
        s.step("tap:tvLikeCount")
        assertEquals(praised + 1, topic()["praiseNum"].asInt)
        assertTrue(s.texts().toString(), s.texts().contains("${praised + 1}"))

        // the seeded user is signed in (its token and profile, as a login leaves them)
        RxDataStoreUtil.rxDataStoreUtil.put("token", "jp-token-1")
        ResourcePreloadUtil.getPreload().userInfoModel = UserInfoModel().apply { setId("u1"); token = "jp-token-1" }
        s.run("tap:tvAskQuestion,tap:btSend")
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast())
        // the system brings the topic back without the question's dialog, whose buttons it can't restore
        s.afterProcessDeath()
        assertEquals(null, s.dialog)
        assertTrue(s.texts().toString(), s.texts().contains("城建局"))
        s.run("tap:tvAskQuestion")
        val asked = backend.collection("jpAskQuestions").size()
        s.run("type:etComment=公交站什么时候加顶棚？,tap:btSend")
        assertEquals(asked + 1, backend.collection("jpAskQuestions").size())
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast())

        // the topic lists it when opened again
        s.run("back,item:rvList:0")
        assertTrue(s.texts().toString(), s.texts().contains("公交站什么时候加顶棚？"))
    }
}
