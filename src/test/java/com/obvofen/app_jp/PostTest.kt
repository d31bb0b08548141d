package com.obvofen.app_jp

import backend.BackendRule
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.coremodel.utils.RxDataStoreUtil
import com.obvofen.app_jp.activity.GalleryActivity
import com.obvofen.app_jp.activity.MoreTopicActivity
import com.obvofen.app_jp.activity.PostDetailActivity
import com.obvofen.app_jp.activity.PostListActivity
import com.obvofen.app_jp.activity.PublishPostActivity
import com.obvofen.app_jp.activity.UserDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** Job 80: from the topic feed: more topics and a topic's posts, a post and its comments, a user's page, pictures, publishing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the feed lays its pictures out as the start command shows them
class PostTest : BackendTest() {

    private val backend get() = BackendRule.backend

    @Before
    fun routes() = routeFromThisApp()

    @Test
    fun postsFromTheTopicFeed() {
        // the seeded user is signed in (its token and profile, as a login leaves them)
        RxDataStoreUtil.rxDataStoreUtil.put("token", "jp-token-1")
        ResourcePreloadUtil.getPreload().userInfoModel = UserInfoModel().apply { setId("u1"); token = "jp-token-1" }
        // The sign-in is set before Start, so the topic feed and the later comment and publish
        // steps run as u1.
        val s = Start().run("ok,guide:3,enter,route:/tab/service,tap:话题")

        // more topics: every topic; one lists its posts
        s.step("tap:更多话题")
        assertEquals(MoreTopicActivity::class.java, s.screen.javaClass)
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("更多话题", "#城市生活#", "#美食#", "#旅行#")))
        s.step("tap:#城市生活#")
        assertEquals(PostListActivity::class.java, s.screen.javaClass)
        assertTrue(s.texts().toString(), s.texts().contains("今天的海边很美"))
        // Two steps back: from the topic's post list to more topics, then to the feed.
        s.run("back,back")

        // a post with its comments; a comment is stored and listed
        s.step("tap:今天的海边很美")
        assertEquals(PostDetailActivity::class.java, s.screen.javaClass)
        // the post (author and text) heads its comments
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("小王", "今天的海边很美", "确实很美")))
        s.run("tap:tvComment,type:comment_editText=下次一起去,tap:comment_commit")
        // The typed comment must be stored with exactly that content.
        assertTrue(backend.collection("jpComments").any { it.asJsonObject["content"].asString == "下次一起去" })
        // Reopening the post makes the listed comment come from the backend, not from the screen
        // that sent it.
        s.run("back,tap:今天的海边很美")
        assertTrue(s.texts().toString(), s.texts().contains("下次一起去"))
        s.step("back")

        // a user's page, and a post's pictures
        s.step("tap:ivAvatar")
        assertEquals(UserDetailActivity::class.java, s.screen.javaClass)
        // The first ivPic on the feed is tapped after returning from the user's page.
        s.run("back,tap:ivPic")
        assertEquals(GalleryActivity::class.java, s.screen.javaClass)
        // "1/2" means the gallery opens at the first of the post's two pictures.
        assertTrue(s.texts().toString(), s.texts().contains("1/2"))
        s.run("back")

        // publish a post under a topic picked from the topic list; the feed shows it
        s.step("tap:btPublish")
        assertEquals(PublishPostActivity::class.java, s.screen.javaClass)
        // The topic is picked before the text is typed; the feed then shows the text prefixed by
        // "#城市生活# ".
        s.run("tap:ivSelectTopic,tap:#城市生活#,type:tvContent=傍晚的云很好看,tap:tvPublish")
        // The stored content only has to contain the text. If a check from here on fails, the
        // cleanup below is skipped and the published post stays for later tests.
        assertTrue(backend.collection("jpPosts").any { it.asJsonObject["content"].asString.contains("傍晚的云很好看") })
        assertTrue(s.texts().toString(), s.texts().contains("#城市生活# 傍晚的云很好看"))
        // the stand-in's data lasts for the whole run: the topic feed of later tests starts as seeded
        backend.collection("jpPosts").remove(backend.collection("jpPosts").last())
    }
}
