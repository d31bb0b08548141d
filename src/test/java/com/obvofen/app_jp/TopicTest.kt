package com.obvofen.app_jp

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.coremodel.utils.RxDataStoreUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 79: the topics tab of TabServiceFragment: recommended topics above the posts; praise and follow are counted. */
@RunWith(RobolectricTestRunner::class)
class TopicTest : BackendTest() {

    private val backend get() = BackendRule.backend

    @Before
    fun routes() = routeFromThisApp()

    @Test
    fun topicFeed() {
        // the seeded user is signed in: following needs the account
        // late in a full run the first write was seen to be lost: it is written again until it is read back
        val stored = { RxDataStoreUtil.rxDataStoreUtil.getString("token", "") == "jp-token-1" }
        // The token is written at most twice, and each wait's failure is swallowed; the wait after
        // the loop is the one that fails the test if the token is still not read back.
        repeat(2) { if (!stored()) { RxDataStoreUtil.rxDataStoreUtil.put("token", "jp-token-1"); runCatching { BackendRule.awaitMain(stored) } } }
        BackendRule.awaitMain(stored)
        ResourcePreloadUtil.getPreload().userInfoModel = UserInfoModel().apply { setId("u1"); token = "jp-token-1" }
        val s = Start().run("ok,guide:3,enter,route:/tab/service,tap:话题")
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("#城市生活#", "#美食#", "更多话题", "今天的海边很美", "推荐一家面馆")))

        // the first post: praised once, then its author followed
        val first = s.screen.findViewById<RecyclerView>(R.id.rvList).findViewHolderForAdapterPosition(1)!!.itemView
        val title = first.findViewById<TextView>(R.id.tvTitle).text.toString()
        // The post is matched by content equal to the shown title and read again on each call, so
        // the new likeCount is seen.
        fun post() = backend.collection("jpPosts").map { it.asJsonObject }.first { it["content"].asString == title }
        val likes = post()["likeCount"].asInt
        s.step("tap:llLike")
        assertEquals(likes + 1, post()["likeCount"].asInt)
        // The label "赞 " and the count are separate texts; for example, 3 likes become "4".
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf(title, "赞 ", "${likes + 1}")))
        s.step("tap:tvFollow")
        // The follow must be stored with followId equal to the post's authorId.
        assertTrue(backend.collection("communityUserFollows").any { it.asJsonObject["followId"].asString == post()["authorId"].asString })
        assertTrue(s.texts().toString(), s.texts().contains("已关注"))
    }
}
