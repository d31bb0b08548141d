package com.lorronex.community

import backend.BackendRule.awaitMain
import backend.BackendRule.backend
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import cn.galmevo.newsapp.visibleTexts
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 72, signed in as the seed's u1: the mine tab's 收藏 with the community's collected posts, my posts
 * (ArticleFragment 16386, which no screen opens: getProduceFragment has no caller) with one deleted, and
 * the liked posts (ArticleFragment 16387).
 */
@RunWith(RobolectricTestRunner::class)
class MyPostJobsTest : BackendTest() {

    @Before
    fun signedIn() {
        routeFromThisApp()
        ResourcePreloadUtil.getPreload().userInfoModel = UserInfoModel().apply { id = "u1"; token = "jp-token-1"; nickName = "测试用户"; icon = "" }
    }

    @After
    fun signOut() {
        ResourcePreloadUtil.getPreload().userInfoModel = null
    }

    /** The texts of the screen, the list's rows below the fold too (or the showing dialog's). */
    private fun Start.all() = if (dialog != null) texts() else visibleTexts(root, false)

    private fun Start.has(vararg texts: String) = texts.forEach { t ->
        runCatching { awaitMain { all().contains(t) } }
        assertTrue("$t in ${all()}", all().contains(t))
    }

    /** Job 72: collected posts from the mine tab's 收藏, my posts (one deleted), liked posts. */
    @Test
    fun job72MyPostsLikesAndCollections() {
        val s = Start().run("ok,guide:3,enter,tab:4,tap:ll_collect,tap:帖子")
        s.has("新闻", "帖子", "话题", "下次骑行去哪里", "周日骑行报名")
        // the system brings the list back after the process died in the background
        s.afterProcessDeath()
        s.run("tap:帖子").has("下次骑行去哪里", "周日骑行报名")

        val posts = backend.collection("communityPosts")
        val index = posts.indexOfFirst { it.asJsonObject.get("uuid").asString == "post-7" }
        val mine = posts[index].deepCopy()
        try {
            s.run("back,route:com.lorronex.community.fragment.ArticleFragment:16386")
            s.has("已发布", "审核中", "未通过", "我的第一次骑行")
            s.run("tap:iv_del")
            s.has("确定删除该帖子吗")
            s.run("tap:tv_confirm")
            awaitMain { posts.none { it.asJsonObject.get("uuid").asString == "post-7" } }
            awaitMain { !s.all().contains("我的第一次骑行") }
        } finally {
            if (posts.none { it.asJsonObject.get("uuid").asString == "post-7" }) {
                // the other tests find the seed's post where it was
                val rest = (index until posts.size()).map { posts[it] }
                while (posts.size() > index) posts.remove(index)
                posts.add(mine)
                rest.forEach { posts.add(it) }
            }
        }

        s.run("back,route:com.lorronex.community.fragment.ArticleFragment:16387")
        s.has("下次骑行去哪里")
    }
}
